/*
 * Dimension resource IDs for the PIN entry's margins and size, as constants.
 */
package com.galdemex.kids;

public final class R$dimen {
  public static final int type_your_pin_margins = 2131166088;

  public static final int type_your_pin_size = 2131166089;

  private R$dimen() {
  }
}
