/*
 * Integer resource id for one string in the search module.
 */
package grit.galdemex.mod.search;

public final class R$string {

    private R$string() {}

    public static final int search_edit_text_tools = 0x7f130671;
}
