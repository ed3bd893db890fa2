/*
 * Identifiers of theme and style attributes. Each field names a slot, not a value. Code resolves
 * it against the active theme, for example with Theme.resolveAttribute or inside
 * obtainStyledAttributes, so the same attribute can give different fonts, colors or sizes under
 * different themes. Every field is a constant variable, so Java copies its value into each class
 * that reads it at compile time, and a changed value reaches a caller only when that caller is
 * recompiled.
 */
package com.galdemex.base.ui;

public final class R$attr {
  public static final int Galdemex_AudioPlayer_Toolbar = 2130968576;

  public static final int Galdemex_AudioPlayer_Toolbar_Navigation_Icon = 2130968577;

  public static final int Galdemex_AudioPlayer_Toolbar_Title = 2130968578;

  public static final int audio_player_default_font = 2130968654;

  public static final int audio_player_default_text_color = 2130968655;

  public static final int audio_player_dialog_default_text_color = 2130968656;

  public static final int audio_player_dialog_default_text_color_disabled = 2130968657;

  public static final int audio_player_semi_bold_font = 2130968658;

  public static final int borderlessButtonSemiBoldStyle = 2130968702;

  /**
   * color_grey_60 is an attribute, 2130968904, while R$color.grey_60 is the color resource
   * 2131099992. Passing one where the other is expected looks up a different kind of resource.
   */
  public static final int color_grey_60 = 2130968904;

  public static final int defaultFontFamily = 2130969017;

  /**
   * This live_listeners_bg (2130969389) and R$color.live_listeners_bg (2131100023) share a name
   * but are distinct identifiers and cannot be swapped.
   */
  public static final int live_listeners_bg = 2130969389;

  public static final int pbb_backgroundProgressColor = 2130969556;

  public static final int pbb_backgroundProgressWidth = 2130969557;

  public static final int pbb_circle_padding = 2130969558;

  public static final int pbb_done_state_drawable = 2130969559;

  public static final int pbb_done_state_drawable_color = 2130969560;

  public static final int pbb_error_state_drawable = 2130969561;

  public static final int pbb_error_state_drawable_color = 2130969562;

  public static final int pbb_foregroundProgressColor = 2130969563;

  public static final int pbb_foregroundProgressWidth = 2130969564;

  public static final int pbb_initial_state_drawable = 2130969565;

  public static final int pbb_initial_state_drawable_color = 2130969566;

  public static final int pbb_initial_state_drawable_color_disabled = 2130969567;

  public static final int pbb_max_progress = 2130969568;

  public static final int pbb_padding = 2130969569;

  public static final int pbb_progress = 2130969570;

  public static final int pbb_progress_state_drawable = 2130969571;

  public static final int pbb_progress_state_drawable_color = 2130969572;

  public static final int pbb_progress_state_full_size = 2130969573;

  public static final int pbb_queued_state_drawable = 2130969574;

  public static final int pbb_queued_state_drawable_color = 2130969575;

  /**
   * The text* attributes have gaps between neighbouring names, for example textCaption at
   * 2130969846 and textColorDark at 2130969849, so each one must be referenced by name.
   */
  public static final int textBody = 2130969842;

  public static final int textBodyTitle = 2130969843;

  public static final int textBottomNavigation = 2130969844;

  public static final int textButton = 2130969845;

  public static final int textCaption = 2130969846;

  public static final int textColorDark = 2130969849;

  public static final int textColorLight = 2130969850;

  public static final int textHeadline = 2130969853;

  public static final int textLargeTitle = 2130969863;

  public static final int textLink = 2130969864;

  public static final int textOverline = 2130969866;

  public static final int textSubtitle = 2130969868;

  public static final int textSubtitleLight = 2130969869;

  public static final int textTitle = 2130969870;

  public static final int textXLTitle = 2130969872;

  public static final int textXXLTitle = 2130969873;

  /**
   * The private constructor means the class is used only through its static constants.
   */
  private R$attr() {}
}
