/*
 * Static helpers that store each book's reader settings and chosen font in the
 * "EpubBookSettingsPrefs" preferences file, keyed by book id. loadSettings can write the settings
 * back, so calling it may change stored state. Writes use apply(), which commits asynchronously.
 */
package app.reader.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.ReaderSettings;

public class EpubSettingsStore {

    private EpubSettingsStore() {
    }

    public static void saveSettings(Context context, String bookId, EpubBookSettings bookSettings) {
        getPrefs(context).edit()
                .putString("epub_book_settings_"+bookId, bookSettings.toJsonString())
                .apply();
    }

    public static void saveFont(Context context, String bookId, String fontFamily) {
        getPrefs(context).edit()
                .putString("epub_book_settings_font_"+bookId, fontFamily)
                .apply();
    }

    /**
     * The stored font is used only when the book has embedded fonts and defaultFont is true; if no
     * font was saved, the result is a single space rather than null. In every other case the font
     * comes from the settings object passed in.
     */
    public static String loadFont(Context context, String bookId, EpubContent epubContent, EpubBookSettings epubBookSettings, boolean defaultFont) {
        if (epubContent.hasFonts() && defaultFont) {
            return getPrefs(context).getString("epub_book_settings_font_" + bookId, " ");
        } else {
            return epubBookSettings.getFontFamily();
        }
    }

    public static EpubBookSettings loadSettings(Context context, EpubContent epubContent, String bookId, int initialFileIndex, int initialScrollPoint, boolean scroll, ReaderSettings defaultSettings) {
        String jsonSettings = getPrefs(context).getString("epub_book_settings_"+bookId, null);
        final EpubBookSettings bookSettings = EpubBookSettings.fromJsonOrDefault(context, epubContent, jsonSettings, initialFileIndex, initialScrollPoint, scroll, defaultSettings);
        // Only the night bits of uiMode are kept. When the settings have no color theme, they
        // follow the system, so system night mode gives setNightMode(1) and anything else gives 0.
        int uiMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        if (bookSettings.getColorTheme().isEmpty()) {
            bookSettings.setNightMode(Configuration.UI_MODE_NIGHT_YES == uiMode ? 1 : 0);
        }
        if (jsonSettings == null || initialFileIndex > 0) {
            // Note: we save settings if none were stored yet or an initial file index was given
            saveSettings(context, bookId, bookSettings);
        }
        return bookSettings;
    }



    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("EpubBookSettingsPrefs", Context.MODE_PRIVATE);
    }

}
