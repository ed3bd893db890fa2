/*
 * Reads and writes per-user download metadata for consumables in audio and ebook formats, and
 * exposes it as lists of ConsumableFormatDownloadState, either as flows or as one-shot suspend
 * calls. Both flows pass storage rows through mapDownloads, which first runs
 * updateDownloadProgress to recompute combined progress for consumables still downloading, then
 * converts the rows and drops those the conversion rejects. userDownloadStates follows the auth
 * token, while downloadStatesFlow follows whichever consumable id was last given to
 * setConsumableId. The one-shot reads, delete and insert calls all use the current sessionKey as
 * the user id.
 */
package download

import android.util.SparseArray
import android.util.SparseIntArray
import app.consumable.ConsumableDownloadStateStorage
import app.consumable.item.ConsumableFormatDownloadStateWithMetadata
import app.consumable.toFormatType
import app.network2.NetworkStateCheck
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableFormatDownloadStateEntity
import consumable.InvocationSource
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

// Takes a consumable identifier and returns the download states for any of its formats (audio and/or ebook)
class DownloadStates @Inject constructor(
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
    private val userPref: UserSession,
    private val flags: Flags,
    private val networkStateCheck: NetworkStateCheck,
) {
    /**
     * Starts at "-1" until setConsumableId replaces it, so downloadStatesFlow observes storage
     * with that id first.
     */
    private val consumableIdState =
        MutableStateFlow(ConsumableIdState(consumableId = "-1"))

    /**
     * distinctUntilChanged stops repeated tokens from restarting the query, and flatMapLatest
     * cancels the previous user's observation when the token changes; the token itself is passed
     * as the userId.
     */
    val userDownloadStates = userPref.authTokenFlow.distinctUntilChanged().flatMapLatest {
        Timber.d("observe downloads for userId: %s", it)
        consumableDownloadStateStorage.observeUserDownloadMetadata(
            userId = it,
        ).mapDownloads(
            includeAutomaticallyDownloadedEpubs = false,
            includeOnlyTheDisplayableDownloadState = true
        )
    }

    /**
     * sessionKey is read only when a new consumable id arrives, so a later session change does not
     * restart this flow by itself.
     */
    val downloadStatesFlow = consumableIdState.flatMapLatest {
        observeConsumableDownloadStates(it.consumableId, userPref.sessionKey)
    }

    private fun calculateDownloadProgress(
        audioDownloadState: ConsumableFormatDownloadStateWithMetadata,
        ebookDownloadState: ConsumableFormatDownloadStateWithMetadata
    ): Double {
        // Used only when both formats report a size, so progress is weighted by the combined byte
        // totals.
        return app.consumable.item.calculateDownloadProgress(
            audioDownloadState.sizeInBytes,
            ebookDownloadState.sizeInBytes,
            audioDownloadState.consumableFormatDownloadStateEntity.bytesDownloaded,
            ebookDownloadState.consumableFormatDownloadStateEntity.bytesDownloaded
        )
    }

    /**
     * Estimates each format's total size as bytesDownloaded scaled by 100 / percentageDownloaded,
     * then divides the summed bytes by the summed estimates. Example: audio 50 bytes at 25% gives
     * 200, ebook 30 bytes at 50% gives 60, so 80 / 260 * 100 is about 30.8.
     */
    private fun calculateAverageDownloadProgress(
        audioDownloadState: ConsumableFormatDownloadStateEntity?,
        ebookDownloadState: ConsumableFormatDownloadStateEntity?
    ): Double {
        // if either of audioDownloadState or ebookDownloadState is missing, return 0
        if (audioDownloadState == null || ebookDownloadState == null)
            return 0.0

        // if download has not started, return 0
        if (audioDownloadState.bytesDownloaded <= 0 && ebookDownloadState.bytesDownloaded <= 0)
            return 0.0

        // A format with no bytes yet adds nothing to the total, so progress then comes from the
        // other format alone.
        val totalSizeAudiobook = if (audioDownloadState.bytesDownloaded > 0L)
            audioDownloadState.bytesDownloaded * (100.0 / audioDownloadState.percentageDownloaded)
        else 0.0

        val totalSizeEbook = if (ebookDownloadState.bytesDownloaded > 0L)
            ebookDownloadState.bytesDownloaded * (100.0 / ebookDownloadState.percentageDownloaded)
        else 0.0

        val totalSize = totalSizeAudiobook + totalSizeEbook
        val downloadedBytes = ebookDownloadState.bytesDownloaded + audioDownloadState.bytesDownloaded

        return (downloadedBytes.toDouble() / totalSize) * 100
    }

    private fun List<ConsumableFormatDownloadStateWithMetadata>.updateDownloadProgress(): List<ConsumableFormatDownloadStateWithMetadata> {
        // Returns the list unchanged when offline, when the delta-sync flag is off, or when no row
        // is DOWNLOADING, so stored percentages pass through untouched.
        if (!networkStateCheck.isConnected() ||
            !flags.isBookshelfDeltaSync() ||
            none { it.consumableFormatDownloadStateEntity.downloadState == DownloadState.DOWNLOADING.name }
        )
            return this

        // Both maps are keyed by consumableId.hashCode(), and a progress of -1 in the first means
        // the stored value is kept.
        val calculatedProgressMap = SparseIntArray()
        val calculatedDownloadStateMap = SparseArray<DownloadState>()
        // The set makes each consumable be processed once, even though audio and ebook arrive as
        // separate rows.
        val distinctConsumableIds = map { it.consumableFormatDownloadStateEntity.consumableId }.toHashSet()
        for (consumableId in distinctConsumableIds) {
            val downloadStates = filter { it.consumableFormatDownloadStateEntity.consumableId == consumableId }

            // only recalculate downloading items
            if (!downloadStates.any { it.consumableFormatDownloadStateEntity.downloadState == DownloadState.DOWNLOADING.name }) {
                continue
            }

            val audio = downloadStates.firstOrNull {
                it.consumableFormatDownloadStateEntity.formatType == DraroZo.AUDIO_BOOK.dbName()
            }

            val ebook = downloadStates.firstOrNull {
                it.consumableFormatDownloadStateEntity.formatType == DraroZo.EBOOK.dbName()
            }

            // Only forces DOWNLOADING when a format row reports isDownloading; otherwise the later
            // merge keeps each row's own state.
            if (audio?.isDownloading == true || ebook?.isDownloading == true) {
                calculatedDownloadStateMap.put(consumableId.hashCode(), DownloadState.DOWNLOADING)
            }

            // calculate progress value
            val progress = if (audio?.sizeInBytes != null && ebook?.sizeInBytes != null) {
                // we know the size of both format, use the combined size of audio and ebook
                calculateDownloadProgress(audio, ebook)
            } else if (audio != null && ebook != null) {
                // if the size of either format is unknown, calculate the average progress
                calculateAverageDownloadProgress(audio.consumableFormatDownloadStateEntity, ebook.consumableFormatDownloadStateEntity)
            } else if (ebook != null && ebook.display == false) {
                // the ebook download has not started yet, so treat progress as 0
                Timber.d("waiting for both downloads to start")
                // A consumable with an ebook row whose display is false and no matching audio row
                // is held at 0 rather than showing only the ebook's percentage.
                0
            } else {
                // keep progress unchanged
                -1
            }

            // toInt truncates, so 30.8 becomes 30; the -1 sentinel survives the conversion
            // unchanged.
            calculatedProgressMap.put(consumableId.hashCode(), progress.toInt())
        }

        // Every row of a recalculated consumable, audio and ebook alike, receives the same
        // combined percentage.
        return map { download ->
            val newProgress =
                calculatedProgressMap.get(download.consumableFormatDownloadStateEntity.consumableId.hashCode(), -1)

            // Rows of consumables that were skipped or kept at -1 are returned as the same
            // objects.
            if (newProgress != -1) {
                val newDownloadState =
                    calculatedDownloadStateMap.get(download.consumableFormatDownloadStateEntity.consumableId.hashCode())?.name
                        ?: download.consumableFormatDownloadStateEntity.downloadState

                download.copy(
                    consumableFormatDownloadStateEntity = download.consumableFormatDownloadStateEntity.copy(
                        percentageDownloaded = newProgress,
                        downloadState = newDownloadState
                    )
                )
            } else {
                download
            }
        }
    }

    private fun Flow<List<ConsumableFormatDownloadStateWithMetadata>>.mapDownloads(
        includeAutomaticallyDownloadedEpubs: Boolean,
        includeOnlyTheDisplayableDownloadState: Boolean
    ): Flow<List<ConsumableFormatDownloadState>> {
        // Progress must be merged before conversion, because the conversion reads the updated
        // entity.
        return map {
            it.updateDownloadProgress()
        }.map { downloadStates ->
            downloadStates.mapNotNull {
                // mapNotNull drops any row for which the conversion returns null under the given
                // include flags.
                it.toConsumableFormatDownloadState(includeAutomaticallyDownloadedEpubs,
                    includeOnlyTheDisplayableDownloadState
                )
            }
        }
    }

    // Get download states for a given consumableId
    suspend fun getConsumableDownloadStates(consumableId: String, includeAutomaticallyDownloadedEpubs: Boolean = true): List<ConsumableFormatDownloadState> {
        return consumableDownloadStateStorage.getDownloadMetadataForConsumable(
            consumableId = consumableId,
            userId = userPref.sessionKey
        ).mapNotNull {
            // Unlike the flows, no progress recalculation is applied, so stored percentages are
            // returned as they are.
            it.toConsumableFormatDownloadState(includeAutomaticallyDownloadedEpubs)
        }
    }

    // Get download states for the current user
    suspend fun getConsumableDownloadStates(): List<ConsumableFormatDownloadState> {
        return consumableDownloadStateStorage.getUserDownloadMetadata(
            userId = userPref.sessionKey,
        ).mapNotNull {
            // Uses the conversion's default flags, and like the call above skips progress
            // recalculation.
            it.toConsumableFormatDownloadState()
        }
    }

    // Removes the current user's download metadata for the consumable, so it reads as not downloaded.
    suspend fun resetDownloadState(consumableIds: ConsumableIds) {
        // Deletes by the consumable's id for the current session user only.
        consumableDownloadStateStorage.deleteDownloadStateWithConsumableId(consumableIds.id, userPref.sessionKey)
    }

    /**
     * Without delta sync only audiobook downloads are counted; with it, both ebook and audiobook
     * formats are passed to the query.
     */
    suspend fun getCountOfDownloadedConsumables(): Int {
        val downloadFormats =
            if (!flags.isBookshelfDeltaSync()) listOf(DraroZo.AUDIO_BOOK)
            else listOf(DraroZo.EBOOK, DraroZo.AUDIO_BOOK)

        val states = consumableDownloadStateStorage.getDownloadedConsumableIds(
            userId = userPref.sessionKey,
            formats = downloadFormats
        )

        // The count is the number of ids storage returns, with no further filtering here.
        return states.size
    }

    // Get download state for a consumableId and a specific format (audio, eBook, etc.)
    suspend fun getDownloadStatus(
        consumableDownloadId: ConsumableDownloadId,
        format: DraroZo
    ): DownloadState {

        val consumableId = consumableDownloadId.consumableId
        val states = consumableDownloadStateStorage.getDownloadMetadataForConsumable(
            consumableId = consumableId,
            userId = userPref.sessionKey
        ).mapNotNull {
            it.toConsumableFormatDownloadState()
        }
        // Any format other than AUDIO_BOOK is answered from the ebook state, and a missing state
        // reads as NOT_DOWNLOADED.
        return when (format) {
            DraroZo.AUDIO_BOOK -> states.audioState()?.downloadState ?: DownloadState.NOT_DOWNLOADED
            else -> states.eBookState()?.downloadState ?: DownloadState.NOT_DOWNLOADED
        }
    }

    /**
     * Checks every format of every consumable for the current user, so one downloaded ebook or
     * audiobook is enough.
     */
    suspend fun hasDownloadedBooks(): Boolean {
        val states = getConsumableDownloadStates()
        return states.any { it.downloadState == DownloadState.DOWNLOADED }
    }

    /**
     * MutableStateFlow ignores a value equal to the current one, and the data class compares by
     * id, so setting the same id again does not restart downloadStatesFlow.
     */
    fun setConsumableId(consumableId: String) {
        consumableIdState.value = ConsumableIdState(consumableId = consumableId)
    }

    /**
     * Defaults include auto-downloaded epubs and every state, unlike userDownloadStates, which
     * excludes both.
     */
    fun observeConsumableDownloadStates(
        consumableId: String,
        userId: String,
        includeAutomaticallyDownloadedEpubs: Boolean = true,
        includeOnlyTheDisplayableDownloadState: Boolean = false
    ): Flow<List<ConsumableFormatDownloadState>> {

        return consumableDownloadStateStorage.observeDownloadMetadata(
            consumableId = consumableId,
            userId = userId
        ).mapDownloads(
            includeAutomaticallyDownloadedEpubs = includeAutomaticallyDownloadedEpubs,
            includeOnlyTheDisplayableDownloadState = includeOnlyTheDisplayableDownloadState
        )
    }

    suspend fun downloadEbook(
        consumableId: ConsumableIds
    ) {
        // Removes only the EBOOK metadata for this consumable and session user, leaving any audio
        // row in place.
        consumableDownloadStateStorage.deleteDownloadMetadata(
            consumableId = consumableId.id,
            userId = userPref.sessionKey,
            bookFormat = DraroZo.EBOOK
        )
    }

    suspend fun updateDownloadStatus(
        consumableFormatDownloadState: ConsumableFormatDownloadState,
        consumable: Consumable,
    ) {
        // Records the state as user-invoked; the audio-downloadable flag and the format id come
        // from the consumable, and the format type is converted from the state's formatType.
        consumableDownloadStateStorage.insertDownloadMetadata(
            isAudioDownloadable = consumable.isFormatReleased(DraroZo.AUDIO_BOOK),
            downloadState = consumableFormatDownloadState.downloadState,
            downloadInvokedBy = InvocationSource.USER_INVOKED,
            consumableId = consumableFormatDownloadState.consumableId,
            consumableFormatId = consumable.getFormatIds(consumableFormatDownloadState.formatType).id,
            userId = userPref.sessionKey,
            type = consumableFormatDownloadState.formatType.toFormatType()
        )
    }
}

/**
 * The consumable whose download states are observed.
 */
data class ConsumableIdState(val consumableId: String)
