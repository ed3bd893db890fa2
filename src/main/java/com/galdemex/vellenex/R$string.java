/*
 * Holds the string resource id for play_sample_text as an int constant.
 */
package com.galdemex.vellenex;

public final class R$string {
  public static final int play_sample_text=0x7f1305a2;

  private R$string() {
  }
}
