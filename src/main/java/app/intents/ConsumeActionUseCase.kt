/*
 * Drives a scripted playback session for one book on a test server, for sessions whose refresh
 * token carries a fixed marker. consume validates the id, format and position text, switches the
 * server URL, loads the book into the player, then branches by format. The audio path starts a
 * download, waits until the audio format reports downloaded or failed, then seeks through each
 * position with a capped pause. The ebook path waits the same way for the ebook format before
 * paging. Both paths end by validating consumption periods for the session.
 */
package app.intents

import android.os.SystemClock
import app.backdoor.ServerUrlApplier
import app.consumable4.ConsumableLoader
import activebook.BookPlayingRepository
import com.galdemex.base.consumable.DownloadActionUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.util.user.UserSession
import download.DownloadStates
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber
import tracking.source.EntryPoint

class ConsumeActionUseCase @Inject constructor(
    private val consumableRepository: ConsumableLoader,
    private val bookPlayingRepository: BookPlayingRepository,
    private val downloadStates: DownloadStates,
    private val userPref: UserSession,
    private val validateConsumptionPeriodsUseCase: ValidateConsumptionPeriodsUseCase,
    private val changeBaseUrlUseCase: ServerUrlApplier,
    private val downloadActionUseCase: DownloadActionUseCase,
) {

    /**
     * Public entry point that delegates straight to consumeInternal, so callers get the same early
     * returns on bad input.
     */
    suspend fun consume(consumableId: String?, format: String?, position: String?) =
        consumeInternal(consumableId, format, position)

    private suspend fun consumeInternal(consumableId: String?, format: String?, position: String?) {
        // intent contains book id, book format and positions that to skip to
        if (consumableId.isNullOrEmpty() || format.isNullOrEmpty() || position.isNullOrEmpty()) return

        // Formats that toDraroZo cannot map come back as UNDEFINED and end the call here.
        val bookFormat = format.toDraroZo()
        if (bookFormat == DraroZo.UNDEFINED) return

        val refreshToken = userPref.refreshToken
        // Only sessions whose refresh token contains the marker substring go further; a null token
        // stops the call too.
        if (refreshToken == null || !refreshToken.contains("@company.example")) return

        // using backdoor from intents is allowed for devs and test users to consume on backend
        changeBaseUrlUseCase.applyServerUrl("test01.company.example")

        val book = consumableRepository.fetchConsumable(ConsumableIds(consumableId = consumableId))
        // A book with no id for the requested format is skipped before anything reaches the
        // player.
        if (book == null || book.getFormatIds(bookFormat).id.isEmpty()) return

        Timber.d("setBookInPlayer")

        bookPlayingRepository.setBookInPlayer(
            book,
            bookFormat,
            isUserAction = true,
            launchAudioService = true
        )

        // Gives the player five seconds after setBookInPlayer before any position is applied.
        delay(5_000)

        // parse positions
        val positionsMap = parsePositionAndDuration(position)

        // More than 20 entries aborts the call, but only after the book was already put in the
        // player.
        if (positionsMap.size > 20) {
            Timber.w("too many position arguments")
            return
        }

        val start = SystemClock.elapsedRealtime()

        // wait for book to download and do as it is consumed as usual
        if (bookFormat.isAudioBook()) {
            downloadActionUseCase.downloadAudioBook(
                book,
                allowDownloadOnMeteredNetwork = true,
                downloadOrigin = EntryPoint.player_download_button
            )
            consumeAudio(consumableId, positionsMap)
        } else if (bookFormat.isEbookBook()) {
            consumeEbook(consumableId, positionsMap)
        }

        Timber.d("consume duration: %s ms", SystemClock.elapsedRealtime() - start)

        // Runs after either branch, and also when a branch returned early on a failed download or
        // the format was neither audio nor ebook.
        validateConsumptionPeriodsUseCase.invoke(consumableId, userPref.getSessionKey())
    }

    private suspend fun consumeAudio(consumableId: String, positions: Map<Long, Long>) {
        Timber.d("startPlayback")

        bookPlayingRepository.pausePlayback()

        // first() suspends until the wrapper passes on a list with a finished or failed audio
        // entry, then stops collecting.
        val audioDownloadState = AudioDownloadStatesFlow(
            downloadStates.observeConsumableDownloadStates(
                consumableId,
                userPref.getSessionKey()
            )
        ).first()

        Timber.d("abook downloadState: %s", audioDownloadState)

        // The wrapper only passes on lists where such an entry exists, so this list lookup always
        // finds a match.
        val isError = audioDownloadState.first {
            it.formatType == DraroZo.AUDIO_BOOK && (it.isDownloaded() || it.isError())
        }.isError()
        if (isError) {
            Timber.w("download failed")
            return
        }

        // The audio service is unbound once, after the first seek, and never on later positions.
        var restart = true
        positions.forEach { (position, duration) ->
            bookPlayingRepository.setPlayingState(DraroZo.AUDIO_BOOK, position * 60_000)

            if (restart) {
                bookPlayingRepository.unbindAudioService()
                restart = false
            }

            // The pause is the duration capped at 15,000 plus 100. For example, 20,000 gives
            // 15,100 and 500 gives 600.
            delay(100 + (duration.takeIf { it <= 15_000 } ?: 15_000))
        }

        bookPlayingRepository.pausePlayback()
    }

    private suspend fun consumeEbook(consumableId: String, positions: Map<Long, Long>) {
        val ebookDownloadState = EbookDownloadStatesFlow(
            downloadStates.observeConsumableDownloadStates(
                consumableId,
                userPref.getSessionKey()
            )
        ).first()

        Timber.d("ebook downloadState: %s", ebookDownloadState)

        val isError = ebookDownloadState.first {
            it.formatType == DraroZo.EBOOK && (it.isDownloaded() || it.isError())
        }.isError()
        if (isError) {
            Timber.w("download failed")
            return
        }

        // Waits ten seconds before the first page change and another ten after the last one.
        run { delay(10_000) }

        Timber.d("positions: %s", positions)

        positions.forEach { (page, duration) ->
            bookPlayingRepository.setPlayingState(DraroZo.EBOOK, page)
            Timber.d("go to position: %s", page)
            // The same 15,000 cap applies as in the audio path, but without the extra 100.
            delay(duration.takeIf { it <= 15_000 } ?: 15_000)
        }

        run { delay(10_000) }
    }

    /**
     * Wraps the download state flow and lets through only lists where some audio entry is
     * downloaded or failed. Lists that do not match are dropped without being emitted.
     */
    private class AudioDownloadStatesFlow(
        private val downloadStatesFlow: Flow<List<ConsumableFormatDownloadState>>,
    ) : Flow<List<ConsumableFormatDownloadState>> {
        override suspend fun collect(collector: FlowCollector<List<ConsumableFormatDownloadState>>) =
            downloadStatesFlow.collect(AudioDownloadStatesCollector(collector))

        private class AudioDownloadStatesCollector(
            private val downstream: FlowCollector<List<ConsumableFormatDownloadState>>,
        ) : FlowCollector<List<ConsumableFormatDownloadState>> {

            override suspend fun emit(value: List<ConsumableFormatDownloadState>) {
                val isDownloadedOrError = value.any {
                    (it.isDownloaded() || it.isError()) && it.formatType == DraroZo.AUDIO_BOOK
                }
                if (isDownloadedOrError) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Works like the audio wrapper above, but tests ebook entries instead.
     */
    private class EbookDownloadStatesFlow(
        private val downloadStatesFlow: Flow<List<ConsumableFormatDownloadState>>,
    ) : Flow<List<ConsumableFormatDownloadState>> {

        override suspend fun collect(collector: FlowCollector<List<ConsumableFormatDownloadState>>) =
            downloadStatesFlow.collect(EbookDownloadStatesCollector(collector))

        private class EbookDownloadStatesCollector(
            private val downstream: FlowCollector<List<ConsumableFormatDownloadState>>,
        ) : FlowCollector<List<ConsumableFormatDownloadState>> {
            override suspend fun emit(value: List<ConsumableFormatDownloadState>) {
                val isDownloadedOrError = value.any {
                    (it.isDownloaded() || it.isError()) && it.formatType == DraroZo.EBOOK
                }
                if (isDownloadedOrError) {
                    downstream.emit(value)
                }
            }
        }
    }
}
