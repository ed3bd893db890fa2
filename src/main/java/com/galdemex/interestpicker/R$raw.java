/*
 * Raw resource IDs for listen_flipped and its dark variant, as constants.
 */
package com.galdemex.interestpicker;

public final class R$raw {
  public static final int listen_flipped = 2131886089;

  public static final int listen_flipped_dark = 2131886090;

  private R$raw() {
  }
}
