/*
 * Holds one constant color resource identifier; the class cannot be instantiated.
 */
package com.galdemex.zalvarex;

public final class R$color {
    public static final int active_color = 2131099675;

    private R$color() {
    }
}
