/*
 * Holds Android resource IDs for string resources, listed in ascending name order with ascending
 * values.
 */
package dev.chrisbanes.snapper;

public final class R$string {
  /**
   * Private constructor keeps this constants holder from being instantiated.
   */
  private R$string() {
  }

  public static final int close_drawer = 2131951979;

  public static final int close_sheet = 2131951980;

  public static final int default_error_message = 2131952099;

  public static final int default_popup_window_title = 2131952100;

  public static final int dropdown_menu = 2131952153;

  public static final int in_progress = 2131952581;

  public static final int indeterminate = 2131952585;

  public static final int navigation_menu = 2131952937;

  public static final int not_selected = 2131952966;

  public static final int off = 2131952977;

  public static final int on = 2131952987;

  public static final int selected = 2131953279;

  public static final int tab = 2131953533;

  public static final int template_percent = 2131953543;
}
