/*
 * Turns a consumable's download parameters and the session's auth token into a stream of download
 * states plus a total byte size. Nothing is emitted until setDownloadParams stores parameters.
 * After that, each new token or parameter set restarts the DownloadStates query, and each list it
 * emits is reduced to the states to show and their size. Ebook states count only when the
 * delta-sync flag is on.
 */
package com.galdemex.base.consumable

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.util.user.UserSession
import download.DownloadStates
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ObserveConsumableDownloadStates @Inject constructor(
    private val downloadStates: DownloadStates,
    userPref: UserSession,
    private val flags: Flags,
) {

    /**
     * Starts as null, so the pipeline stays idle until setDownloadParams is called; it holds only
     * the latest parameters.
     */
    private val downloadParamsFlow: MutableStateFlow<DownloadParams?> = MutableStateFlow(null)

    /**
     * combine emits only once both sources have a value, then again whenever either changes; the
     * token value is passed on as userId.
     */
    private val userIdAndDownloadParams: Flow<UserIdAndDownloadParams> = combine(
        userPref.authTokenFlow,
        downloadParamsFlow.filterNotNull()
    ) { userId: String, downloadParams: DownloadParams ->
        UserIdAndDownloadParams(userId, downloadParams)
    }

    private val consumableDownloadStates: Flow<List<ConsumableFormatDownloadState>> =
        userIdAndDownloadParams
            .flatMapLatest { (userId, downloadParams) ->
                Timber.d("userId: %s, downloadParams: %s", userId, downloadParams)
                // flatMapLatest drops the previous query as soon as a new user and params pair
                // arrives, so states for stale parameters stop flowing.
                downloadStates.observeConsumableDownloadStates(
                    downloadParams.consumableIds.id,
                    userId,
                    downloadParams.includeAutomaticallyDownloadedEpubs,
                    downloadParams.includeOnlyTheDisplayableDownloadState
                )
            }

    /**
     * The flag is read for each emitted list; with it off, ebook is null and size counts only
     * audio bytes, while the last branch still passes the whole list through.
     */
    val states: Flow<ConsumableDownloadStates> = consumableDownloadStates.map { states ->
        val ebook = if (flags.isBookshelfDeltaSync()) {
            states.eBookState()
        } else {
            null
        }
        val audio = states.audioState()
        val bytesDownloaded = audio?.bytesDownloaded ?: 0L
        val ebookSize = ebook?.bytesDownloaded ?: 0L
        // Example: 300 audio bytes plus a displayable ebook of 200 gives 500; no audio bytes and
        // an ebook not yet displayable gives 0.
        val size = if (bytesDownloaded == 0L && ebook != null && !ebook.displayable) {
            // an ebook that is not displayable yet and no downloaded audio bytes
            // means we have no download
            0L
        } else {
            bytesDownloaded + ebookSize
        }
        // Reads the params current at mapping time; this mode returns at most one state, e.g. a
        // displayable 200-byte ebook alone with size 200, even when audio exists.
        if (downloadParamsFlow.value?.includeOnlyTheDisplayableDownloadState == true) {
            // show the ebook once it is displayable, otherwise the audio
            if (ebook != null && ebook.displayable) {
                ConsumableDownloadStates(listOf(ebook), ebookSize)
            } else {
                ConsumableDownloadStates(listOfNotNull(audio), size)
            }
        } else if (ebook != null && audio == null && !ebook.displayable) {
            // an ebook that is not displayable yet and no audio: nothing to show
            ConsumableDownloadStates(emptyList(), 0)
        } else {
            ConsumableDownloadStates(states, size)
        }
    }

    /**
     * A new value restarts the query through flatMapLatest.
     */
    fun setDownloadParams(
        consumableIds: ConsumableIds,
        includeAutomaticallyDownloadedEpubs: Boolean,
        includeOnlyTheDisplayableDownloadState: Boolean,
    ) {
        downloadParamsFlow.value = DownloadParams(
            consumableIds = consumableIds,
            includeAutomaticallyDownloadedEpubs = includeAutomaticallyDownloadedEpubs,
            includeOnlyTheDisplayableDownloadState = includeOnlyTheDisplayableDownloadState
        )
    }
}
