/*
 * Int IDs of four navigation graph resources. Three of them share names with R$id constants but
 * not their values, so the two should not be swapped.
 */
package com.galdemex.profile;

public final class R$navigation {
   public static final int nav_graph_profile = 2131755025;
   public static final int nav_graph_profile_bottom_sheet = 2131755026;
   public static final int nav_graph_public_profile = 2131755027;
   public static final int nav_graph_user_info = 2131755040;

   private R$navigation() {
   }
}
