/*
 * Holds the navigation graph resource id, which differs from the same-named constant in R$id.
 */
package com.galdemex.draretra;

public final class R$navigation {
    public static final int nav_graph_goal = 2131755018;

    private R$navigation() {
    }
}
