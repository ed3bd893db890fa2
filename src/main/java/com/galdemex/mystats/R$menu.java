/*
 * Holds the integer resource id of this package's one menu.
 */
package com.galdemex.mystats;

public final class R$menu {
  public static final int menu_mystats = 2131623944;

  private R$menu() {}
}
