/*
 * Integer resource identifiers for the terms navigation graph and its fragment.
 */
package com.galdemex.feature.terms;

public final class R$id {
   public static final int nav_graph_terms = 2131363017;
   public static final int termsAndConditionsFragment = 2131363570;

   private R$id() {
   }
}
