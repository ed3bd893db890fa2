/*
 * Named int constants for the two checkable button scale animations, with no instances.
 */
package com.galdemex.evroren.storytelui;

public final class R$anim {
    public static final int checkable_button_scale_down = 2130771993;
    public static final int checkable_button_scale_up = 2130771994;

    private R$anim() {
    }
}
