/*
 * Holds the navigation resource identifier for nav_graph_user_agreement, separate from the
 * like-named field in R$id.
 */
package com.galdemex.useragreement;

public final class R$navigation {
    public static final int nav_graph_user_agreement = 2131755039;

    private R$navigation() {
    }
}
