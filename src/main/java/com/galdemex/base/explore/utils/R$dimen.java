/*
 * Holds one Android dimension resource id, tool_bar_gradient_height, for lookup through Resources.
 */
package com.galdemex.base.explore.utils;

public final class R$dimen {
    private R$dimen() {
    }

    public static final int tool_bar_gradient_height = 2131166078;
}
