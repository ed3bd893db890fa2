/*
 * Dimension resource id for space_20; the class holds no other members.
 */
package com.galdemex.subscriptions.referfriend;

public final class R$dimen {
  private R$dimen() {
  }

  public static final int space_20 = 2131166059;
}
