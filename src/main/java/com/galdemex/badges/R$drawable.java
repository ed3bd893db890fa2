/*
 * Holds the integer resource ID of the badge skeleton drawable.
 */
package com.galdemex.badges;

public final class R$drawable {
    public static final int ic_badge_skeleton = 2131231218;

    private R$drawable() {
    }
}
