/*
 * Int IDs of two XML resources, provider_paths and scene, kept as compile-time constants.
 */
package com.galdemex.profile;

public final class R$xml {
   public static final int provider_paths = 2132148237;
   public static final int scene = 2132148242;

   private R$xml() {
   }
}
