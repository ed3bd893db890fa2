/*
 * Holds the integer resource id of one dimension used by this package.
 */
package com.galdemex.mystats;

public final class R$dimen {
  public static final int bottom_navigation_height = 2131165329;

  private R$dimen() {}
}
