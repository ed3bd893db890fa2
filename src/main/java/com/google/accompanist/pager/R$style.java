/*
 * Holds the one style resource id as an inlinable int constant.
 */
package com.google.accompanist.pager;

public final class R$style {
    /**
     * style/DialogWindowTheme
     */
    public static final int DialogWindowTheme = 2132017642;

    private R$style() {
    }
}
