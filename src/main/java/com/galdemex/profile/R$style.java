/*
 * Int IDs of four style resources named for settings items, looked up by ID like other resources.
 */
package com.galdemex.profile;

public final class R$style {
   public static final int settings_item = 2132018625;
   public static final int settings_item_container = 2132018626;
   public static final int settings_item_simple = 2132018627;
   public static final int settings_item_switch = 2132018628;

   private R$style() {
   }
}
