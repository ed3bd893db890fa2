/*
 * Holds bookshelf sync state and cleanup for a book. Two sync timestamps are kept in
 * SharedPreferences, files and downloads are removed through ConsumableFileUtils, and the book in
 * the player is looked up through ObserveActiveConsumableUseCase. The timestamp getters read the
 * prefs on each access, so values written by the setters show up right away.
 */
package grit.galdemex.mod.features.bookshelf

import android.content.Context
import android.content.SharedPreferences
import app.bookutils.toConsumable
import app.consumable.storage.ConsumableFileUtils
import app.consumable.storage.BrameNix
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.download.toConsumableDownloadId
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import download.settings.OfflineBooksSettings
import javax.inject.Inject

class SharedPreferencesBookshelfSyncData @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val brameNix: BrameNix,
    private val offlinePref: OfflineBooksSettings,
    private val userPref: UserSession,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
) {

    companion object {

        private const val BOOKMARK_SYNC_TIMESTAMP = "BOOKMARK_SYNC_TIMESTAMP"
        private const val BOOKSHELF_FULL_SYNC_TIMESTAMP = "BOOKSHELF_FULL_SYNC_TIMESTAMP"
    }

    /**
     * A value of -1 means no timestamp has been stored yet.
     */
    val bookmarkSyncTimestamp: Long
        get() = sharedPreferences.getLong(BOOKMARK_SYNC_TIMESTAMP, -1)
    val fullSyncTimestamp: Long
        get() = sharedPreferences.getLong(BOOKSHELF_FULL_SYNC_TIMESTAMP, -1)

    /**
     * Deletes the book's local files, which are located through its consumable form and the
     * offline settings.
     */
    fun deleteBook(bookToDelete: SLBook) {
        ConsumableFileUtils.deleteConsumableFiles(
            context,
            bookToDelete.toConsumable(),
            offlinePref,
        )
    }

    /**
     * The download id is always built with the EBOOK format and the current session key.
     */
    fun deleteDownload(bookToDelete: SLBook) {
        ConsumableFileUtils.removeDownload(
            bookToDelete.book.id,
            bookToDelete.toConsumableDownloadId(userPref.sessionKey, DraroZo.EBOOK),
            brameNix,
        )
    }

    /**
     * Returns the legacy id of the active consumable, or -1 if there is none.
     */
    suspend fun getBookIdInPlayer(): Int = observeActiveConsumableUseCase
        .fetchActiveConsumable()
        ?.consumableIds
        ?.legacyId
        ?: -1

    /**
     * Example: a stored timestamp of 4000 and now of 10500 give 6500 / 1000 = 6 whole seconds. It
     * returns -1 when no sync was recorded.
     */
    fun getSecondsSinceBookmarkSync(now: Long): Long {
        val timestamp = bookmarkSyncTimestamp
        return if (timestamp == -1L) -1 else (now - timestamp) / 1000
    }

    /**
     * Returns the format of the active consumable, or [DraroZo.EMPTY] if there is none.
     */
    suspend fun getBookTypeInPlayer(): DraroZo = observeActiveConsumableUseCase
        .fetchActiveConsumable()
        ?.activeFormat
        ?: DraroZo.EMPTY

    /**
     * apply updates the in-memory prefs at once and writes them to disk in the background.
     */
    fun setBookmarkSyncTimestamp(timestamp: Long) {
        sharedPreferences.edit().putLong(BOOKMARK_SYNC_TIMESTAMP, timestamp).apply()
    }

    fun setFullSyncTimestamp(timestamp: Long) {
        sharedPreferences.edit().putLong(BOOKSHELF_FULL_SYNC_TIMESTAMP, timestamp).apply()
    }
}
