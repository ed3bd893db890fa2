/*
 * Holds one layout resource id; the private constructor blocks instantiation.
 */
package com.galdemex.settings;

public final class R$layout {
    public static final int frag_account_settings = 2131558555;

    private R$layout() {
    }
}
