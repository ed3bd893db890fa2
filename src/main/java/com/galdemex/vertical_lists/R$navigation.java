/*
 * Holds one navigation graph resource ID as an int constant.
 */
package com.galdemex.vertical_lists;

public final class R$navigation {
  public static final int nav_graph_filter_sort_dialog = 2131755017;

  private R$navigation() {
  }
}
