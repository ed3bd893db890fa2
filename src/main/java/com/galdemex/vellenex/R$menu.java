/*
 * Holds the id of the consumable details menu resource as an int constant.
 */
package com.galdemex.vellenex;

public final class R$menu {
  public static final int consumable_details_menu=0x7f0e0000;

  private R$menu() {
  }
}
