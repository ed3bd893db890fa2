/*
 * Removes a book or consumable from the device and the user's records. Each public entry point
 * ends up in removeConsumable, directly or through deleteFilesAndDownloadProgress. Files are
 * deleted through OfflineFiles, downloads are cancelled through DownloadManagerActions, and stored
 * download state is cleared per user session key. Book records are updated through BookRepository
 * or LibraryListRepository, and analytics report each removal or cancellation.
 */
package download

import app.books.BookRepository
import app.consumable.ConsumableDownloadStateStorage
import app.consumable.storage.OfflineFiles
import app.download.worker.DownloadAnalyticsScheduler
import app.offline2.OfflineBooksRepository
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import download2.DownloadManagerActions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mylibrary.status.LibraryListRepository
import timber.log.Timber
import javax.inject.Inject

class BookRemover @Inject constructor(
    private val offlineFiles: OfflineFiles,
    private val downloadManagerActions: DownloadManagerActions,
    private val downloadAnalytics: DownloadAnalyticsScheduler,
    private val offlineBooksRepository: OfflineBooksRepository,
    private val database: BookRepository,
    private val libraryListRepository: LibraryListRepository,
    private val userPref: UserSession,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
    private val ioDispatcher: CoroutineDispatcher
) : ConsumableDownloader {

    /**
     * Runs the full cleanup path with no SLBook, so the consumable's files, download and stored
     * state are removed and no book record is marked.
     */
    override suspend fun saveConsumableDownloadState(consumable: Consumable) {
        deleteFilesAndDownloadProgress(consumable, null)
    }

    /**
     * The download-manager downloads are cancelled only when asked, but the offline books
     * repository is cleared in both cases.
     */
    suspend fun removeAll(removeDownloadManagerDownloads: Boolean) {
        if (removeDownloadManagerDownloads) {
            downloadManagerActions.removeAllDownloads()
        }
        offlineBooksRepository.clearOfflineBooks()
    }

    /**
     * deleteOfflineFile gates the repository and epub deletion, and updateDownloadState is only
     * passed on to the repository. isCancelledDownload picks the analytics event. Cancelling the
     * audio download and deleting its files and state happen regardless of the flags.
     */
    suspend fun removeConsumable(
        consumable: Consumable,
        deleteOfflineFile: Boolean,
        updateDownloadState: Boolean,
        isCancelledDownload: Boolean
    ) {
        if (deleteOfflineFile) {
            offlineBooksRepository.deleteOfflineFiles(
                consumable,
                updateDownloadState
            )

            // File deletion runs on ioDispatcher so the blocking disk work stays off the caller's
            // dispatcher.
            withContext(ioDispatcher) { removeEpubFiles(consumable) }
        }

        // The id is built from the session key and the AUDIO_BOOK kind, so only the current user's
        // audio download is targeted.
        downloadManagerActions.cancelAndRemoveDownload(
            consumable.toConsumableDownloadId(userPref.sessionKey, DraroZo.AUDIO_BOOK),
            DraroZo.AUDIO_BOOK
        )

        withContext(ioDispatcher) { removeAudioFiles(consumable) }

        // Suspends for one second, so the audio download state is cleared only after the cancel
        // and the file deletion have been issued.
        delay(1000)

        consumableDownloadStateStorage.deleteAudioDownloadState(
            consumable.ids.id,
            consumable.audioFormatIds,
            userPref.sessionKey
        )

        if (isCancelledDownload) {
            downloadAnalytics.onDownloadCancelled()
        } else {
            downloadAnalytics.onDownloadRemoved()
        }
    }

    /**
     * Returns false and touches nothing when neither argument yields a consumable id. Otherwise
     * files are deleted whatever the record removal returns. For example, a null consumable with
     * an slBook carrying a consumableId removes the database record, returns true and only marks
     * the book removed.
     */
    suspend fun removeBook(
        consumable: Consumable?,
        slBook: SLBook?
    ): Boolean {
        val consumableId = consumable?.ids?.id ?: slBook?.book?.consumableId
        if (consumableId == null) return false

        val didRemoveAPI = if (slBook != null) {
            database.removeBook(slBook)
            true
        } else if (consumable != null) {
            libraryListRepository.removeConsumableFromBookshelf(consumable)
        } else {
            false
        }

        deleteFilesAndDownloadProgress(consumable, slBook)

        return didRemoveAPI
    }

    /**
     * With a consumable, this runs removeConsumable as a removal rather than a cancel, then the
     * separate file and state helpers. With an SLBook, it also marks the record, and both branches
     * may run.
     */
    private suspend fun deleteFilesAndDownloadProgress(consumable: Consumable?, slBook: SLBook?) {
        if (consumable != null) {
            removeConsumable(consumable, true, true, false)
            removeEpubFiles(consumable)
            removeAudioFiles(consumable)
            removeDownloadProgress(consumable)
            removeEbookDownload(consumable)
            deleteDownloadState(consumable)
        }

        if (slBook != null) {
            markBookAsRemoved(slBook)
        }
    }

    /**
     * Clears every stored download state for this consumable id under the session key, not just
     * the audio-format state.
     */
    private suspend fun deleteDownloadState(consumable: Consumable) {
        consumableDownloadStateStorage.deleteDownloadStateWithConsumableId(
            consumableId = consumable.ids.id,
            userId = userPref.sessionKey
        )
    }

    /**
     * The status is set on the object before it is handed to removeBook.
     */
    private fun markBookAsRemoved(book: SLBook) {
        book.status = 4
        database.removeBook(book)
    }

    private fun removeDownloadProgress(consumable: Consumable) {
        offlineFiles.deleteSttFile(consumable.ids.legacyId, consumable.ids.id)
    }

    private fun removeEbookDownload(consumable: Consumable) {
        offlineFiles.deleteEpub(
            consumable.ids.legacyId,
            consumable.toConsumableDownloadId(userPref.sessionKey, DraroZo.EBOOK)
        )
    }

    private fun removeAudioFiles(consumable: Consumable) {
        offlineFiles.deleteConsumableFormat(
            consumable.audioFormatIds.legacyId,
            consumable.audioFormatIds.id
        )
    }

    private fun removeEpubFiles(consumable: Consumable) {
        offlineFiles.deleteConsumable(consumable)

        // Errors from the epub step are only logged, so the progress file below is still deleted.
        try {
            if (consumable.hasEpub()) {
                offlineFiles.deleteEpub(
                    consumable.ids.legacyId,
                    consumable.toConsumableDownloadId(userPref.sessionKey, DraroZo.EBOOK)
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        offlineFiles.deleteSttFile(consumable.ids.legacyId, consumable.ids.id)
    }
}
