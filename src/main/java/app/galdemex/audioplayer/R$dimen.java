/*
 * Maps each audio-player dimension resource name to an integer ID, for use wherever a dimension
 * resource ID is expected. The fields are compile-time constants, so Java copies their values into
 * every class that reads them; a class compiled against an older value keeps that number until it
 * is recompiled. Values rise in declaration order and no two fields share one.
 */
package app.galdemex.audioplayer;

public final class R$dimen {
  /**
   * The three ap_audio_chapters_seekbar fields and ap_audio_chapters_text_margin_start form one
   * group whose values run from 0x7f070052 to 0x7f070055.
   */
  public static final int ap_audio_chapters_seekbar_corner_radius = 0x7f070052;

  public static final int ap_audio_chapters_seekbar_height = 0x7f070053;

  public static final int ap_audio_chapters_seekbar_spacing = 0x7f070054;

  public static final int ap_audio_chapters_text_margin_start = 0x7f070055;

  public static final int ap_book_cover_max_width = 0x7f070056;

  public static final int ap_controls_bottom_padding = 0x7f07005a;

  public static final int ap_cover_margin_bottom = 0x7f07005b;

  public static final int ap_cover_margin_left = 0x7f07005c;

  public static final int ap_cover_pct_height = 0x7f07005d;

  public static final int ap_icon_size = 0x7f07005e;

  public static final int ap_icon_size_touch = 0x7f07005f;

  public static final int ap_image_wrapper_margin_top_live_listeners = 0x7f070060;

  /**
   * Margin
   */
  public static final int ap_margin_book_cover_height = 0x7f070062;

  public static final int ap_margin_book_cover_width = 0x7f070063;

  public static final int ap_margin_bottom_5 = 0x7f070064;

  public static final int ap_margin_default = 0x7f070065;

  public static final int ap_margin_default_double = 0x7f070066;

  public static final int ap_margin_default_one_half = 0x7f070067;

  public static final int ap_margin_start_4 = 0x7f070068;

  public static final int ap_play_btn_bottom_margin = 0x7f07006d;

  public static final int ap_progress_line_indicator_thickness = 0x7f07006e;

  public static final int ap_seek_bar_cursor_margin_top = 0x7f070074;

  public static final int ap_seek_bar_heigh_percent = 0x7f070075;

  public static final int ap_seek_bar_margin_top = 0x7f070076;

  public static final int ap_seekbar_current_text_margin = 0x7f070077;

  public static final int ap_seekbar_cursor_height = 0x7f070078;

  public static final int ap_seekbar_cursor_width = 0x7f070079;

  public static final int ap_seekbar_height = 0x7f07007a;

  public static final int ap_seekbar_icon_n_text_spacing = 0x7f07007b;

  /**
   * ap_seekbar_rec_spacing, ap_seekbar_rec_top_margin and ap_seekbar_rec_width share the rec
   * naming of the AudioSeekBar attributes in R$attr, but they are separate dimension IDs with
   * their own values.
   */
  public static final int ap_seekbar_rec_spacing = 0x7f07007c;

  public static final int ap_seekbar_rec_top_margin = 0x7f07007d;

  public static final int ap_seekbar_rec_width = 0x7f07007e;

  public static final int ap_seekbar_sleep_timer_min_length = 0x7f07007f;

  /**
   * ap_seekbar_text_height and ap_seekbar_text_to_rec_spacing likewise echo textHeight and
   * textToRecSpacing in R$attr, yet they hold different numbers, so one kind of ID cannot stand in
   * for the other.
   */
  public static final int ap_seekbar_text_height = 0x7f070080;

  public static final int ap_seekbar_text_to_rec_spacing = 0x7f070081;

  public static final int ap_sleep_timer_margin_top = 0x7f070082;

  public static final int app_text_size_2 = 0x7f070083;

  public static final int app_text_size_3 = 0x7f070084;

  public static final int audioplayer_extra_bottom_margin = 0x7f070086;

  public static final int audioplayer_full_play_btn_bottom_margin = 0x7f070087;

  public static final int audioplayer_play_btn_size = 0x7f070088;

  /**
   * From here on the fields carry no ap_ prefix, and their values all lie above the ap_ and
   * audioplayer_ group.
   */
  public static final int bottom_navigation_height = 0x7f070091;

  public static final int margin_default_half = 0x7f07020e;

  public static final int margin_default_half_half = 0x7f07020f;

  public static final int preference_header_height = 0x7f070325;

  public static final int preference_item_height = 0x7f070327;

  public static final int seekbar_bottom_margin = 0x7f070363;

  public static final int seekbar_top_margin = 0x7f070364;

  public static final int status_bar_height = 0x7f070370;

  public static final int toolbar_height = 0x7f07037f;

  /**
   * The private constructor blocks instantiation, since only the static fields are meant to be
   * read.
   */
  private R$dimen() {
  }
}
