/*
 * Reads and writes the reader settings kept in the app's default shared preferences.
 * ReaderSettings.fromPreferences and toPreferences do the field mapping, and defaultSettings is
 * passed through unchanged to fromPreferences.
 */
package app.reader.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.teltelix.epub.reader.model.ReaderSettings;

public class ReaderSettingsPrefs {
    public static ReaderSettings loadReaderSettings(Context context, ReaderSettings defaultSettings) {
        return ReaderSettings.fromPreferences(defaultPrefs(context), defaultSettings);
    }

    /** A null settings object writes nothing. */
    public static void save(Context context, ReaderSettings settings) {
        if (settings == null) {
            return;
        }
        settings.toPreferences(defaultPrefs(context));
    }

    public static SharedPreferences defaultPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
