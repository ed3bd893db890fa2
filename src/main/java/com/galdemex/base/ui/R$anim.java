/*
 * Maps animation resource names to the integer identifiers Android uses to load them, for example
 * with AnimationUtils.loadAnimation or as the enter and exit arguments of
 * overridePendingTransition.
 */
package com.galdemex.base.ui;

public final class R$anim {
  public static final int bubble = 2130771992;

  /**
   * fade_in and fade_out differ by one, but bubble and fade_in differ by seven, so no identifier
   * here can be derived from another by adding an offset.
   */
  public static final int fade_in = 2130771999;

  public static final int fade_out = 2130772000;

  public static final int in_from_bottom = 2130772002;

  public static final int in_from_bottom_and_fade_in = 2130772003;

  public static final int in_from_left = 2130772004;

  public static final int in_from_right = 2130772005;

  public static final int no_anim = 2130772013;

  public static final int out_to_bottom = 2130772014;

  public static final int out_to_bottom_fade_out = 2130772015;

  public static final int out_to_left = 2130772016;

  public static final int out_to_right = 2130772017;

  public static final int side_navigation_in_from_right = 2130772022;

  public static final int side_navigation_out_to_right = 2130772023;

  /**
   * The private constructor means the class is used only through its static constants.
   */
  private R$anim() {}
}
