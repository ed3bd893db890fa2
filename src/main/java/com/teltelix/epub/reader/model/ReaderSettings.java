/*
 * Holds the reader's user preferences and moves them between two stores. In SharedPreferences they
 * live under string keys, with integer settings kept as strings. In a Parcel they travel as a
 * fixed sequence of ints and bytes. fromPreferences and toPreferences share the same keys, and the
 * Parcel constructor and writeToParcel must handle the fields in the same order. A few checks
 * combine these fields with the build's FeatureFlags.
 */
package com.teltelix.epub.reader.model;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import config.FeatureFlags;

public class ReaderSettings implements Parcelable {
    public static final String TAG = ReaderSettings.class.getSimpleName();

    /**
     * Fills the given instance in place, or a new one when it is null, and returns it, so callers
     * can reuse one object across reloads. Defaults here differ from the constructor: animation is
     * on by default, ink mode follows the inkreader flag, and chapter progress is off under that
     * flag.
     */
    public static ReaderSettings fromPreferences(SharedPreferences prefs, ReaderSettings readerSettings) {
        if (readerSettings == null) {
            readerSettings = new ReaderSettings();
        }
        readerSettings.automaticTextToSpeech = prefs
                .getBoolean("automatic_text_to_speech", false);
        readerSettings.useVolumeButtonsForPageShift = prefs
                .getBoolean("use_volume_btns_for_page_shift", false);
        // Integer settings are stored as strings, so a stored value that is not a number makes
        // Integer.parseInt throw NumberFormatException and aborts the whole load.
        readerSettings.screenOrientation = Integer.parseInt(prefs.getString(
                "screen_orientation", "-1"));
        readerSettings.animationModeOn = prefs.getBoolean("animation_mode_on", true);
        readerSettings.keyVolumeDownPageShiftDirection = Integer.parseInt(prefs.getString(
                "key_volume_button_down_page_shift_direction", "-1"));
        readerSettings.keyVolumeUpPageShiftDirection = Integer.parseInt(prefs.getString(
                "key_volume_button_up_page_shift_direction", "1"));
        // Each field is assigned as it is read, so an exception here leaves a reused instance
        // partly updated.
        readerSettings.inkreaderModeOn = prefs.getBoolean("inkreader_mode_on",
                FeatureFlags.isInkreader());
        readerSettings.showChapterProgress = prefs.getBoolean("show_chapter_progress",
                FeatureFlags.isInkreader() ? false : true);
        readerSettings.verticalReadingMode = prefs.getBoolean("vertical_reading_mode", false);
        readerSettings.twoColumnLandscape = prefs.getBoolean("two_column_landscape", false);

        readerSettings.allowScreenOrientationLandscape = prefs.getBoolean(
                "allow_screen_orientation_landscape", false);

        readerSettings.showPageCountInPercentage = prefs.getBoolean(
                "show_page_count_in_percentage", false);

        readerSettings.showTwoPagesSideBySide = prefs.getBoolean(
                "show_two_pages_side_by_side",
                false);
        return readerSettings;
    }

    public boolean automaticTextToSpeech;

    public boolean useVolumeButtonsForPageShift;

    /**
     * Directions default to 1 for volume up and -1 for volume down. isPageShiftDirectionSet treats
     * the value 1 as set.
     */
    public int keyVolumeUpPageShiftDirection, keyVolumeDownPageShiftDirection;
    public int screenOrientation;

    private boolean animationModeOn;

    public boolean inkreaderModeOn;

    private boolean showChapterProgress;
    private boolean verticalReadingMode;

    private boolean twoColumnLandscape;
    private boolean allowScreenOrientationLandscape;

    private boolean showPageCountInPercentage;

    private boolean showTwoPagesSideBySide;

    /**
     * These defaults apply only to objects that never pass through fromPreferences or a Parcel.
     * Note that animationModeOn starts false here but defaults to true when read from preferences.
     */
    public ReaderSettings() {
        automaticTextToSpeech = false;
        useVolumeButtonsForPageShift = false;
        keyVolumeDownPageShiftDirection = -1;
        keyVolumeUpPageShiftDirection = 1;
        screenOrientation = -1;
        animationModeOn = false;
        inkreaderModeOn = false;
        showChapterProgress = true;
        verticalReadingMode = false;
        twoColumnLandscape = false;
        allowScreenOrientationLandscape = false;
        showPageCountInPercentage = false;
        showTwoPagesSideBySide = false;
    }

