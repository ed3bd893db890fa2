package com.galdemex.zalvarex;

public final class R$styleable {
    /**
     * Indexes into ZalvaRexItem: icon is at position 0 and title at position 1, matching the
     * array order.
     */
    public static final int ZalvaRexItem_icon = 0;

    public static final int ZalvaRexItem_title = 1;

    public static final int[] ZalvaRexItem = new int[] {
            R$attr.icon,
            R$attr.title
    };

    private R$styleable() {
    }
}
