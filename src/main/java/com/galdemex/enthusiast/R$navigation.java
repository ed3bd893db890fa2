package com.galdemex.enthusiast;

/**
 * Resource ID of the enthusiast feature's navigation graph.
 */
public final class R$navigation {
  public static final int nav_graph_enthusiast = 2131755016;

  private R$navigation() {
  }
}
