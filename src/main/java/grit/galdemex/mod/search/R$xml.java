/*
 * Integer resource id for the search fragment's XML scene file.
 */
package grit.galdemex.mod.search;

public final class R$xml {

    private R$xml() {}

    public static final int search_fragment_xml_root_scene = 0x7f160013;
}
