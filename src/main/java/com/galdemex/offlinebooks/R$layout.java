/*
 * Holds one int layout resource ID as a compile-time constant.
 */
package com.galdemex.offlinebooks;

public final class R$layout {
   public static final int frag_books_with_download_state_2 = 2131558565;

   private R$layout() {
   }
}
