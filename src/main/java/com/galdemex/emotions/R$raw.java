/*
 * Int id for the single raw resource, kept as a compile-time constant.
 */
package com.galdemex.emotions;

public final class R$raw {
   public static final int ic_pencil = 2131886085;

   private R$raw() {
   }
}
