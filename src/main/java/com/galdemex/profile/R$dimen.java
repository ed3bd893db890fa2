/*
 * Int IDs of four dimension resources named for setting headers and items. The actual sizes come
 * from resources looked up by these IDs.
 */
package com.galdemex.profile;

public final class R$dimen {
   public static final int setting_header_height = 2131166053;
   public static final int setting_item_height = 2131166054;
   public static final int setting_item_margin = 2131166055;
   public static final int setting_item_padding = 2131166056;

   private R$dimen() {
   }
}
