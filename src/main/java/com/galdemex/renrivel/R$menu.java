/*
 * Holds the int identifier of a single menu resource.
 */
package com.galdemex.renrivel;

public final class R$menu {

    public static final int menu_yearly_review = 2131623954;

    private R$menu() {
    }
}
