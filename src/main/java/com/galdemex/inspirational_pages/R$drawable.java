/*
 * Integer drawable resource identifiers for the banner gradient and skeleton loader.
 */
package com.galdemex.inspirational_pages;

public final class R$drawable {
   public static final int banner_gradient = 2131230913;
   public static final int skeleton_loader = 2131231820;

   private R$drawable() {
   }
}
