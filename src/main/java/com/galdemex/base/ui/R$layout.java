/*
 * Holds layout resource ids in the 0x7F0Dxxxx range. For example, horizontaldivider is 2131558611,
 * which is 0x7F0D00D3.
 */
package com.galdemex.base.ui;

public final class R$layout {
    public static final int horizontaldivider = 2131558611;
    public static final int item_notifications = 2131558618;
    public static final int lay_error = 2131558635;
    public static final int lay_recyclerview_error = 2131558654;
    public static final int loading_row = 2131558682;

    private R$layout() {
    }
}
