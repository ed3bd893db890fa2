/*
 * Holds the integer resource id of one XML resource in this package.
 */
package com.galdemex.mystats;

public final class R$xml {
  public static final int mystats_file_provider = 2132148235;

  private R$xml() {}
}
