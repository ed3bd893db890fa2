/*
 * Integer resource ids for the search module's layouts. Three are assigned in the static block, so
 * they are not compile-time constants, while the two trending title ids are.
 */
package grit.galdemex.mod.search;

public final class R$layout {

    private R$layout() {}

    public static final int search_fragment;

    public static final int search_result_person;

    public static final int search_trending_title = 0x7f0d01ab;

    public static final int search_trending_title_big = 0x7f0d01ac;

    public static final int search_view_pager_fragment;

    static {
        search_fragment = 0x7f0d01a8;
        search_result_person = 0x7f0d01aa;
        search_view_pager_fragment = 0x7f0d01ad;
    }
}
