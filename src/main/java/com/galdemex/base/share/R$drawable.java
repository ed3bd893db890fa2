/*
 * Drawable resource id constants for the two share logo images.
 */
package com.galdemex.base.share;

public final class R$drawable {
    public static final int teltelix_logo_share = 2131231606;
    public static final int galdemex_logo_share;

    static {
        galdemex_logo_share = 2131231827;
    }

    private R$drawable() {
    }
}
