/*
 * Holds integer resource IDs for the authentication destination and its navigation graph.
 */
package com.galdemex.authentication;

public final class R$id {
    public static final int authenticationFragment = 2131361928;
    public static final int nav_graph_authentication = 2131362978;

    private R$id() {
    }
}
