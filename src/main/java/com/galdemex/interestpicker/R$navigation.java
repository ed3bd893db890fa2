/*
 * Navigation graph resource ID for the interest picker, as a constant.
 */
package com.galdemex.interestpicker;

public final class R$navigation {
  public static final int nav_graph_interest_picker = 2131755020;

  private R$navigation() {
  }
}
