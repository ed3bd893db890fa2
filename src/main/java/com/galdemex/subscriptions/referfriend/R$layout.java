/*
 * Layout resource ids for the refer-a-friend screens: three frag_ layouts and one
 * how_does_it_work_item row layout.
 */
package com.galdemex.subscriptions.referfriend;

public final class R$layout {
  private R$layout() {
  }

  public static final int frag_book_recommendation = 2131558560;

  public static final int frag_how_does_it_work = 2131558576;

  public static final int frag_welcome_free_invitee = 2131558599;

  public static final int how_does_it_work_item = 2131558612;
}
