/*
 * Caches pagination results in the "PaginationPrefs" preferences file, one entry per settings
 * hash. The owning book id is stored inside each JSON value under "mBookId". The static methods
 * save, load and clear using a context passed in, while the instance methods use the context given
 * at construction.
 */
package app.reader.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.PaginationResult;

import java.util.Map;

import config.FeatureFlags;

import org.json.JSONException;
import org.json.JSONObject;

public class PaginationStore {

    private Context context;


    public PaginationStore(Context context) {
        this.context = context;

    }



    /**
     * The key comes from the settings hash alone, so two books with the same hash share one slot
     * and a later save replaces the earlier one. The book-id check in loadPagination keeps one
     * book from reading another book's result.
     */
    public static void savePagination(Context context, EpubBookSettings bookSettings, PaginationResult paginationResult) {
        int hash = bookSettings.getSettingsHash();
        final String cacheKey = PaginationResult.cacheKey(hash);
        getPrefs(context).edit()
            .putString(cacheKey, paginationResult.toJsonString())
            .apply();
    }

    public static PaginationResult loadPagination(Context context, String bookId, EpubBookSettings bookSettings) {
        int hash = bookSettings.getSettingsHash();
        final String cacheKey = PaginationResult.cacheKey(hash);
        String json = getPrefs(context).getString(cacheKey, null);
        // Returns null when nothing is stored, when the entry belongs to another book, or when the
        // JSON cannot be parsed or lacks "mBookId"; in the last case the exception is only
        // printed.
        if (!TextUtils.isEmpty(json)) {
            try {
                String paginationBookId = new JSONObject(json).getString("mBookId");
                if (TextUtils.equals(bookId, paginationBookId)) {
                    return PaginationResult.fromJson(json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    public static void clearAll(Context context) {
        // commit() writes synchronously, unlike the apply() used for saves.
        getPrefs(context).edit().clear().commit();
    }


    public void clear2() {
        getPrefs(context).edit().clear().commit();
    }

    public void removeForBook(String bookId) {

        SharedPreferences pref = getPrefs(context);
        for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
            String key = entry.getKey();
            String value = getPrefs(context).getString(key, null);


            // Entries with an empty value are removed as well. Entries whose JSON cannot be parsed
            // are left in place.
            if (!TextUtils.isEmpty(value)) {
            try {
                String bookIdFromPrefs = new JSONObject(value).getString("mBookId");
                if (TextUtils.equals(bookId, bookIdFromPrefs)) {

                        getPrefs(context).edit().remove(key).apply();

                    if (FeatureFlags.isLoggingEnabled()) {
                        Log.d("PaginationPrefs", "removed pagination result");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            } else {
                getPrefs(context).edit().remove(key).apply();
            }

        }

    }
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("PaginationPrefs", Context.MODE_PRIVATE);
    }
}
