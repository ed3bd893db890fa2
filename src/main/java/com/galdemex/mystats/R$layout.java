/*
 * Holds integer resource ids for two layouts in this package.
 */
package com.galdemex.mystats;

public final class R$layout {
  public static final int frag_mystats = 2131558580;

  public static final int lay_mystats_cards = 2131558644;

  private R$layout() {}
}
