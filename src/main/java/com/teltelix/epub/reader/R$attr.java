/*
 * Holds int ids of custom attributes. The last five appear, in this same order, in the
 * ProgressIndicator array of R$styleable.
 */
package com.teltelix.epub.reader;

public final class R$attr {
    /**
     * Its value also sits at index 10 of R$styleable.Theme_Primary.
     */
    public static final int defaultFontFamily = 2130969017;
    public static final int in_progress = 2130969232;
    public static final int isHorizontal = 2130969243;
    public static final int max = 2130969448;
    public static final int progressBackgroundColor = 2130969618;
    public static final int progressColor = 2130969621;

    private R$attr() {
    }
}
