/*
 * Holds one drawable resource id; the private constructor blocks instantiation.
 */
package com.galdemex.settings;

public final class R$drawable {

    public static final int ic_green_check = 2131231285;

    private R$drawable() {
    }
}
