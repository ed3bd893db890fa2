/*
 * Holds int ids of two XML settings resources: the default one and the one for when landscape is
 * supported.
 */
package com.teltelix.epub.reader;

public final class R$xml {
    public static final int reader_settings = 2132148238;
    public static final int reader_settings_landscape_supported = 2132148239;

    private R$xml() {
    }
}
