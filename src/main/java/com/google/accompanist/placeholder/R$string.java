/*
 * Holds 16 string resource ids as inlinable public static final int constants, listed
 * alphabetically with values rising in that same order. Each one equals the same-named field in
 * the other three packages' R$string classes. Callers pick up a changed value only when they are
 * recompiled.
 */
package com.google.accompanist.placeholder;

/**
 * The values are not one contiguous block. close_drawer and close_sheet are adjacent at 2131951979
 * and 2131951980, and so are default_error_message and default_popup_window_title at 2131952099
 * and 2131952100. However, in_progress at 2131952581 is 428 above dropdown_menu, so read every id
 * from its own field rather than deriving it from another.
 */
public final class R$string {
    /**
     * string/close_drawer
     */
    public static final int close_drawer = 2131951979;

    /**
     * string/close_sheet
     */
    public static final int close_sheet = 2131951980;

    /**
     * string/default_error_message
     */
    public static final int default_error_message = 2131952099;

    /**
     * string/default_popup_window_title
     */
    public static final int default_popup_window_title = 2131952100;

    /**
     * string/dropdown_menu
     */
    public static final int dropdown_menu = 2131952153;

    /**
     * string/in_progress
     */
    public static final int in_progress = 2131952581;

    /**
     * string/indeterminate
     */
    public static final int indeterminate = 2131952585;

    /**
     * string/navigation_menu
     */
    public static final int navigation_menu = 2131952937;

    /**
     * string/not_selected
     */
    public static final int not_selected = 2131952966;

    /**
     * string/off
     */
    public static final int off = 2131952977;

    /**
     * string/on
     */
    public static final int on = 2131952987;

    /**
     * string/range_end
     */
    public static final int range_end = 2131953109;

    /**
     * string/range_start
     */
    public static final int range_start = 2131953110;

    /**
     * string/selected
     */
    public static final int selected = 2131953279;

    /**
     * string/tab
     */
    public static final int tab = 2131953533;

    /**
     * string/template_percent
     */
    public static final int template_percent = 2131953543;

    /**
     * The private constructor leaves the class usable only through its static fields.
     */
    private R$string() {
    }
}
