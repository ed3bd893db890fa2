/*
 * Integer resource ids for drawables used by the search module.
 */
package grit.galdemex.mod.search;

public final class R$drawable {

    private R$drawable() {}

    public static final int floating_search = 0x7f0801ce;

    public static final int ic_hashtag = 0x7f080257;

    public static final int ic_search = 0x7f080334;

    public static final int ic_search_compound = 0x7f080336;
}
