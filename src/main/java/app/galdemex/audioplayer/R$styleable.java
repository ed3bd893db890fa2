/*
 * Groups attribute IDs into arrays, one per styleable, and gives index constants for reading
 * values out of styled attributes obtained with that array. Each index is the position in its
 * array of the matching R$attr value; for example AudioSeekBar_recColor1 = 3 points at 0x7f04041e,
 * which equals R$attr.recColor1. Each array lists its IDs in ascending order, so reordering an
 * array means renumbering its index constants.
 */
package app.galdemex.audioplayer;

public final class R$styleable {
  /**
   * Eleven entries, so valid AudioSeekBar indexes run from 0 to 10; textColor sits at 8 even
   * though R$attr declares it after textBody, which this array leaves out.
   */
  public static final int[] AudioSeekBar = {
      0x7f0401a5, 0x7f0401a6, 0x7f040400, 0x7f04041e,
      0x7f04041f, 0x7f040420, 0x7f040421, 0x7f040422,
      0x7f0404f7, 0x7f0404fe, 0x7f04050f
    };

  public static final int AudioSeekBar_cursorColor = 0;

  public static final int AudioSeekBar_cursorWidth = 1;

  public static final int AudioSeekBar_position = 2;

  public static final int AudioSeekBar_recColor1 = 3;

  public static final int AudioSeekBar_recColor2 = 4;

  public static final int AudioSeekBar_recSpacing = 5;

  public static final int AudioSeekBar_recTopMargin = 6;

  public static final int AudioSeekBar_recWidth = 7;

  public static final int AudioSeekBar_textColor = 8;

  public static final int AudioSeekBar_textHeight = 9;

  public static final int AudioSeekBar_textToRecSpacing = 10;

  /**
   * Two entries: checkableButtonChecked at 0 and checkableButtonText at 1, matching 0x7f0400e0 and
   * 0x7f0400e1 in R$attr.
   */
  public static final int[] CheckableCircleButton = {
      0x7f0400e0, 0x7f0400e1
    };

  public static final int CheckableCircleButton_checkableButtonChecked = 0;

  public static final int CheckableCircleButton_checkableButtonText = 1;

  /**
   * The four consecutive IDs 0x7f04003f to 0x7f040042 map in order to indexes 0 to 3, so
   * ap_progress_0_1 is read at index 3.
   */
  public static final int[] ProgressLineIndicator = {
      0x7f04003f, 0x7f040040, 0x7f040041, 0x7f040042
    };

  public static final int ProgressLineIndicator_ap_isHorizontal = 0;

  public static final int ProgressLineIndicator_ap_progressBackgroundColor = 1;

  public static final int ProgressLineIndicator_ap_progressColor = 2;

  public static final int ProgressLineIndicator_ap_progress_0_1 = 3;

  /**
   * Twelve entries; those at indexes 8 and 10 have no field in R$attr here and are named only by
   * Theme_Primary_borderlessButtonSemiBoldStyle and Theme_Primary_defaultFontFamily below.
   */
  public static final int[] Theme_Primary = {
      0x7f040000, 0x7f040001, 0x7f040002, 0x7f04004e,
      0x7f04004f, 0x7f040050, 0x7f040051, 0x7f040052,
      0x7f04007e, 0x7f040148, 0x7f0401b9, 0x7f04032d
    };

  public static final int Theme_Primary_Galdemex_AudioPlayer_Toolbar = 0;

  public static final int Theme_Primary_Galdemex_AudioPlayer_Toolbar_Navigation_Icon = 1;

  public static final int Theme_Primary_Galdemex_AudioPlayer_Toolbar_Title = 2;

  public static final int Theme_Primary_audio_player_default_font = 3;

  public static final int Theme_Primary_audio_player_default_text_color = 4;

  public static final int Theme_Primary_audio_player_dialog_default_text_color = 5;

  public static final int Theme_Primary_audio_player_dialog_default_text_color_disabled = 6;

  public static final int Theme_Primary_audio_player_semi_bold_font = 7;

  public static final int Theme_Primary_borderlessButtonSemiBoldStyle = 8;

  public static final int Theme_Primary_color_grey_60 = 9;

  public static final int Theme_Primary_defaultFontFamily = 10;

  public static final int Theme_Primary_live_listeners_bg = 11;

  private R$styleable() {
  }
}
