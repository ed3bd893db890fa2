/*
 * Holds this module's single menu resource id, 2131623947, which is 0x7F0E000B.
 */
package com.galdemex.base.ui;

public final class R$menu {
    public static final int menu_notifications_toolbar = 2131623947;

    private R$menu() {
    }
}
