/*
 * Color resource id constants for the share screen's frame and text.
 */
package com.galdemex.base.share;

public final class R$color {
    public static final int share_frame = 2131100650;
    public static final int share_text = 2131100651;

    private R$color() {
    }
}
