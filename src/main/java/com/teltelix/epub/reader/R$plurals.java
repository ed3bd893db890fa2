/*
 * Holds the int id of one plural string resource, named for pages left in the chapter.
 */
package com.teltelix.epub.reader;

public final class R$plurals {
    public static final int epub_reader_pages_left_in_chapter_ = 2131820549;

    private R$plurals() {
    }
}
