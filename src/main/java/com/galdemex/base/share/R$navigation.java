/*
 * Holds the resource id of the share navigation graph.
 */
package com.galdemex.base.share;

public final class R$navigation {
    public static final int nav_graph_share = 2131755029;

    private R$navigation() {
    }
}
