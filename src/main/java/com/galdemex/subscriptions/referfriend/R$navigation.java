/*
 * Navigation graph resource ids for the how-does-it-work and welcome-invitee flows.
 */
package com.galdemex.subscriptions.referfriend;

public final class R$navigation {
  private R$navigation() {
  }

  public static final int nav_graph_how_does_it_work = 2131755019;

  public static final int nav_graph_welcome_invitee = 2131755041;
}
