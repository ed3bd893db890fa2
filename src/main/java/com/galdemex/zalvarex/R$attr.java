package com.galdemex.zalvarex;

/**
 * Attribute identifiers that R$styleable.ZalvaRexItem lists in this order.
 */
public final class R$attr {
    public static final int icon = 2130969215;

    public static final int title = 2130969895;

    private R$attr() {
    }
}
