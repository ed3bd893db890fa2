/*
 * Holds the id of the one dimension resource as a compile-time int constant.
 */
package com.galdemex.vellenex;

public final class R$dimen {
  public static final int info_slider_item_horizontal_margin=0x7f07016e;

  private R$dimen() {
  }
}
