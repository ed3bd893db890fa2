/*
 * Int constants for the color resources listed. Each is a compile-time constant, so it can be used
 * as a switch case label, and the private constructor blocks instances from outside.
 */
package com.galdemex.vellenex;

public final class R$color {
  public static final int contributor_text_color=0x7f0600f0;

  public static final int cover_default_background=0x7f0600f1;

  public static final int description_text_color=0x7f0600f8;

  public static final int info_slider_text_color=0x7f06016b;

  public static final int ratings_icon_color=0x7f0603b3;

  public static final int separator_color=0x7f0603db;

  public static final int warning_message_background_color=0x7f060413;

  public static final int warning_message_on_background_color=0x7f060414;

  private R$color() {
  }
}
