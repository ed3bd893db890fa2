/*
 * Integer layout resource identifiers for the inspirational page fragment and its book list items.
 */
package com.galdemex.inspirational_pages;

public final class R$layout {
   public static final int book_list_item = 2131558449;
   public static final int inspirational_page_fragment = 2131558615;

   private R$layout() {
   }
}
