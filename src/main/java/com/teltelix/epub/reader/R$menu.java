/*
 * Holds int ids of six menu resources: note editing and options, navigation, the reader, search in
 * book and text selection.
 */
package com.teltelix.epub.reader;

public final class R$menu {
    public static final int menu_edit_note = 2131623941;
    public static final int menu_navigation = 2131623945;
    public static final int menu_note_options = 2131623946;
    public static final int menu_reader = 2131623949;
    public static final int menu_search_in_book = 2131623951;
    public static final int menu_text_selection = 2131623953;

    private R$menu() {
    }
}
