/*
 * Holds integer IDs for the player's text resources: notification labels, error messages,
 * now-playing labels and transition names. Values rise in declaration order and no two fields
 * share one.
 */
package app.galdemex.audioplayer;

public final class R$string {
  public static final int allowed_caller_log = 0x7f130080;

  public static final int application_name = 0x7f1300b7;

  public static final int audio_notification_action_label_pause = 0x7f1300be;

  public static final int audio_notification_action_play = 0x7f1300bf;

  public static final int currently_playing_artist = 0x7f1301d1;

  public static final int currently_playing_song = 0x7f1301d2;

  public static final int error_code_connection_failure = 0x7f1302c0;

  public static final int error_no_metadata = 0x7f1302c8;

  public static final int notification_channel = 0x7f130548;

  public static final int notification_channel_description = 0x7f13054a;

  public static final int play_pause = 0x7f1305a1;

  /**
   * The five transition_ fields take consecutive values from 0x7f1307a6 to 0x7f1307aa.
   */
  public static final int transition_audioplayer_art_bg = 0x7f1307a6;

  public static final int transition_audioplayer_play_btn = 0x7f1307a7;

  public static final int transition_toolbar = 0x7f1307a8;

  public static final int transition_toolbar_bg = 0x7f1307a9;

  public static final int transition_toolbar_subtitle = 0x7f1307aa;

  private R$string() {
  }
}
