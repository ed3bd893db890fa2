/*
 * Integer string resource identifier for the banner transition string.
 */
package com.galdemex.inspirational_pages;

public final class R$string {
   public static final int banner_transition = 2131951848;

   private R$string() {
   }
}
