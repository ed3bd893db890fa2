/*
 * Int ids of two navigation resources; nav_graph_reviews here differs in value from the R$id
 * constant of the same name.
 */
package com.galdemex.emotions;

public final class R$navigation {
   public static final int nav_graph_options_dialog = 2131755023;
   public static final int nav_graph_reviews = 2131755028;

   private R$navigation() {
   }
}
