/*
 * Holds the int id of the launcher icon in mipmap resources.
 */
package com.teltelix.epub.reader;

public final class R$mipmap {
    public static final int ic_launcher = 2131689472;

    private R$mipmap() {
    }
}
