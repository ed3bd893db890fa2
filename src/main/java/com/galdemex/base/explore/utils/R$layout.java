/*
 * Holds layout resource ids for a book list item and a network state view holder, set in the
 * static initializer.
 */
package com.galdemex.base.explore.utils;

public final class R$layout {
    private R$layout() {
    }

    public static final int lay_booklist_item;
    
    public static final int network_state_view_holder;

    static {
        lay_booklist_item = 2131558628;
        network_state_view_holder = 2131558750;
    }
}
