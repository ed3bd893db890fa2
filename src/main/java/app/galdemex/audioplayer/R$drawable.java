/*
 * Holds integer IDs for the player's drawable resources: icons, gradients, a circle background and
 * two text color selectors. Values rise in declaration order and no two fields share one, so each
 * name resolves to exactly one image.
 */
package app.galdemex.audioplayer;

public final class R$drawable {
  public static final int ap_bg_gradient = 0x7f08008e;

  public static final int ap_br_gradient_new = 0x7f080090;

  public static final int ap_circle_black_transparent = 0x7f080092;

  public static final int ap_epubreader_swipe_view_bg = 0x7f080095;

  public static final int ap_ic_backward15 = 0x7f080096;

  public static final int ap_ic_backward_v1 = 0x7f080097;

  public static final int ap_ic_bookmark_v1 = 0x7f080098;

  public static final int ap_ic_bookmark_white = 0x7f080099;

  public static final int ap_ic_chapter_v1 = 0x7f08009a;

  /**
   * ap_ic_forward15, ap_ic_forward_15, ap_ic_forward_15_24px and ap_ic_forward_v1 are four
   * separate IDs, so choosing a similar name compiles without error but shows a different image.
   */
  public static final int ap_ic_forward15 = 0x7f08009b;

  public static final int ap_ic_forward_15 = 0x7f08009c;

  public static final int ap_ic_forward_15_24px = 0x7f08009d;

  public static final int ap_ic_forward_v1 = 0x7f08009e;

  public static final int ap_ic_icon_regular_arrow_to_bottom = 0x7f08009f;

  public static final int ap_ic_icon_regular_ellipsis_h = 0x7f0800a0;

  public static final int ap_ic_icon_sleep_timer_on = 0x7f0800a2;

  public static final int ap_ic_launcher_auto = 0x7f0800a3;

  public static final int ap_ic_launcher_background = 0x7f0800a4;

  public static final int ap_ic_launcher_foreground = 0x7f0800a5;

  public static final int ap_ic_minus = 0x7f0800a6;

  public static final int ap_ic_more_v1 = 0x7f0800a7;

  public static final int ap_ic_pause = 0x7f0800a8;

  public static final int ap_ic_pause_grey = 0x7f0800a9;

  public static final int ap_ic_pause_v1 = 0x7f0800aa;

  public static final int ap_ic_play_button = 0x7f0800ab;

  public static final int ap_ic_play_v1 = 0x7f0800ac;

  /**
   * Playback speed and sleep timer each have separate on and off icons, and the sleep timer pair
   * is named unevenly: ap_ic_icon_sleep_timer_on against ap_ic_sleep_timer_off.
   */
  public static final int ap_ic_playback_speed_off = 0x7f0800ad;

  public static final int ap_ic_playback_speed_on = 0x7f0800ae;

  public static final int ap_ic_plus = 0x7f0800b1;

  public static final int ap_ic_refresh_white = 0x7f0800b2;

  /**
   * The four regret icons split into plain left and right variants and previous_position left and
   * right variants, each with its own ID.
   */
  public static final int ap_ic_regret_left = 0x7f0800b3;

  public static final int ap_ic_regret_previous_position_left = 0x7f0800b4;

  public static final int ap_ic_regret_previous_position_right = 0x7f0800b5;

  public static final int ap_ic_regret_right = 0x7f0800b6;

  public static final int ap_ic_replay_15_24px = 0x7f0800b7;

  public static final int ap_ic_rewind_15 = 0x7f0800b8;

  public static final int ap_ic_sleep_timer_off = 0x7f0800b9;

  public static final int ap_ic_sleeptimer = 0x7f0800ba;

  /**
   * Both selector entries are drawable IDs, not color IDs, so they belong wherever a drawable
   * resource is expected.
   */
  public static final int ap_text_color_selector = 0x7f0800bb;

  public static final int ap_text_color_selector_subtitle = 0x7f0800bc;

  private R$drawable() {
  }
}
