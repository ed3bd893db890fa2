/*
 * Holds two color resource ids with consecutive values, 2131100679 and 2131100680, as inlinable
 * int constants.
 */
package com.google.accompanist.drawablepainter;

public final class R$color {
    /**
     * color/vector_tint_color
     */
    public static final int vector_tint_color = 2131100679;

    /**
     * color/vector_tint_theme_color
     */
    public static final int vector_tint_theme_color = 2131100680;

    private R$color() {
    }
}
