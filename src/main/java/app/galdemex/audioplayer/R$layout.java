/*
 * Holds integer IDs for the player's layouts, rising in declaration order. Every field but the
 * last carries the ap_ prefix, so a search by that prefix misses the last one.
 */
package app.galdemex.audioplayer;

public final class R$layout {
  public static final int ap_duration_labels = 0x7f0d001f;

  public static final int ap_fragment = 0x7f0d0020;

  public static final int ap_fragment_sleep_timer_done = 0x7f0d0021;

  public static final int ap_fragment_sleep_timer_slider = 0x7f0d0022;

  public static final int ap_live_listeners = 0x7f0d0025;

  public static final int ap_option_btns = 0x7f0d0026;

  public static final int ap_seekbar = 0x7f0d0027;

  public static final int ap_seekbar_widget = 0x7f0d0028;

  public static final int ap_sleep_timer_done_item = 0x7f0d0029;

  public static final int ap_sleep_timer_radio_btn = 0x7f0d002a;

  public static final int ap_sleep_timer_radio_btn_chapter_ends = 0x7f0d002b;

  public static final int ap_sleep_timer_radio_btn_custom_value = 0x7f0d002c;

  public static final int ap_widget_sheet_toolbar = 0x7f0d002f;

  public static final int chromecast_button = 0x7f0d0040;

  private R$layout() {
  }
}
