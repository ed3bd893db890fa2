/*
 * Drawable resource IDs for filled and unfilled passcode indicators.
 */
package com.galdemex.kids;

public final class R$drawable {
  public static final int passcode_filled = 2131231661;

  public static final int passcode_not_filled = 2131231662;

  private R$drawable() {
  }
}
