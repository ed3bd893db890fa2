/*
 * Holds int ids for four slide animations, in and out on each side, as compile-time constants.
 */
package com.teltelix.epub.reader;

public final class R$anim {
    public static final int rd_slide_in_left = 2130772018;
    public static final int rd_slide_in_right = 2130772019;
    public static final int rd_slide_out_left = 2130772020;
    public static final int rd_slide_out_right = 2130772021;

    private R$anim() {
    }
}
