/*
 * Holds the integer ID of the player's single overflow menu resource.
 */
package app.galdemex.audioplayer;

public final class R$menu {
  public static final int menu_overflow = 0x7f0e000c;

  private R$menu() {
  }
}
