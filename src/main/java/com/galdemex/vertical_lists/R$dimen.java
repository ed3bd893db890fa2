/*
 * Holds one dimension resource ID as an int constant.
 */
package com.galdemex.vertical_lists;

public final class R$dimen {
  public static final int share_filter_sort_height = 2131166057;

  private R$dimen() {
  }
}
