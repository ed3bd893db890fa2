/*
 * Holds int ids of boolean resources named for device kinds, build kinds and features such as
 * audio books, bookmarks, book details and speech. Only the ids are here, so the true or false
 * values must be read from resources at run time.
 */
package com.teltelix.epub.reader;

public final class R$bool {
    public static final int additional_settings = 2131034114;
    public static final int isInkReader = 2131034120;
    public static final int isProduction = 2131034121;
    public static final int rd_default_animations_on = 2131034140;
    public static final int rd_isTablet = 2131034141;
    public static final int savePosition = 2131034142;
    public static final int support_audio_book = 2131034143;
    public static final int support_book_details = 2131034144;
    public static final int support_bookmarks = 2131034145;
    public static final int support_stt = 2131034146;
    public static final int useCache = 2131034147;

    private R$bool() {
    }
}
