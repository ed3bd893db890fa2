/*
 * Holds one XML resource ID as an int constant.
 */
package com.galdemex.vertical_lists;

public final class R$xml {
  public static final int motion_vertical_list = 2132148234;

  private R$xml() {
  }
}
