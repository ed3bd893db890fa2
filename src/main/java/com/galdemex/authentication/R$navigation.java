/*
 * Holds the integer resource ID of the authentication navigation graph.
 */
package com.galdemex.authentication;

public final class R$navigation {
    public static final int nav_graph_authentication = 2131755012;

    private R$navigation() {
    }
}
