/*
 * Two drawable resource IDs as int constants; the class is never instantiated.
 */
package com.galdemex.subscriptions.storytelui;

public final class R$drawable {
    public static final int ic_bubbles_sales_screen = 2131231232;
    public static final int ic_hand_device_galdemex = 2131231318;

    private R$drawable() {
    }
}
