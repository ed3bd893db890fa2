/*
 * Holds integer resource ids for the two raw resources the module names.
 */
package com.galdemex.draretra;

public final class R$raw {
    public static final int goal_complete_animation = 2131886083;
    public static final int goal_welcome_animation = 2131886084;

    private R$raw() {
    }
}
