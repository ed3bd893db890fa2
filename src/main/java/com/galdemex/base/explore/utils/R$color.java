/*
 * Holds one Android color resource id, cover_gradient_end_color, for lookup through Resources.
 */
package com.galdemex.base.explore.utils;

public final class R$color {
    private R$color() {
    }

    public static final int cover_gradient_end_color = 2131099890;
}
