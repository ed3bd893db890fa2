/*
 * Holds the integer resource id of the single dimension this module names.
 */
package com.galdemex.draretra;

public final class R$dimen {
    public static final int complete_goal_text_margin = 2131165438;

    private R$dimen() {
    }
}
