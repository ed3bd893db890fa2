/*
 * Three named int constants for menus; the private constructor keeps the class from being
 * instantiated.
 */
package com.galdemex.evroren.storytelui;

public final class R$menu {
    public static final int menu_add_user_bookmark = 2131623938;
    public static final int menu_audio = 2131623939;
    public static final int menu_epub_reader = 2131623942;

    private R$menu() {
    }
}
