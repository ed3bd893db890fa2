/*
 * Integer identifier of the terms navigation graph resource.
 */
package com.galdemex.feature.terms;

public final class R$navigation {
   public static final int nav_graph_terms = 2131755037;

   private R$navigation() {
   }
}
