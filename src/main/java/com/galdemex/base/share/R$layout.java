/*
 * Holds the layout resource id that the share frame fragment inflates.
 */
package com.galdemex.base.share;

public final class R$layout {
    public static final int frag_share_frame;

    static {
        frag_share_frame = 2131558591;
    }

    private R$layout() {
    }
}
