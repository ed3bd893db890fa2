/*
 * XML resource id for share_paths. The private constructor blocks instances.
 */
package com.galdemex.share;

public final class R$xml {
  private R$xml() {
  }

  public static final int share_paths = 2132148245;
}
