/*
 * Int ids of five color resources; the private constructor keeps the class a holder of constants
 * only.
 */
package com.galdemex.emotions;

public final class R$color {
   public static final int disabled = 2131099939;
   public static final int like = 2131100018;
   public static final int liked = 2131100019;
   public static final int list_decoration_color = 2131100020;
   public static final int notch_separator_color = 2131100521;

   private R$color() {
   }
}
