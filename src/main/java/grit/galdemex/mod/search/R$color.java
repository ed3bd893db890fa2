/*
 * Integer resource ids for the search module's colors, used for resource lookups.
 */
package grit.galdemex.mod.search;

public final class R$color {

    private R$color() {}

    public static final int search_input_collapsed = 0x7f0603cb;

    public static final int search_input_expanded = 0x7f0603cc;

    public static final int search_input_hint_collapsed = 0x7f0603cd;
}
