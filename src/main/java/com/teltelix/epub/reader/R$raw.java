/*
 * Holds int ids of raw resources: a book, an encrypted font, jquery, a reader file and seven font
 * files. Each is opened by its id here.
 */
package com.teltelix.epub.reader;

public final class R$raw {
    public static final int book = 2131886080;
    public static final int encryptedfont = 2131886081;
    public static final int jquery = 2131886086;
    /**
     * The rd_ entries from here to rd_ubuntu_regular are the seven font files, each its own id.
     */
    public static final int rd_merriweatherregular = 2131886092;
    public static final int rd_merriweathersansregular = 2131886093;
    public static final int rd_noto_serif_regular = 2131886094;
    public static final int rd_notosansregular = 2131886095;
    public static final int rd_opendyslexicregular = 2131886096;
    public static final int rd_roboto = 2131886097;
    public static final int rd_ubuntu_regular = 2131886098;
    public static final int reader = 2131886099;

    private R$raw() {
    }
}
