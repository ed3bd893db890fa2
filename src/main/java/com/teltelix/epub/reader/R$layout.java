/*
 * Holds int ids of layout resources for the reader's activities, fragments, list rows, dialogs and
 * indicators. Inflating one needs its id from here. The rows and screens a layout contains are
 * found through the ids in R$id.
 */
package com.teltelix.epub.reader;

public final class R$layout {
    public static final int rd_activity_audio_player = 2131558788;
    public static final int rd_activity_epub_book_settings = 2131558789;
    public static final int rd_activity_main = 2131558790;
    /**
     * Two separate navigation layouts, one named for no bookmarks. Nothing here chooses between
     * them; the caller must pass the id it wants.
     */
    public static final int rd_activity_navigation = 2131558791;
    public static final int rd_activity_navigation_no_bookmarks = 2131558792;
    public static final int rd_activity_note_edit = 2131558793;
    public static final int rd_activity_reader_footer = 2131558794;
    public static final int rd_activity_reader_settings = 2131558795;
    public static final int rd_activity_reader_toolbar = 2131558796;
    public static final int rd_activity_search_inside_book = 2131558797;
    public static final int rd_activity_video_player = 2131558798;
    /**
     * The adapteritem ids name per-row layouts for bookmarks, color themes, notes, search matches
     * and the table of contents.
     */
    public static final int rd_adapteritem_bookmarks = 2131558799;
    public static final int rd_adapteritem_color_theme = 2131558800;
    public static final int rd_adapteritem_notes = 2131558801;
    public static final int rd_adapteritem_search_item_match_in_book = 2131558802;
    public static final int rd_adapteritem_toc = 2131558803;
    public static final int rd_brightness = 2131558804;
    public static final int rd_fragment_bookmarks = 2131558805;
    public static final int rd_fragment_edit_notes = 2131558806;
    public static final int rd_fragment_epub_book_settings = 2131558807;
    public static final int rd_fragment_epub_render = 2131558808;
    public static final int rd_fragment_navigate_to_page = 2131558809;
    public static final int rd_fragment_navigation = 2131558810;
    public static final int rd_fragment_notes = 2131558811;
    public static final int rd_fragment_reader = 2131558812;
    public static final int rd_fragment_settings = 2131558813;
    public static final int rd_fragment_table_of_content = 2131558814;
    /**
     * Standard and inkreader loading indicators are separate layouts, chosen by whichever id the
     * caller passes.
     */
    public static final int rd_loading_indicator = 2131558815;
    public static final int rd_loading_indicator_inkreader = 2131558816;
    public static final int rd_simple_spinner_dropdown_item = 2131558817;
    public static final int rd_snackbar = 2131558818;
    /**
     * Lacks the rd_ prefix used by every other layout here.
     */
    public static final int row_brightness_bar = 2131558823;

    private R$layout() {
    }
}
