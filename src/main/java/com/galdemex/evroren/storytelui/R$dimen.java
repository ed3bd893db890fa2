/*
 * Named int constants for dimensions named after the player, options, reader and bookmark views,
 * grouped in a final class with no instances.
 */
package com.galdemex.evroren.storytelui;

public final class R$dimen {
    /**
     * Each constant is static final with a constant initializer, so Java copies its value into
     * every class that reads it at compile time; after a value changes here, those classes must be
     * recompiled to see it.
     */
    public static final int ap_checkable_button_custom_sleep_timer = 2131165271;
    public static final int ap_checkable_button_playback_speed = 2131165272;
    public static final int ap_checkable_button_sleep_timer = 2131165273;
    /**
     * Values are not contiguous: ap_checkable_button_sleep_timer is 2131165273 but the next
     * constant is 2131165281, so code cannot step from one dimension to the next by adding 1.
     */
    public static final int ap_indicator_custom_sleep_timer_width = 2131165281;
    public static final int ap_options_fragment_layout_item_height = 2131165289;
    public static final int ap_options_fragment_margin = 2131165290;
    public static final int ap_options_fragment_margin_bottom = 2131165291;
    public static final int ap_options_fragment_margin_start = 2131165292;
    public static final int ap_recyclerview_custom_playback_speed = 2131165295;
    public static final int ap_recyclerview_custom_playback_speed_padding = 2131165296;
    public static final int ap_recyclerview_custom_sleep_timer = 2131165297;
    public static final int ap_recyclerview_custom_sleep_timer_padding = 2131165298;
    public static final int ap_recyclerview_custom_sleep_timer_width = 2131165299;
    public static final int bookmarks_audio_padding_end = 2131165323;
    public static final int global_player_size = 2131165539;
    public static final int player_bottom_margin = 2131165981;
    public static final int player_icon_padding = 2131165982;
    public static final int player_left_padding = 2131165983;
    public static final int player_seekbar_height = 2131165984;
    public static final int player_seekbar_toggle = 2131165985;
    public static final int player_seekbar_toggle_radius = 2131165986;
    public static final int player_start_end_margin = 2131165987;
    public static final int reader_bottom_menu_height = 2131166005;
    public static final int reader_font_default_option_text_size = 2131166024;
    public static final int reader_font_type_btn_padding = 2131166025;
    public static final int reader_font_type_btn_stroke_width = 2131166026;

    /**
     * The private constructor blocks instantiation.
     */
    private R$dimen() {
    }
}
