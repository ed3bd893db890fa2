/*
 * Named int constants for drawables, such as player buttons, backgrounds and icons, in a final
 * class that is never instantiated.
 */
package com.galdemex.evroren.storytelui;

/**
 * Because every field is a compile-time constant, callers can use these values as case labels in a
 * switch statement, and the values are inlined into those callers when they are compiled.
 */
public final class R$drawable {
    public static final int ap_bg_circle_orange_10 = 2131230860;
    public static final int ap_bg_circle_white = 2131230861;
    public static final int ap_bg_rounded_orange_10 = 2131230863;
    public static final int ap_elevation_playback_speed = 2131230867;
    public static final int ap_elevation_sleep_timer = 2131230868;
    public static final int ap_ic_icon_regular_series = 2131230881;
    /**
     * ap_ic_player_pause and ap_ic_player_play (2131230895 and 2131230896) are distinct from
     * button_player_pause and button_player_play (2131230937 and 2131230938); swapping one pair
     * for the other changes which drawable is referenced.
     */
    public static final int ap_ic_player_pause = 2131230895;
    public static final int ap_ic_player_play = 2131230896;
    /**
     * bg_gray_round_border and its _selected variant are separate constants, 2131230920 and
     * 2131230921.
     */
    public static final int bg_gray_round_border = 2131230920;
    public static final int bg_gray_round_border_selected = 2131230921;
    public static final int btn_reader_font_family_selector = 2131230935;
    public static final int button_player_default_bg = 2131230936;
    public static final int button_player_pause = 2131230937;
    public static final int button_player_play = 2131230938;
    public static final int button_player_pressed_bg = 2131230939;
    public static final int global_player_gradient = 2131231185;
    public static final int ic_audiobook = 2131231211;
    public static final int ic_audiobook_player = 2131231212;
    public static final int ic_bookmark = 2131231224;
    public static final int ic_bookmark_created = 2131231225;
    public static final int ic_chapters_reader = 2131231239;
    public static final int ic_circle_arrow_down = 2131231246;
    public static final int ic_circle_arrow_down_solid = 2131231247;
    public static final int ic_close_notification = 2131231252;
    public static final int ic_create_bookmark = 2131231254;
    public static final int ic_download_completed = 2131231261;
    public static final int ic_font = 2131231277;
    public static final int ic_icon_book_finished = 2131231322;
    public static final int ic_icon_regular_arrow_to_bottom = 2131231326;
    public static final int ic_icon_regular_check = 2131231327;
    public static final int ic_icon_regular_close = 2131231329;
    public static final int ic_icon_regular_gift = 2131231330;
    public static final int ic_icon_regular_paper_plane = 2131231331;
    public static final int ic_icon_solid_moon = 2131231333;
    public static final int ic_navigation_cross_pink = 2131231511;
    public static final int ic_notification = 2131231513;
    public static final int ic_orange_download_stop = 2131231517;
    public static final int ic_search_audio_player = 2131231541;
    /**
     * The sleep timer off and on icons have adjacent values, 2131231548 and 2131231549, but
     * nothing in this class ties the pair together beyond their names.
     */
    public static final int ic_sleep_timer_off = 2131231548;
    public static final int ic_sleep_timer_on = 2131231549;
    public static final int ic_stop_circle = 2131231560;
    public static final int play_pause_states = 2131231664;
    public static final int player_ripple_effect = 2131231665;
    public static final int round_button_white = 2131231762;

    /**
     * Private so that the class serves only as a holder of static fields.
     */
    private R$drawable() {
    }
}
