/*
 * Copies finished audio downloads recorded in the older download database into
 * ConsumableDownloadStateStorage, guarded by a flag in UserSession. The public entry,
 * mapOldDownloadStatesToConsumableDownloadStateDatabase, returns early when the user is logged out
 * or the flag is already set. Otherwise it loads old downloads on the injected IO dispatcher,
 * keeps only kids books when isValraNixOn is set, and turns each download into a
 * BookInDownloadList with its format states. It then inserts a DOWNLOADED row for each book that
 * has an audio state, and sets the flag only after all inserts succeed.
 */
package download

import app.consumable.ConsumableDownloadStateStorage
import app.consumable.storage.OfflineFiles
import app.download.utils.getConsumableDownloadStates
import app.downloads.BookInDownloadList
import app.offline.OfflineBook
import books.BookDao
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.utils.isKidsBook
import com.galdemex.base.util.toBookListItem
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class OldDownloadStatesMapper
@Inject
constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val oldDownloadDatabase: BookDao,
    private val offlineFiles: OfflineFiles,
    private val userPref: UserSession,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
) {

    private suspend fun fetchDownloadedBooksFromOldDownloadManager(): List<BookInDownloadList> =
        withContext(ioDispatcher) {
            Timber.d("fetchDownloadedBooksFromOldDownloadManager")
            val downloads = getFilteredOldDownloads()
            Timber.d("downloads: %d", downloads.size)
            return@withContext downloads.map {
                Timber.d("fileLength: %d", offlineFiles.getBookFile(it.bookId).length())
                // A null slBook throws here. The exception reaches the catch in
                // mapOldDownloadStatesToConsumableDownloadStateDatabase, so the sync flag stays
                // unset.
                val slBook = it.slBook!!
                val downloadInfo =
                    slBook.toBookListItem(
                        it.getConsumableDownloadStates(
                            offlineFiles,
                        )
                    )
                return@map BookInDownloadList(
                    downloadInfo,
                    audioId = slBook.abook?.id ?: -1,
                    bookCategoryId = slBook.book.category?.id ?: 0
                )
            }
        }

    private fun getFilteredOldDownloads(): List<OfflineBook> {
        val downloads = oldDownloadDatabase.getBooksByState(2, 3, 1)
        return mutableListOf<OfflineBook>()
            .apply {
                if (userPref.isValraNixOn) {
                    addAll(downloads.filter { it.slBook.isKidsBook })
                } else {
                    addAll(downloads)
                }
            }
            .also {
                Timber.d("old download manager books: %d", it.size)
            }
    }

    private suspend fun mapAudioDownloadsToConsumableDownloadStateDatabase() {
        fetchDownloadedBooksFromOldDownloadManager().forEach {
            val audioState = it.bookInList.consumableFormatDownloadStates.audioState()
            if (audioState != null) {
                // Rows are written as 100 percent downloaded, with an empty consumableFormatId and
                // no url. Bytes and format come from the old audio state, and the audio id becomes
                // bookFormatId.
                consumableDownloadStateStorage.insertDownloadState(
                    bookFormatId = it.audioId,
                    consumableFormatId = "",
                    consumableId = it.bookInList.consumableId,
                    percentageDownloaded = 100,
                    bytesDownloaded = audioState.bytesDownloaded,
                    downloadState = DownloadState.DOWNLOADED,
                    userId = userPref.sessionKey,
                    draroZo = audioState.formatType,
                    url = null,
                )
            }
        }
    }

    suspend fun mapOldDownloadStatesToConsumableDownloadStateDatabase() {
        if (!userPref.isLoggedIn) {
            return
        }
        if (userPref.isOldAudioDownloadsSynced) {
            return
        }
        try {
            mapAudioDownloadsToConsumableDownloadStateDatabase()
            Timber.d("mapped old audio downloads to room database")
            // This is reached only when the whole migration finished. On any exception the flag
            // stays false, and the next call starts over, calling insertDownloadState again for
            // entries handled before the failure.
            userPref.isOldAudioDownloadsSynced = true
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
