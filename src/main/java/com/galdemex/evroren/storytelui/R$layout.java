/*
 * Named int constants for layouts, covering fragments, list items, player widgets and a reader
 * footer, in a final class with no instances.
 */
package com.galdemex.evroren.storytelui;

public final class R$layout {
    public static final int ap_download = 2131558430;
    public static final int ap_item_custom_playback_speed = 2131558435;
    public static final int ap_item_custom_sleep_timer_hour_minute = 2131558436;
    public static final int ap_seekbar_widget = 2131558440;
    public static final int ap_view_checkable_circle_button = 2131558445;
    public static final int ap_view_checkable_rounded_button = 2131558446;
    /**
     * frag_audio_and_epub and its _loading variant hold consecutive values, 2131558557 and
     * 2131558558.
     */
    public static final int frag_audio_and_epub = 2131558557;
    public static final int frag_audio_and_epub_loading = 2131558558;
    public static final int frag_audio_table_of_content = 2131558559;
    public static final int frag_bookmarks = 2131558562;
    public static final int frag_bookmarks_create = 2131558563;
    public static final int frag_bookmarks_list = 2131558564;
    public static final int frag_epub_chapters = 2131558573;
    public static final int frag_teltelix_reader_settings = 2131558578;
    public static final int frag_nextbook = 2131558581;
    /**
     * frag_playback_speed (2131558583) and fragment_playback_speed (2131558607) are different
     * constants despite the similar names, as are frag_sleep_timer and fragment_sleep_timer.
     */
    public static final int frag_playback_speed = 2131558583;
    public static final int frag_reader_settings_dialog = 2131558586;
    public static final int frag_sleep_timer = 2131558593;
    public static final int frag_sleep_timer_done = 2131558594;
    public static final int fragment_playback_speed = 2131558607;
    public static final int fragment_player = 2131558608;
    public static final int fragment_sleep_timer = 2131558610;
    public static final int item_jump_back_sleep_timer_done = 2131558617;
    public static final int lay_adapteritem_audio_table_of_content = 2131558627;
    public static final int lay_user_bookmark_adapter_item = 2131558670;
    /**
     * reader_footer here (2131558819) shares its name with R$id.reader_footer (2131363281); the
     * two are different values in different classes, so references must be qualified by class.
     */
    public static final int reader_footer = 2131558819;
    public static final int search_in_ebook_from_audio_player = 2131558825;

    /**
     * The private constructor limits callers to the static fields.
     */
    private R$layout() {
    }
}
