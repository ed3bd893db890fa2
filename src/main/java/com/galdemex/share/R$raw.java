/*
 * Raw resource ids for the two social stories background files.
 */
package com.galdemex.share;

public final class R$raw {
  private R$raw() {
  }

  public static final int social_stories_background = 2131886100;

  public static final int social_stories_background_teltelix = 2131886101;
}
