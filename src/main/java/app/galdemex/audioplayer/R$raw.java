/*
 * Holds the integer ID of one raw resource, an animation file.
 */
package app.galdemex.audioplayer;

public final class R$raw {
  public static final int live_listeners_lottie = 0x7f12000b;

  private R$raw() {
  }
}
