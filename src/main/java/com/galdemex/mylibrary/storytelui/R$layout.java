/*
 * Four layout identifiers with consecutive values 2131558746 to 2131558749; the class cannot be
 * instantiated.
 */
package com.galdemex.mylibrary.storytelui;

public final class R$layout {
    public static final int my_library_bookshelf = 2131558746;
    public static final int my_library_list = 2131558747;
    public static final int my_library_list_item = 2131558748;
    public static final int my_library_load_state_footer_view_item = 2131558749;

    private R$layout() {
    }
}
