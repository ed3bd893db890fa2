/*
 * Saves and loads a reading position for each book and file as JSON in the "BookPositionPrefs"
 * preferences file. loadPosition hands null to BookPosition.fromJson when nothing was saved.
 */
package app.reader.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltelix.epub.reader.model.BookPosition;

public class BookPositionStore {

    public static void savePosition(Context context, String bookId, int fileIndex, BookPosition position) {
        // The key joins TAG, book id and file index with underscores, so book "b1" at file 3 gives
        // TAG_b1_3.
        getPrefs(context).edit()
            .putString(BookPosition.TAG + "_" + bookId +"_"+fileIndex, position.toJsonString())
            .apply();
    }

    public static BookPosition loadPosition(Context context, String bookId, int fileIndex) {
        return BookPosition.fromJson(getPrefs(context)
            .getString(BookPosition.TAG + "_" + bookId+"_"+fileIndex, null));
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("BookPositionPrefs", Context.MODE_PRIVATE);
    }
}