    /**
     * Writes the settings under the keys that fromPreferences reads.
     */
    public void toPreferences(SharedPreferences prefs) {
        // The three int settings are written as strings because fromPreferences reads them with
        // getString and parses them. Storing them as ints would make those getString calls fail.
        // apply writes asynchronously, so the call returns before the values reach disk.
        prefs.edit()
            .putBoolean("automatic_text_to_speech", automaticTextToSpeech)
            .putBoolean("use_volume_btns_for_page_shift", useVolumeButtonsForPageShift)
            .putString("screen_orientation", String.valueOf(screenOrientation))
            .putBoolean("animation_mode_on", animationModeOn)
            .putString("key_volume_button_down_page_shift_direction", String.valueOf(keyVolumeDownPageShiftDirection))
            .putString("key_volume_button_up_page_shift_direction", String.valueOf(keyVolumeUpPageShiftDirection))
            .putBoolean("inkreader_mode_on", inkreaderModeOn)
            .putBoolean("show_chapter_progress", showChapterProgress)
            .putBoolean("vertical_reading_mode", verticalReadingMode)
            .putBoolean("two_column_landscape", twoColumnLandscape)
            .putBoolean("allow_screen_orientation_landscape", allowScreenOrientationLandscape)
            .putBoolean("show_page_count_in_percentage", showPageCountInPercentage)
            .putBoolean("show_two_pages_side_by_side", showTwoPagesSideBySide)
            .apply();
    }

    /**
     * True only when key names one of the two volume-button settings and that direction equals 1.
     * With the constructor defaults, the up key gives true and the down key gives false. Any other
     * key gives false, and a null key throws NullPointerException.
     */
    public boolean isPageShiftDirectionSet(String key) {
        return (key.equals("key_volume_button_down_page_shift_direction") &&
                keyVolumeDownPageShiftDirection == 1) || (
                key.equals("key_volume_button_up_page_shift_direction") &&
                        keyVolumeUpPageShiftDirection == 1);
    }

    public boolean isNotesHidden() {
        // No reader setting hides the notes, so they are always drawn on the page.
        return false;
    }

    /**
     * Ink mode overrides the animation setting, so animation with ink mode on yields false.
     */
    public boolean isAnimationEnabled() {
        return animationModeOn && !inkreaderModeOn;
    }

    /**
     * Reads the build flag, not the user's inkreaderModeOn field, so toggling ink mode in settings
     * does not change this result.
     */
    public boolean isNotInkreaderMode() {
        return !FeatureFlags.isInkreader();
    }

    public static final Creator<ReaderSettings> CREATOR = new Creator<ReaderSettings>() {
        @Override
        public ReaderSettings createFromParcel(Parcel in) {
            return new ReaderSettings(in);
        }

        @Override
        public ReaderSettings[] newArray(int size) {
            return new ReaderSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Booleans travel as
     * single bytes, and any nonzero byte reads as true.
     */
    protected ReaderSettings(final Parcel in) {
        automaticTextToSpeech = in.readByte() != 0;
        useVolumeButtonsForPageShift = in.readByte() != 0;
        screenOrientation = in.readInt();
        animationModeOn = in.readByte() != 0;
        keyVolumeDownPageShiftDirection = in.readInt();
        keyVolumeUpPageShiftDirection = in.readInt();
        inkreaderModeOn = in.readByte() != 0;
        showChapterProgress = in.readByte() != 0;
        verticalReadingMode = in.readByte() != 0;
        twoColumnLandscape = in.readByte() != 0;
        allowScreenOrientationLandscape = in.readByte() != 0;
        showPageCountInPercentage = in.readByte() != 0;
        showTwoPagesSideBySide = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order is the wire format that the Parcel constructor reads back. Adding or moving a
        // field requires the same change there.
        dest.writeByte((byte)(automaticTextToSpeech ? 1 : 0));
        dest.writeByte((byte)(useVolumeButtonsForPageShift ? 1 : 0));
        dest.writeInt(screenOrientation);
        dest.writeByte((byte)(animationModeOn ? 1 : 0));
        dest.writeInt(keyVolumeDownPageShiftDirection);
        dest.writeInt(keyVolumeUpPageShiftDirection);
        dest.writeByte((byte)(inkreaderModeOn ? 1 : 0));
        dest.writeByte((byte)(showChapterProgress ? 1 : 0));
        dest.writeByte((byte)(verticalReadingMode ? 1 : 0));
        dest.writeByte((byte)(twoColumnLandscape ? 1 : 0));
        dest.writeByte((byte)(allowScreenOrientationLandscape ? 1 : 0));
        dest.writeByte((byte)(showPageCountInPercentage ? 1 : 0));
        dest.writeByte((byte)(showTwoPagesSideBySide ? 1 : 0));
    }

    public boolean getInkreaderModeOn() {
        return inkreaderModeOn;
    }

    public boolean getShowChapterProgress() {
        return showChapterProgress;
    }

    public boolean getShowPageCountInPercentage() {
        return showPageCountInPercentage;
    }

    public boolean getShowTwoPagesSideBySide() {
        return showTwoPagesSideBySide;
    }

    public boolean getTwoColumnLandscape() {
        return twoColumnLandscape;
    }

    public boolean getVerticalReadingMode() {
        return verticalReadingMode;
    }

    /**
     * The only setter. The other private flags change only through fromPreferences or a Parcel.
     */
    public void setShowTwoPagesSideBySide(final boolean showTwoPagesSideBySide) {
        this.showTwoPagesSideBySide = showTwoPagesSideBySide;
    }
}
