/*
 * Color resource ID for a filled passcode indicator, as a constant.
 */
package com.galdemex.kids;

public final class R$color {
  public static final int passcode_filled_color = 2131100540;

  private R$color() {
  }
}
