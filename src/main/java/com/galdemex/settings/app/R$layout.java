/*
 * Holds three layout resource ids for this package; the private constructor blocks instantiation.
 */
package com.galdemex.settings.app;

public final class R$layout {
    public static final int frag_app_settings = 2131558556;
    public static final int lay_settings_item = 2131558663;
    public static final int lay_settings_item_switch = 2131558664;

    private R$layout() {
    }
}
