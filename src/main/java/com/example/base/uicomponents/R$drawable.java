/*
 * Integer ids of this module's drawable resources, used wherever a drawable is loaded or set by
 * id. Each field is a static final int with a constant initializer, so Java inlines the value into
 * any code that references it. The class only carries these values and is never instantiated.
 */
package com.example.base.uicomponents;

public final class R$drawable {
    public static final int aic_follow = 2131230848;
    /**
     * The four anim_checkmark ids run one after another, from 2131230850 to 2131230853, with the
     * play/stop drawables following straight on.
     */
    public static final int anim_checkmark_appear = 2131230850;
    public static final int anim_checkmark_dissappear = 2131230851;
    public static final int anim_checkmark_end = 2131230852;
    public static final int anim_checkmark_start = 2131230853;
    public static final int anim_play_to_stop = 2131230854;
    /**
     * The anim_selector ids sit among the anim_ drawables, and the values in this group rise by
     * one from 2131230850 to 2131230857.
     */
    public static final int anim_selector_checkmark = 2131230855;
    public static final int anim_selector_play_stop = 2131230856;
    public static final int anim_stop_to_play = 2131230857;
    public static final int badge_background = 2131230911;
    public static final int banner_cta_background = 2131230912;
    public static final int check_mark_item_list = 2131230997;
    /**
     * The fifteen dra_ ids run consecutively from 2131231077 to 2131231091, one value per field in
     * this block.
     */
    public static final int dra_badge_downloaded_animation_end = 2131231077;
    public static final int dra_badge_downloaded_animation_start = 2131231078;
    public static final int dra_badge_downloaded_indicator_animation = 2131231079;
    public static final int dra_badge_from_downloaded_to_not_downloaded = 2131231080;
    public static final int dra_badge_from_not_downloaded_to_downloaded = 2131231081;
    public static final int dra_badge_geo_restricted = 2131231082;
    public static final int dra_badge_locked = 2131231083;
    public static final int dra_badge_restriction_background = 2131231084;
    public static final int dra_book_background = 2131231085;
    public static final int dra_check_circle = 2131231086;
    public static final int dra_circle_background = 2131231087;
    public static final int dra_series_background = 2131231088;
    public static final int dra_series_background2 = 2131231089;
    public static final int dra_series_background3 = 2131231090;
    public static final int dra_series_placeholder = 2131231091;
    public static final int highlighted_book_gradient = 2131231198;
    public static final int ic_arrow_left = 2131231209;
    public static final int ic_banner_checkmark = 2131231219;
    public static final int ic_book = 2131231223;
    public static final int ic_bubbles_logo = 2131231231;
    public static final int ic_checkmark_anim_friendly = 2131231243;
    public static final int ic_delete = 2131231257;
    public static final int ic_full_banner_pattern = 2131231278;
    public static final int ic_geo_restriction_for_badge = 2131231282;
    public static final int ic_lock = 2131231346;
    public static final int ic_lock_for_badge = 2131231347;
    public static final int ic_medium_banner_pattern = 2131231361;
    /**
     * ic_play, ic_plus_anim_friendly and ic_podcast take the adjacent values 2131231523 to
     * 2131231525.
     */
    public static final int ic_play = 2131231523;
    public static final int ic_plus_anim_friendly = 2131231524;
    public static final int ic_podcast = 2131231525;
    public static final int ic_stop = 2131231559;
    public static final int rating_background = 2131231710;
    /**
     * The four sel_ ids are consecutive, running from 2131231814 to 2131231817.
     */
    public static final int sel_orange_to_neutral = 2131231814;
    public static final int sel_pink_follow = 2131231815;
    public static final int sel_transparent_to_orange = 2131231816;
    public static final int sel_white_to_white = 2131231817;
    /**
     * skeleton_loader_animation and its end and start variants hold three consecutive values, from
     * 2131231821 to 2131231823.
     */
    public static final int skeleton_loader_animation = 2131231821;
    public static final int skeleton_loader_animation_end = 2131231822;
    public static final int skeleton_loader_animation_start = 2131231823;
    /**
     * The two tra_ ids, checkmark_to_plus and plus_to_checkmark, differ by one, 2131231838 against
     * 2131231839.
     */
    public static final int tra_checkmark_to_plus = 2131231838;
    public static final int tra_plus_to_checkmark = 2131231839;

    /**
     * The private constructor blocks instances, so only the static fields are used.
     */
    private R$drawable() {
    }
}
