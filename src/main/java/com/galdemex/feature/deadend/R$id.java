/*
 * IDs for the two dead-end navigation graphs and their fragment destinations; these graph IDs
 * differ from the R$navigation constants.
 */
package com.galdemex.feature.deadend;

public final class R$id {
  public static final int nav_graph_subs_dead_end = 2131363010;

  public static final int nav_graph_subs_dead_end_bottom_sheet = 2131363011;

  public static final int subscriptionDeadEndBottomSheetFragment = 2131363521;

  public static final int subscriptionDeadEndFragment = 2131363522;

  private R$id() {
  }
}
