/*
 * Integer id constants for the subscription settings navigation graph and subSettingsFragment.
 */
package com.galdemex.settings.subscriptions;

public final class R$id {
  private R$id() {
  }

  public static final int nav_graph_subscriptionsettings = 2131363016;

  public static final int subSettingsFragment = 2131363517;
}
