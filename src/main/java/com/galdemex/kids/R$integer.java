/*
 * Resource ID of the PIN length, not the length itself, which is read from resources.
 */
package com.galdemex.kids;

public final class R$integer {
  public static final int type_your_pin_length = 2131427392;

  private R$integer() {
  }
}
