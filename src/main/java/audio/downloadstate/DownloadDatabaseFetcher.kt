/*
 * Reads download records from the ExoPlayer download index and returns them as lists of Download.
 * Each public suspend function moves to ioDispatcher and calls the one private fetch routine. That
 * routine asks the provider for a manager, opens a cursor over its index filtered by state, and
 * copies rows into a fresh list, optionally keeping only rows that match an id. A missing manager,
 * a missing index or an IOException gives an empty list instead of an error.
 */
package audio.downloadstate

import com.google.android.exoplayer2.offline.Download
import com.galdemex.base.models.download.ConsumableDownloadId
import download2.DownloadManagerProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Holds no state of its own, so every call asks the provider for the manager again and sees
 * whatever the provider returns at that moment.
 */
class DownloadDatabaseFetcher @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val downloadManagerBuilder: DownloadManagerProvider,
) {

    /*
    * The list that is collected by this call contains all downloads where the state is
    * Download.STATE_COMPLETED.
    * */
    suspend fun getAllDownloads(): List<Download> = getAllDownloadsForStates(
        intArrayOf(Download.STATE_COMPLETED)
    )

    /**
     * An empty states array, the default, asks the index for downloads in every state, because
     * getDownloads filters only when it is given states.
     */
    suspend fun getAllDownloadsForStates(
        states: IntArray = intArrayOf()
    ): List<Download> = withContext(ioDispatcher) {
        fetchDownloadStates(states)
    }

    /**
     * If several rows match, the one returned is whichever the cursor yields first.
     */
    suspend fun getDownloadState(
        consumableDownloadId: ConsumableDownloadId
    ): Download? {
        return withContext(ioDispatcher) {
            // This scans every state and keeps only rows whose id matches. The result is null when
            // nothing matches, when the manager or index is null, or after an IOException.
            fetchDownloadStates(consumableDownloadId = consumableDownloadId).firstOrNull()
        }
    }

    private fun fetchDownloadStates(
        // an empty IntArray by default
        states: IntArray = intArrayOf(),
        consumableDownloadId: ConsumableDownloadId? = null
    ): List<Download> {
        Timber.d("fetchDownloadStates")
        val downloads: MutableList<Download> = ArrayList()
        downloadManagerBuilder.getDownloadManager()?.let { downloadManager ->
            downloadManager.downloadIndex?.let { downloadIndex ->
                try {
                    // use closes the cursor both on normal exit and when the IOException caught
                    // below is thrown.
                    downloadIndex
                        .getDownloads(*states)
                        .use { cursor ->
                            if (cursor.moveToFirst()) {
                                do {
                                    var matched = false
                                    when (consumableDownloadId) {
                                        null -> {
                                            matched = true
                                            downloads.add(cursor.download)
                                        }
                                        else -> {
                                            val downloadId = ConsumableDownloadId.toConsumableDownloadId(cursor.download.request.id)
                                            // && binds tighter than ||, so a row matches on an
                                            // equal consumableId, or on an equal bookFormatId when
                                            // the row's bookFormatId is not -1. Row (5, 7) against
                                            // query (9, 7) matches; row (5, -1) against (9, -1)
                                            // does not.
                                            if (downloadId.consumableId == consumableDownloadId.consumableId ||
                                                downloadId.bookFormatId != -1 && downloadId.bookFormatId == consumableDownloadId.bookFormatId ) {
                                                matched = true
                                                downloads.add(cursor.download)
                                            }
                                        }
                                    }

                                    if (matched) {
                                        Timber.d(
                                            "id: %s, state: %s, progress: %f",
                                            cursor.download.request.id,
                                            cursor.download.state,
                                            cursor.download.percentDownloaded
                                        )
                                    }
                                } while (cursor.moveToNext())
                            }
                        }
                    Timber.d("downloads: %d", downloads.size)
                    // On IOException control falls through to the return at the end, which yields
                    // any rows added before the failure.
                    return downloads
                } catch (ex: IOException) {
                    Timber.d(ex)
                }
            }
        }
        return downloads
    }
}
