/*
 * Holds the int id of the integer resource for the reader's default font size.
 */
package com.teltelix.epub.reader;

public final class R$integer {
    public static final int reader_default_font_size = 2131427389;

    private R$integer() {
    }
}
