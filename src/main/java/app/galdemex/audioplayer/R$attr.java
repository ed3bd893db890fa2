/*
 * Holds integer IDs for the custom attributes of the audio player's views and theme. The
 * R$styleable arrays repeat these numbers: AudioSeekBar lists cursorColor through
 * textToRecSpacing, ProgressLineIndicator the four ap_ fields, CheckableCircleButton the two
 * checkableButton fields, and Theme_Primary the toolbar, font, color and live_listeners_bg fields.
 * A value changed here has to change in those arrays too, or index-based reads return the wrong
 * attribute.
 */
package app.galdemex.audioplayer;

public final class R$attr {
  public static final int Galdemex_AudioPlayer_Toolbar = 0x7f040000;

  public static final int Galdemex_AudioPlayer_Toolbar_Navigation_Icon = 0x7f040001;

  public static final int Galdemex_AudioPlayer_Toolbar_Title = 0x7f040002;

  public static final int ap_isHorizontal = 0x7f04003f;

  public static final int ap_progressBackgroundColor = 0x7f040040;

  public static final int ap_progressColor = 0x7f040041;

  public static final int ap_progress_0_1 = 0x7f040042;

  public static final int audio_player_default_font = 0x7f04004e;

  public static final int audio_player_default_text_color = 0x7f04004f;

  public static final int audio_player_dialog_default_text_color = 0x7f040050;

  public static final int audio_player_dialog_default_text_color_disabled = 0x7f040051;

  public static final int audio_player_semi_bold_font = 0x7f040052;

  public static final int checkableButtonChecked = 0x7f0400e0;

  public static final int checkableButtonText = 0x7f0400e1;

  public static final int color_grey_60 = 0x7f040148;

  public static final int cursorColor = 0x7f0401a5;

  public static final int cursorWidth = 0x7f0401a6;

  public static final int live_listeners_bg = 0x7f04032d;

  public static final int position = 0x7f040400;

  public static final int recColor1 = 0x7f04041e;

  public static final int recColor2 = 0x7f04041f;

  public static final int recSpacing = 0x7f040420;

  public static final int recTopMargin = 0x7f040421;

  public static final int recWidth = 0x7f040422;

  /**
   * textBody, textSubtitle and textTitle appear in none of the R$styleable arrays, unlike their
   * text-prefixed neighbours textColor, textHeight and textToRecSpacing.
   */
  public static final int textBody = 0x7f0404f2;

  public static final int textColor = 0x7f0404f7;

  public static final int textHeight = 0x7f0404fe;

  public static final int textSubtitle = 0x7f04050c;

  public static final int textTitle = 0x7f04050e;

  public static final int textToRecSpacing = 0x7f04050f;

  /**
   * The private constructor keeps the class a pure holder of static constants that is never
   * instantiated.
   */
  private R$attr() {
  }
}
