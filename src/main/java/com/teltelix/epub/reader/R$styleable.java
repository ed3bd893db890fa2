/*
 * Holds arrays of attribute ids together with int indexes into those arrays. Reading styled
 * attributes through one of these arrays returns values in the array's order, so each index
 * constant picks the matching value. The arrays and their indexes must stay in step: reordering an
 * array without updating its indexes makes each read return another attribute's value.
 */
package com.teltelix.epub.reader;

public final class R$styleable {
    /**
     * ProgressIndicator and its five index fields are assigned in the static block, not in their
     * declarations. They are therefore not compile-time constants, are not copied into other
     * classes, and cannot serve as switch case labels. The Theme_Primary indexes can.
     */
    public static final int[] ProgressIndicator;
    public static final int ProgressIndicator_in_progress;
    public static final int ProgressIndicator_isHorizontal;
    public static final int ProgressIndicator_max;
    public static final int ProgressIndicator_progressBackgroundColor;
    public static final int ProgressIndicator_progressColor;
    /**
     * These three indexes point at the first three entries of Theme_Primary.
     */
    public static final int Theme_Primary_Galdemex_AudioPlayer_Toolbar = 0;
    public static final int Theme_Primary_Galdemex_AudioPlayer_Toolbar_Navigation_Icon = 1;
    public static final int Theme_Primary_Galdemex_AudioPlayer_Toolbar_Title = 2;
    /**
     * Sorted in ascending order. As an example, index 10 (Theme_Primary_defaultFontFamily) holds
     * 2130969017, the same value as R$attr.defaultFontFamily.
     */
    public static final int[] Theme_Primary = {2130968576, 2130968577, 2130968578, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968702, 2130968904, 2130969017, 2130969389};
    public static final int Theme_Primary_audio_player_default_font = 3;
    public static final int Theme_Primary_audio_player_default_text_color = 4;
    public static final int Theme_Primary_audio_player_dialog_default_text_color = 5;
    public static final int Theme_Primary_audio_player_dialog_default_text_color_disabled = 6;
    public static final int Theme_Primary_audio_player_semi_bold_font = 7;
    public static final int Theme_Primary_borderlessButtonSemiBoldStyle = 8;
    public static final int Theme_Primary_color_grey_60 = 9;
    public static final int Theme_Primary_defaultFontFamily = 10;
    public static final int Theme_Primary_live_listeners_bg = 11;

    static {
        // Same values and order as the last five fields of R$attr. For example,
        // ProgressIndicator[ProgressIndicator_max], that is index 2, holds 2130969448, equal to
        // R$attr.max.
        int[] progressIndicatorAttrs = {2130969232, 2130969243, 2130969448, 2130969618, 2130969621};
        ProgressIndicator = progressIndicatorAttrs;
        ProgressIndicator_in_progress = 0;
        ProgressIndicator_isHorizontal = 1;
        ProgressIndicator_max = 2;
        ProgressIndicator_progressBackgroundColor = 3;
        ProgressIndicator_progressColor = 4;
    }

    private R$styleable() {
    }
}
