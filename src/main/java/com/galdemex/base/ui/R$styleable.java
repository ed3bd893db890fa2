/*
 * Holds the attribute tables for two styleables, ProgressBarButton and Theme_Primary, each as an
 * int array of attribute ids, with int constants giving each attribute's position in its array.
 * Code that reads styled attributes passes one of the arrays and then looks values up by these
 * positions, so an index constant and the slot it names must stay in step. The class only holds
 * constants and has no behaviour.
 */
package com.galdemex.base.ui;

public final class R$styleable {
    /**
     * The private constructor keeps the holder from being instantiated, and every member is
     * static.
     */
    private R$styleable() {
    }

    /**
     * These indices run in order from 0 to 19 over the twenty entries of the ProgressBarButton
     * array, so pbb_padding at 13 selects the fourteenth id.
     */
    public static final int ProgressBarButton_pbb_backgroundProgressColor = 0;
    public static final int ProgressBarButton_pbb_backgroundProgressWidth = 1;
    public static final int ProgressBarButton_pbb_circle_padding = 2;
    public static final int ProgressBarButton_pbb_done_state_drawable = 3;
    public static final int ProgressBarButton_pbb_done_state_drawable_color = 4;
    public static final int ProgressBarButton_pbb_error_state_drawable = 5;
    public static final int ProgressBarButton_pbb_error_state_drawable_color = 6;
    public static final int ProgressBarButton_pbb_foregroundProgressColor = 7;
    public static final int ProgressBarButton_pbb_foregroundProgressWidth = 8;
    public static final int ProgressBarButton_pbb_initial_state_drawable = 9;
    public static final int ProgressBarButton_pbb_initial_state_drawable_color = 10;
    public static final int ProgressBarButton_pbb_initial_state_drawable_color_disabled = 11;
    public static final int ProgressBarButton_pbb_max_progress = 12;
    public static final int ProgressBarButton_pbb_padding = 13;
    public static final int ProgressBarButton_pbb_progress = 14;
    public static final int ProgressBarButton_pbb_progress_state_drawable = 15;
    public static final int ProgressBarButton_pbb_progress_state_drawable_color = 16;
    public static final int ProgressBarButton_pbb_progress_state_full_size = 17;
    public static final int ProgressBarButton_pbb_queued_state_drawable = 18;
    public static final int ProgressBarButton_pbb_queued_state_drawable_color = 19;
    /**
     * The Theme_Primary indices restart at 0 and cover the twelve entries of the Theme_Primary
     * array, so color_grey_60 at 9 selects its tenth id.
     */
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
    /**
     * The entries rise by one at each step, so an attribute's index equals its offset from the
     * first entry.
     */
    public static final int[] ProgressBarButton = {2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575};
    /**
     * Unlike ProgressBarButton, these ids are not contiguous, so a position must come from the
     * index constants and cannot be computed from the values.
     */
    public static final int[] Theme_Primary = {2130968576, 2130968577, 2130968578, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968702, 2130968904, 2130969017, 2130969389};
}
