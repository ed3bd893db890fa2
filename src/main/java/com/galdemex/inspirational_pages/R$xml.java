/*
 * Integer XML resource identifiers for the inspirational page's motion definitions: the base,
 * greetings and similar-items variants.
 */
package com.galdemex.inspirational_pages;

public final class R$xml {
   public static final int motion_inspirational_page = 2132148231;
   public static final int motion_inspirational_page_greetings = 2132148232;
   public static final int motion_inspirational_page_similar_items = 2132148233;

   private R$xml() {
   }
}
