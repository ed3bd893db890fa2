/*
 * Identifiers of dimension resources such as margins, corner radii and component sizes. Code
 * converts each one to pixels for the current display with Resources.getDimensionPixelSize,
 * getDimensionPixelOffset or getDimension. The field itself carries no length.
 */
package com.galdemex.base.ui;

public final class R$dimen {
  public static final int ap_icon_size = 2131165278;

  public static final int base_corner_radius = 2131165321;

  public static final int base_status_bar_height = 2131165322;

  public static final int bottom_navigation_size = 2131165330;

  /**
   * The _tablet entries are identifiers of their own, and nothing in this class ties them to
   * R$bool.isTablet.
   */
  public static final int bottom_sheet_expand_height_tablet = 2131165331;

  public static final int bottom_sheet_width_tablet = 2131165332;

  public static final int button_min_height = 2131165337;

  public static final int corner_radius = 2131165439;

  public static final int default_dialog_margin = 2131165442;

  public static final int default_line_height = 2131165444;

  public static final int default_margin = 2131165445;

  public static final int dialog_button_horizontal_padding = 2131165494;

  public static final int dialog_button_margin_top = 2131165495;

  public static final int dialog_button_max_width = 2131165496;

  public static final int dialog_button_spacing = 2131165497;

  public static final int divider_margin = 2131165500;

  public static final int heart_size = 2131165542;

  public static final int margin_large = 2131165712;

  public static final int margin_small = 2131165713;

  public static final int mid_corner_radius = 2131165751;

  public static final int mini_player_size = 2131165752;

  public static final int toolbar_height = 2131166079;

  public static final int viewpager_indicator_margin_lateral = 2131166092;

  public static final int viewpager_indicator_size = 2131166093;

  /**
   * The private constructor means the class is used only through its static constants.
   */
  private R$dimen() {}
}
