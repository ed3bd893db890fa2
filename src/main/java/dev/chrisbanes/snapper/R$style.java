/*
 * Holds the Android resource ID for one style resource.
 */
package dev.chrisbanes.snapper;

public final class R$style {
  private R$style() {
  }

  public static final int DialogWindowTheme = 2132017642;
}
