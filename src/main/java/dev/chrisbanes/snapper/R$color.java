/*
 * Holds Android resource IDs for this package's color resources as constants.
 */
package dev.chrisbanes.snapper;

public final class R$color {
  private R$color() {
  }

  public static final int vector_tint_color = 2131100679;

  public static final int vector_tint_theme_color = 2131100680;
}
