/*
 * Holds one XML resource id as a constant in a holder that cannot be instantiated.
 */
package com.galdemex.base.ui;

public final class R$xml {
    private R$xml() {
    }

    public static final int expand_when_pressed_animator = 2132148229;
}
