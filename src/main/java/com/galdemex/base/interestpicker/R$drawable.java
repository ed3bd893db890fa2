/*
 * Holds one integer drawable resource id as a constant; the class cannot be instantiated.
 */
package com.galdemex.base.interestpicker;

public final class R$drawable {
    public static final int ic_ip_progress_bg = 2131231335;

    private R$drawable() {
    }
}
