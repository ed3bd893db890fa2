/*
 * Maps each color name this module uses to an integer resource id. Each id is a compile-time
 * constant, so Java copies the number into every class that reads it, and a changed value reaches
 * those classes only when they are recompiled.
 */
package com.galdemex.draretra;

public final class R$color {
    public static final int edit_box_background = 2131099946;
    public static final int edit_box_border = 2131099947;
    public static final int edit_box_text = 2131099948;
    public static final int image_background = 2131100008;
    public static final int purple_goal = 2131100592;
    public static final int purple_show_goal = 2131100593;
    public static final int set_goal_bottom_background = 2131100636;
    public static final int set_goal_bottom_text = 2131100637;
    public static final int set_goal_go_to_bookshelf_button_icon = 2131100638;
    public static final int set_goal_go_to_bookshelf_button_text = 2131100639;
    public static final int set_goal_go_to_goal_button_background = 2131100640;
    public static final int set_goal_go_to_goal_button_text = 2131100641;
    public static final int set_goal_top_background = 2131100642;
    public static final int set_goal_top_text = 2131100643;
    public static final int text_button_background = 2131100667;
    public static final int text_color = 2131100668;

    /**
     * The private constructor allows no instances, so the class is read only through its static
     * fields.
     */
    private R$color() {
    }
}
