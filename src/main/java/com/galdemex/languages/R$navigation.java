/*
 * Holds the navigation graph resource identifier as a constant; the class is never instantiated.
 */
package com.galdemex.languages;

public final class R$navigation {
    public static final int nav_graph_languages = 2131755022;
    private R$navigation() {
    }
}
