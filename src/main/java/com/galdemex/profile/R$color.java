/*
 * Int IDs of the profile module's color resources, kept as compile-time constants. The colors
 * themselves live in resources and are fetched by passing these IDs to a resource lookup.
 */
package com.galdemex.profile;

public final class R$color {
   public static final int divider_color = 2131099942;
   public static final int list_header_color = 2131100021;
   public static final int list_item_color = 2131100022;
   public static final int notch_separator_color = 2131100521;
   public static final int profile_background = 2131100572;
   public static final int profile_header_bg = 2131100573;
   public static final int profile_item_bg_color = 2131100574;
   public static final int profile_item_border_color = 2131100575;
   public static final int profile_item_color = 2131100576;
   public static final int profile_item_overlay_color = 2131100577;
   public static final int selector_sw_thumb = 2131100632;
   public static final int selector_sw_track = 2131100633;
   public static final int text_color = 2131100668;
   public static final int upload_item_color = 2131100678;

   /**
    * The private constructor means the class is never instantiated; callers reach the constants
    * through the class name.
    */
   private R$color() {
   }
}
