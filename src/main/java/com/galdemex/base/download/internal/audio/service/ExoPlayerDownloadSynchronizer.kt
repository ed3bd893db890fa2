/*
 * Copies ExoPlayer audio download records into the app's consumable download-state storage. Both
 * methods parse each request id into a ConsumableDownloadId. When that id has no consumable id,
 * they look one up from the book format id through the cache on the IO dispatcher.
 * saveAudioDownloadStateToConsumableTable handles a given batch, deleting states for removing
 * downloads and upserting the rest. syncExoPlayerDownloadStatesWithConsumableDownloadState does a
 * full pass over every stored download for a logged-in user and then marks the user as synced.
 */
package com.galdemex.base.download.internal.audio.service

import com.google.android.exoplayer2.offline.Download
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import app.consumable.ConsumableDownloadStateStorage
import app.consumable.TimeProvider
import app.downloads.toDownloadState
import audio.downloadstate.DownloadDatabaseFetcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.consumable2.ConsumableResourceDao
import timber.log.Timber
import app.download.utils.getDownloadProgressPercent

class ExoPlayerDownloadSynchronizer @Inject internal constructor(
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
    private val userPref: UserSession,
    private val ioDispatcher: CoroutineDispatcher,
    private val consumableIdCache: ConsumableIdCache,
    private val downloadDatabaseFetcher: DownloadDatabaseFetcher,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val databaseTime: TimeProvider,
) {
    /**
     * Downloads whose consumable id cannot be resolved are skipped without any log or error.
     */
    suspend fun saveAudioDownloadStateToConsumableTable(downloads: List<Download>) {
        downloads.forEach { download ->
            val consumableDownloadId = ConsumableDownloadId.toConsumableDownloadId(download.request.id)

            // A download id without a consumable id is resolved through the cache by its book format id
            val consumableId = if (consumableDownloadId.consumableId.isEmpty()) {
                withContext(ioDispatcher) {
                    consumableIdCache.getConsumableIdFromFormatId(
                        consumableDownloadId.bookFormatId,
                        DraroZo.AUDIO_BOOK
                    )
                }
            } else {
                consumableDownloadId.consumableId
            }

            if (consumableId != null) {
                // A download in the removing state deletes the stored states for its book and
                // consumable format ids under the session user instead of writing a new state.
                if (download.state == Download.STATE_REMOVING) {
                    val deleted = consumableDownloadStateStorage.deleteAudioDownloadState(
                        consumableId,
                        audioIds = ConsumableIds(
                            consumableDownloadId.bookFormatId,
                            consumableDownloadId.consumableFormatId
                        ),
                        userId = userPref.sessionKey
                    )
                    Timber.d("delete %d download states for %s", deleted, consumableId)
                } else {
                    // On this path the stored user id comes from the parsed download id, while the
                    // sync path below uses the session key.
                    val state = download.toDownloadState()
                    consumableDownloadStateStorage.insertDownloadState(
                        consumableDownloadId.bookFormatId,
                        consumableDownloadId.consumableFormatId,
                        consumableId,
                        download.getDownloadProgressPercent(),
                        download.bytesDownloaded,
                        state,
                        consumableDownloadId.userId,
                        DraroZo.AUDIO_BOOK,
                        download.request.uri.toString()
                    )
                }
            }
        }
    }

    suspend fun syncExoPlayerDownloadStatesWithConsumableDownloadState() {
        // Downloads are read from the database before the login check, and nothing is written when
        // no user is logged in.
        val downloads = downloadDatabaseFetcher.getAllDownloadsForStates()
        if (!userPref.isLoggedIn) {
            return
        }

        // Stale states are reset only when no download maps to DOWNLOADING. If even one download
        // is still in progress, the reset is skipped for the whole pass.
        if (downloads.none { it.toDownloadState() == DownloadState.DOWNLOADING }) {
            consumableDownloadStateStorage.resetStaleDownloads(userPref.sessionKey)
        }

        downloads.forEach { download ->
            val cda = ConsumableDownloadId.toConsumableDownloadId(download.request.id)
            val consumableId = if (cda.consumableId.isEmpty()) {
                withContext(ioDispatcher) {
                    consumableIdCache.getConsumableIdFromFormatId(cda.bookFormatId, DraroZo.AUDIO_BOOK)
                }
            } else {
                cda.consumableId
            }
            // Unlike the batch path, a null consumable id from the cache is passed on to
            // insertDownloadState here, not skipped.
            val result = consumableDownloadStateStorage.insertDownloadState(
                cda.bookFormatId,
                cda.consumableFormatId,
                consumableId,
                download.getDownloadProgressPercent(),
                download.bytesDownloaded,
                download.toDownloadState(),
                userPref.sessionKey,
                DraroZo.AUDIO_BOOK,
                download.request.uri.toString()
            )
            Timber.d("inserted %s", result)
        }

        // The flag is set only after the loop finishes. If any lookup or insert throws, it stays
        // unset for this user.
        userPref.isExoPlayerAudioDownloadsSynced = true
    }
}
