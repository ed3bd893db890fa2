/*
 * Holds integer ids for the seven layouts in this module; code passes one of these ids, not a file
 * name, when it inflates the matching layout.
 */
package com.galdemex.draretra;

public final class R$layout {
    public static final int frag_create_goal = 2131558567;
    public static final int frag_entry = 2131558572;
    public static final int frag_goal_copleted = 2131558574;
    public static final int frag_goal_set = 2131558575;
    public static final int frag_show_goal = 2131558592;
    public static final int item_time_selection = 2131558626;
    public static final int lay_goal_error = 2131558639;

    private R$layout() {
    }
}
