/*
 * Navigation graph resource ID for the kids flow, as a constant.
 */
package com.galdemex.kids;

public final class R$navigation {
  public static final int nav_graph_kids = 2131755021;

  private R$navigation() {
  }
}
