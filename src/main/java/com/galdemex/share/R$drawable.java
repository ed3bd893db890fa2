/*
 * Drawable resource id constant for ic_facebook; the class cannot be instantiated.
 */
package com.galdemex.share;

public final class R$drawable {
  private R$drawable() {
  }

  public static final int ic_facebook = 2131231272;
}
