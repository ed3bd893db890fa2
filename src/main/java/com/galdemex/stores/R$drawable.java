/*
 * Drawable resource id for flag_unknown in the stores package.
 */
package com.galdemex.stores;

public final class R$drawable {
  private R$drawable() {
  }

  public static final int flag_unknown = 2131231181;
}
