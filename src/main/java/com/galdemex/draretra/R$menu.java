/*
 * Holds the integer resource id of this module's single menu, menu_goals.
 */
package com.galdemex.draretra;

public final class R$menu {
    public static final int menu_goals = 2131623943;

    private R$menu() {
    }
}
