/*
 * Gives each drawable this module uses an integer resource id, read by name as R$drawable.<name>.
 * The values are compile-time constants, so they are copied into the classes that read them when
 * those classes are compiled.
 */
package com.galdemex.draretra;

public final class R$drawable {
    public static final int bg_gradient_goals = 2131230916;
    public static final int bg_gradient_show_goal = 2131230919;
    /**
     * R$color also has an edit_box_background, with the value 2131099946, while this one is
     * 2131231092. The class written in front of the name decides whether a drawable or a color is
     * loaded.
     */
    public static final int edit_box_background = 2131231092;
    public static final int good_dog = 2131231186;
    public static final int ic_baseline_arrow_forward_ios_24 = 2131231221;
    public static final int ic_bullseye = 2131231233;
    public static final int ic_error_unknown = 2131231270;
    public static final int ic_orange_exclamation = 2131231518;
    public static final int ic_regular_lightbulb = 2131231535;
    public static final int ic_solid_calendar = 2131231552;
    public static final int ic_solid_calendar_star = 2131231553;
    public static final int ic_solid_edit = 2131231554;
    public static final int ic_solid_exclamation_circle = 2131231555;
    public static final int ic_solid_headphones = 2131231556;
    public static final int ic_transparent_calendar_star = 2131231568;
    public static final int listenining_goal_complete = 2131231587;
    public static final int orange_circle = 2131231659;
    public static final int orange_dashed_ring = 2131231660;
    public static final int purple_circle = 2131231668;
    public static final int red_circle = 2131231759;
    public static final int rounded_bottom_purple_square = 2131231764;
    public static final int rounded_pink_50_rectangle = 2131231787;
    public static final int rounded_transparent_rectangle = 2131231795;
    public static final int rounded_white_rectangle = 2131231800;
    public static final int storycalender = 2131231826;

    /**
     * No instances are possible, so only the static fields are used.
     */
    private R$drawable() {
    }
}
