/*
 * Holds the int resource identifier for one dimension value.
 */
package com.galdemex.renrivel;

public final class R$dimen {

    public static final int bottom_navigation_height = 2131165329;

    private R$dimen() {
    }
}
