/*
 * Resource id of the subscription settings navigation graph. The private constructor blocks
 * instances.
 */
package com.galdemex.settings.subscriptions;

public final class R$navigation {
  private R$navigation() {
  }

  public static final int nav_graph_subscriptionsettings = 2131755036;
}
