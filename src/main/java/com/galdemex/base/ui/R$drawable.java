/*
 * Holds int constants that name the drawable resources of the base UI module, one per field, for
 * code that passes a drawable resource id to Android. Every value lies in the 0x7F08xxxx range,
 * where the top byte marks the app package and the next byte the drawable type. For example,
 * 2131230858 is 0x7F08008A. The class is final and has only a private constructor, so it is used
 * only through its static fields. Fields are listed in ascending id order, but the ids skip
 * numbers, so no value can be worked out from its neighbour.
 */
package com.galdemex.base.ui;

/**
 * Each field is a constant expression, so javac copies its value into every class that reads it.
 * After a value changes here, classes compiled against the old value keep the old id until they
 * are recompiled as well.
 */
public final class R$drawable {
    /**
     * This is entry 138 (0x8A) of the drawable type: 2131230858 minus the type base 2131230720,
     * which is 0x7F080000, leaves 138.
     */
    public static final int animated_expandable_arrow = 2131230858;
    public static final int animated_heart_selector = 2131230859;
    /**
     * The ids jump from 2131230859 straight to 2131230865, so the numbers in between have no field
     * in this class. A new field cannot simply take the next free integer.
     */
    public static final int ap_btn_ripple_color_accent = 2131230865;
    public static final int badge_background = 2131230911;
    public static final int bg_blur = 2131230914;
    public static final int bg_list_gradient = 2131230922;
    public static final int black_heart = 2131230926;
    public static final int circle_check_selector = 2131230998;
    public static final int circle_progress_determinate = 2131230999;
    public static final int divider = 2131231071;
    public static final int emotion_background_selected = 2131231094;
    public static final int emotion_background_unselected = 2131231095;
    public static final int ffw_15 = 2131231179;
    public static final int filled_heart = 2131231180;
    /**
     * general_error, ic_general_error and ic_generic_error are three separate ids (2131231184,
     * 2131231279 and 2131231280), so picking one of these names selects a different resource from
     * the other two.
     */
    public static final int general_error = 2131231184;
    public static final int gradient_bottom_expandable_text_view = 2131231189;
    /**
     * The three heart_* names that follow are distinct consecutive ids, 2131231195 to 2131231197.
     * Swapping one name for another changes which drawable is loaded.
     */
    public static final int heart_checked_unchecked = 2131231195;
    public static final int heart_filled_unfilled = 2131231196;
    public static final int heart_unfilled_filled = 2131231197;
    public static final int ic_arrow_alt_to_left = 2131231202;
    public static final int ic_arrow_back = 2131231203;
    /**
     * The ic_arrow_back variants are separate resources with ids 2131231203 to 2131231206.
     * Choosing the _black or _white name is how a caller selects a variant, rather than tinting a
     * shared id.
     */
    public static final int ic_arrow_back_24dp = 2131231204;
    public static final int ic_arrow_back_24dp_black = 2131231205;
    public static final int ic_arrow_back_24dp_white = 2131231206;
    public static final int ic_arrow_down_rotation = 2131231208;
    public static final int ic_arrow_up = 2131231210;
    public static final int ic_audiobook = 2131231211;
    public static final int ic_author = 2131231215;
    public static final int ic_author_pen = 2131231216;
    public static final int ic_avatar_placeholder = 2131231217;
    public static final int ic_base_glasses = 2131231220;
    public static final int ic_bell = 2131231222;
    public static final int ic_bookshelf_glyph = 2131231227;
    public static final int ic_bookshelf_shortcut = 2131231228;
    public static final int ic_bubble_logo = 2131231230;
    public static final int ic_calendar_day = 2131231234;
    public static final int ic_check_circle = 2131231240;
    public static final int ic_checkmark = 2131231242;
    public static final int ic_checkmark_checked = 2131231244;
    public static final int ic_circle = 2131231245;
    public static final int ic_clear = 2131231248;
    public static final int ic_close_24dp = 2131231251;
    public static final int ic_cross_black = 2131231255;
    public static final int ic_cross_grey = 2131231256;
    public static final int ic_download_queued = 2131231263;
    public static final int ic_download_waiting_for_wifi = 2131231265;
    public static final int ic_ebook = 2131231266;
    public static final int ic_email_glyph = 2131231267;
    public static final int ic_exclamation_triangle = 2131231271;
    public static final int ic_follow_anything_check = 2131231275;
    public static final int ic_follower = 2131231276;
    public static final int ic_general_error = 2131231279;
    public static final int ic_generic_error = 2131231280;
    public static final int ic_gift = 2131231283;
    public static final int ic_google = 2131231284;
    public static final int ic_icon_regular_angle_down = 2131231323;
    public static final int ic_icon_regular_angle_up = 2131231325;
    public static final int ic_listen_to_book = 2131231345;
    public static final int ic_menu_account = 2131231362;
    public static final int ic_menu_bookshelf = 2131231363;
    public static final int ic_menu_home = 2131231364;
    public static final int ic_menu_search = 2131231366;
    public static final int ic_microphone = 2131231367;
    public static final int ic_mindblowing = 2131231368;
    public static final int ic_mini_bubble_logo = 2131231369;
    public static final int ic_moon = 2131231370;
    public static final int ic_moon_filled = 2131231371;
    public static final int ic_more_dots = 2131231372;
    public static final int ic_more_titles_like_this = 2131231374;
    /**
     * The ids jump here from 2131231374 to 2131231510, a gap of 136 numbers with no field in this
     * class.
     */
    public static final int ic_narrator = 2131231510;
    public static final int ic_notification = 2131231513;
    public static final int ic_other = 2131231519;
    public static final int ic_paper_plane = 2131231520;
    public static final int ic_pattern_subscription = 2131231521;
    public static final int ic_pen = 2131231522;
    public static final int ic_read_book = 2131231531;
    public static final int ic_redo = 2131231532;
    public static final int ic_search_shortcut = 2131231543;
    public static final int ic_series = 2131231544;
    public static final int ic_smile_wink = 2131231551;
    public static final int ic_sort_alt = 2131231558;
    /**
     * This field appears after ic_sort_alt and out of alphabetical order because the list follows
     * id order: 2131231562 falls between 2131231558 and 2131231572.
     */
    public static final int ic_galdemex_blob = 2131231562;
    public static final int ic_user_grey = 2131231572;
    /**
     * R$style also declares a field named inputfield_default, with the value 2132018620. This
     * drawable is 2131231586 (0x7F080362), so the type byte keeps the two apart and they are not
     * interchangeable.
     */
    public static final int inputfield_default = 2131231586;
    public static final int no_internet = 2131231646;
    public static final int rating_bar = 2131231711;
    public static final int rating_bar_tiny = 2131231712;
    public static final int rew_15 = 2131231760;
    public static final int round_button_half_transparent = 2131231761;
    public static final int round_view_bright_red_60 = 2131231763;
    public static final int rounded_button_transparent_with_border = 2131231765;
    public static final int rounded_corner_background = 2131231766;
    public static final int rounded_corner_edittext = 2131231769;
    /**
     * The themed edittext backgrounds that follow run from 2131231770 to 2131231776 in this
     * listing. They are still separate constants, one per theme name.
     */
    public static final int rounded_corner_edittext_blue_theme = 2131231770;
    public static final int rounded_corner_edittext_dark_theme = 2131231771;
    public static final int rounded_corner_edittext_error = 2131231772;
    public static final int rounded_corner_edittext_green_theme = 2131231773;
    public static final int rounded_corner_edittext_sangria_theme = 2131231774;
    public static final int rounded_corner_edittext_warm_grey_theme = 2131231775;
    public static final int rounded_corner_edittext_white_theme = 2131231776;
    public static final int rounded_corner_orange_100 = 2131231780;
    public static final int rounded_corner_progressbar = 2131231782;
    public static final int rounded_corner_rectangle_mask_2dp = 2131231783;
    public static final int rounded_corner_tag_view = 2131231784;
    /**
     * The rounded_star fields come in big and small pairs for each colour level, with ids
     * 2131231788 to 2131231793, each pair taking two adjacent numbers.
     */
    public static final int rounded_star_grey_20_big = 2131231788;
    public static final int rounded_star_grey_20_small = 2131231789;
    public static final int rounded_star_grey_80_big = 2131231790;
    public static final int rounded_star_grey_80_small = 2131231791;
    public static final int rounded_star_yellow_50_big = 2131231792;
    public static final int rounded_star_yellow_50_small = 2131231793;
    public static final int rounded_top_corners_background = 2131231794;
    public static final int see_more_gradient = 2131231813;
    public static final int splash_logo = 2131231825;
    public static final int text_button_primary_color_selector = 2131231830;
    public static final int text_button_secondary_color_selector = 2131231831;
    public static final int textview_auto_fill_highlight = 2131231832;
    public static final int toggle_arrow_collapsed_expanded = 2131231833;
    public static final int toggle_arrow_expanded_collapsed = 2131231834;
    public static final int toolbar_gradient = 2131231835;
    public static final int viewpager_indicator_selected = 2131231840;
    /**
     * This is the last and highest drawable id here: 2131231841 minus 2131230720 gives entry 1121,
     * or 0x7F080461.
     */
    public static final int viewpager_indicator_unselected = 2131231841;

    /**
     * The private constructor is the only constructor, so no instance of this constants holder can
     * be created.
     */
    private R$drawable() {
    }
}
