/*
 * Resource IDs for the dead-end screen and bottom sheet navigation graphs.
 */
package com.galdemex.feature.deadend;

public final class R$navigation {
  public static final int nav_graph_subs_dead_end = 2131755030;

  public static final int nav_graph_subs_dead_end_bottom_sheet = 2131755031;

  private R$navigation() {
  }
}
