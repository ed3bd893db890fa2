/*
 * Holds int ids of drawable resources: borders, shadows, selectors, theme circles and the reader's
 * toolbar and menu icons. Each is a compile-time constant, and each is a distinct value. Field
 * order carries no meaning.
 */
package com.teltelix.epub.reader;

public final class R$drawable {
    public static final int cell_selector = 2131230996;
    public static final int footer_selector = 2131231183;
    public static final int ic_arrow_back_24dp_black = 2131231205;
    /**
     * Black border in plain, corner and disabled forms, plus a grey one. Each is its own id, and
     * none is derived from another.
     */
    public static final int rd_border_black = 2131231713;
    public static final int rd_border_black_corner = 2131231714;
    public static final int rd_border_black_disabled = 2131231715;
    public static final int rd_border_grey = 2131231716;
    public static final int rd_bottom_shadow = 2131231717;
    /**
     * One circle per color theme: emerald, sephia and standard. These match the three theme names
     * in R$string.
     */
    public static final int rd_circle_color_theme_emerald = 2131231718;
    public static final int rd_circle_color_theme_sephia = 2131231719;
    public static final int rd_circle_color_theme_standard = 2131231720;
    public static final int rd_ic_back_white = 2131231721;
    /**
     * Filled and border-only bookmark icons are separate ids, so showing bookmark state means
     * swapping between the two.
     */
    public static final int rd_ic_bookmark_black_24px = 2131231722;
    public static final int rd_ic_bookmark_border_black_24px = 2131231723;
    public static final int rd_ic_chapter_black = 2131231724;
    public static final int rd_ic_chapters = 2131231725;
    public static final int rd_ic_expand = 2131231726;
    public static final int rd_ic_fontsetting = 2131231727;
    public static final int rd_ic_history_black_24px = 2131231728;
    /**
     * The larger and smaller font icons, like the less and more bright pair, come as two separate
     * ids rather than one icon used both ways.
     */
    public static final int rd_ic_largerfont = 2131231729;
    public static final int rd_ic_lessbright = 2131231730;
    public static final int rd_ic_list_black_24px = 2131231731;
    public static final int rd_ic_more = 2131231732;
    public static final int rd_ic_morebright = 2131231733;
    public static final int rd_ic_note_add_black_24px = 2131231734;
    public static final int rd_ic_play = 2131231735;
    public static final int rd_ic_public_black_24px = 2131231736;
    public static final int rd_ic_record_voice_over_black_24px = 2131231737;
    public static final int rd_ic_reorder_black_24px = 2131231738;
    public static final int rd_ic_search = 2131231739;
    public static final int rd_ic_select_all_black_24px = 2131231740;
    public static final int rd_ic_smallerfont = 2131231741;
    public static final int rd_ic_tick = 2131231742;
    public static final int rd_ic_translate_black_24px = 2131231743;
    /**
     * Plain and black variants of the x icon are separate ids.
     */
    public static final int rd_ic_x = 2131231744;
    public static final int rd_ic_x_black = 2131231745;
    public static final int rd_item_selector = 2131231746;
    public static final int rd_list_divider_gray = 2131231747;
    public static final int rd_overflow_background = 2131231748;
    public static final int rd_pause = 2131231749;
    public static final int rd_preview_circle = 2131231750;
    public static final int rd_recyclerview_divider = 2131231751;
    public static final int rd_scrollbar = 2131231752;
    public static final int rd_search_in_book_cursor = 2131231753;
    public static final int rd_seekbar_reader_bg = 2131231754;
    public static final int rd_settings_transition_bg = 2131231755;
    public static final int rd_shadow_gradient = 2131231756;
    public static final int rd_toolbar_border_inkreader = 2131231757;

    private R$drawable() {
    }
}
