/*
 * Backs the player screen by turning the active consumable stream, the media service's playback
 * state and a precise-seeking controller into StateFlow and LiveData that the UI observes, and by
 * turning user input into seek, play and pause commands. Construction starts the observers in
 * init, and each one runs in viewModelScope, where flatMapLatest restarts its inner flow whenever
 * the active consumable changes. Every seek goes through the controller in the order started,
 * changed, finished, and the controller's state stream is copied into _preciseSeekingState; when
 * that stream reports COMPLETED, the position is scaled and sent to the transport controls. A long
 * press runs a repeating coroutine held in playbackJob, and releasing the button or clearing the
 * ViewModel cancels it. The download dialog callbacks hand their work to DownloadActionUseCase.
 */
package com.galdemex.evroren.storytelui.player

import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galdemex.evroren.storytelui.player.playerbackground.PlayerBackgroundColorProvider
import com.galdemex.evroren.storytelui.player.playerbackground.PlayerBackgroundColorViewState
import com.galdemex.base.consumable.DownloadActionUseCase
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.consumable.distinctByConsumableId
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import com.galdemex.base.util.dialog.DialogMetadata
import app.player.chapters.ActiveChapterProvider
import app.player.chapters.ActiveChapterViewState
import app.audioplayer.session.MediaBrowserConnection
import app.audioplayer.session.PlaybackDefaults
import app.consumable4.ActiveConsumable
import app.consumable4.ConsumableDownloadManager
import app.purchase.PurchaseState
import activebook2.AudioServiceController
import analytics3.PlayerAnalytics as EvroRenAnalytics
import download.DownloadViewCallbacks
import playerui.PlayerConsumableViewState
import playerui2.PlayerPlaybackViewState
import player.progress.ConsumableDurationAndProgressProvider
import player.progress.DurationAndProgressViewState
import player.preciseseek.PreciseSeekingController
import player.preciseseek.PreciseSeekingDataHolder
import player.preciseseek.SeekingState
import seek.SeekAccuracy
import seek.SeekSource
import tracking.source.EntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements DownloadViewCallbacks by forwarding to downloadActionUseCase, while all player state
 * comes from the injected providers and is wired up in init.
 */
class PlayerViewModel @Inject constructor(
    private val chapterProvider: ActiveChapterProvider,
    private val musicServiceConnection: MediaBrowserConnection,
    private val playerBackgroundColorProvider: PlayerBackgroundColorProvider,
    private val downloadActionUseCase: DownloadActionUseCase,
    private val evroRenAnalytics: EvroRenAnalytics,
    private val consumableRepository: ConsumableDownloadManager,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val durationAndProgressViewStateProvider: ConsumableDurationAndProgressProvider,
    private val preciseSeekingStateProvider: PreciseSeekingController,
    private val analytics: PlayerAnalytics,
    private val bookInServiceInjector: AudioServiceController
) : ViewModel(), DownloadViewCallbacks {

    /**
     * Holds the active consumable, but only the downloadState chain writes it, so activeConsumable
     * is filled in only while someone collects observeDownloadState; setDownloadOrigin reads it.
     */
    private val _bookState = MutableStateFlow(PlayerViewState())
    val bookState: MutableStateFlow<PlayerViewState> = _bookState

    /**
     * Holds a PlayerConsumableViewState for the current consumable, emitted once per new
     * consumable id; refreshPlayer reads its activeConsumable.
     */
    private val _chapterState = MutableStateFlow(PlayerConsumableViewState())
    val chapterState: StateFlow<PlayerConsumableViewState> by lazy { _chapterState }

    /**
     * Stays Loading until the progress provider emits; seekBy and both long-press handlers do
     * nothing unless this holds Success.
     */
    private val _durationAndProgressState =
        MutableStateFlow<DurationAndProgressViewState>(DurationAndProgressViewState.Loading)
    val durationAndProgressState: StateFlow<DurationAndProgressViewState> =
        _durationAndProgressState

    private val _observeChapter: MutableLiveData<ActiveChapterViewState> =
        MutableLiveData<ActiveChapterViewState>()
    private val observeChapter: LiveData<ActiveChapterViewState> = _observeChapter

    /**
     * Seeded with PlaybackDefaults.defaultPlaybackState, so playPause's buffering check and the UI
     * have a value before the service sends its first state.
     */
    private val _playbackStateLiveData: MutableLiveData<PlayerPlaybackViewState> =
        MutableLiveData(PlayerPlaybackViewState(playbackStateCompat = PlaybackDefaults.defaultPlaybackState))
    private val observePlaybackState: LiveData<PlayerPlaybackViewState> = _playbackStateLiveData

    private val _backgroundColorLiveData: MutableLiveData<PlayerBackgroundColorViewState> =
        MutableLiveData<PlayerBackgroundColorViewState>()
    private val observeBackgroundColor: LiveData<PlayerBackgroundColorViewState> =
        _backgroundColorLiveData

    /**
     * Cold flow that runs only when collected, and each collector runs its own chain. Comparing by
     * id means progress updates for the same book do not restart download observation, and two
     * nulls in a row count as equal.
     */
    private val downloadState: Flow<ConsumableFormatDownloadState?> =
        observeActiveConsumableUseCase.activeConsumableFlow.distinctUntilChanged { previous, new ->
            val previousId = previous?.consumable?.ids?.id
            val newId = new?.consumable?.ids?.id
            previousId == newId
        }
            .flatMapLatest {
                // Side effect inside the mapping, so each new consumable also lands in _bookState;
                // with no active consumable, the download state is observed for a ConsumableIds
                // built with an empty id.
                _bookState.value = _bookState.value.copy(activeConsumable = it)
                consumableRepository.observeFormatDownloadState(
                    it?.consumableIds ?: ConsumableIds(id = ""),
                    DraroZo.AUDIO_BOOK
                )
            }

    /**
     * Local copy of the controller's seeking state, written only by observeSeekingState. Until the
     * first emission it reports IDLE with seekPositionInMillis -1 and a total duration of 0.
     */
    private val _preciseSeekingState = MutableStateFlow(
        PreciseSeekingDataHolder(
            preciseSeekingState = SeekingState.IDLE,
            preciseType = SeekAccuracy.NONE,
            seekPositionInMillis = -1L,
            totalDurationInMillis = 0L,
            0L,
            seekingFrom = SeekSource.SEEKBAR
        )
    )
    private val preciseSeekingStateFlow: StateFlow<PreciseSeekingDataHolder> =
        _preciseSeekingState

    /**
     * Only the most recent long-press job is kept here; the release handlers and onCleared cancel
     * it.
     */
    private var playbackJob: Job? = null
    /**
     * Last state received from the service, including states that were not shown, used to decide
     * whether a buffering state is displayed.
     */
    private var playbackState: PlaybackStateCompat? = null

    init {
        startObservers()
    }

    /**
     * Looks up the active consumable at call time and tracks nothing when there is none.
     */
    private suspend fun analyticsPlayPause(play: Boolean) {
        val consumable = observeActiveConsumableUseCase.fetchActiveConsumable()?.consumable
        with(evroRenAnalytics) {
            consumable?.let {
                trackPlayPause(
                    play,
                    consumable
                )
            }
        }
    }

    /**
     * Keeps a seek target inside 0..total. With a total of 60000: 70000 gives 60000, -5000 gives
     * 0, and 30000 stays as it is.
     */
    private fun clampPosition(currentPositionInMillis: Long, totalDurationInMillis: Long): Long =
        if (currentPositionInMillis >= totalDurationInMillis) {
            totalDurationInMillis
        } else if (currentPositionInMillis <= 0L) {
            0L
        } else currentPositionInMillis

    /**
     * No distinct-by-id step here, so every emission of the active consumable, not just a change
     * of book, cancels and restarts the progress subscription.
     */
    private fun loadDurationAndProgressState() {
        viewModelScope.launch {
            observeActiveConsumableUseCase.activeConsumableFlow
                .flatMapLatest { activeConsumable ->
                    durationAndProgressViewStateProvider.progressViewState(
                        activeConsumable,
                        preciseSeekingStateProvider
                    )
                }.collect { durationAndProgressState ->
                    _durationAndProgressState.value = durationAndProgressState
                }
        }
    }

    /**
     * Fetches the color in its own coroutine and posts it when done; a missing cover is passed on
     * as a null URL.
     */
    private fun loadPlayerBackgroundColor(activeConsumable: ActiveConsumable?) {
        viewModelScope.launch {
            val activeConsumableCover = activeConsumable?.cover?.coverUrl
            val colorViewState = playerBackgroundColorProvider.getBackgroundColor(
                activeConsumableCover
            )

            _backgroundColorLiveData.value = colorViewState
        }
    }

    /**
     * Restarts the chapter flow only when the consumable id changes, and distinctUntilChanged
     * keeps equal chapter states from notifying LiveData observers again.
     */
    private fun loadPlayerChapterState() {
        viewModelScope.launch {
            observeActiveConsumableUseCase.activeConsumableFlow
                .distinctByConsumableId().flatMapLatest { activeConsumable ->
                    chapterProvider.getActiveChapterFlow(activeConsumable, preciseSeekingStateProvider)
                }
                .distinctUntilChanged()
                .collect { chapterViewState ->
                    _observeChapter.value = chapterViewState
                }
        }
    }

    /**
     * For each new consumable id, starts loading the background color and then publishes the
     * consumable to _chapterState without waiting for the color.
     */
    private fun loadPlayerConsumableState() {
        viewModelScope.launch {
            observeActiveConsumableUseCase.activeConsumableFlow.distinctByConsumableId().collect { activeConsumable ->
                loadPlayerBackgroundColor(activeConsumable)
                _chapterState.emit(PlayerConsumableViewState(activeConsumable))
            }
        }
    }

    /**
     * Each call launches its own independent collector, so the order here affects only the order
     * in which they start.
     */
    private fun startObservers() {
        loadPlayerConsumableState()
        loadPlayerChapterState()
        loadDurationAndProgressState()
        observePlaybackState()
        observeSeekingState()
    }

    /**
     * Example: PAUSED then BUFFERING then PLAYING leaves the screen on PAUSED until PLAYING
     * arrives. Because playbackState is also updated for states that were not shown, a BUFFERING
     * that follows another BUFFERING is never shown again.
     */
    private fun observePlaybackState() {
        viewModelScope.launch {
            musicServiceConnection.playbackState.asFlow().collect { newPlaybackState ->
                // Buffering is only shown when playback was running before
                if (newPlaybackState.state == STATE_BUFFERING) {
                    if (playbackState != null && playbackState?.state == STATE_PLAYING) {
                        _playbackStateLiveData.value = PlayerPlaybackViewState(newPlaybackState)
                    }
                } else {
                    _playbackStateLiveData.value = PlayerPlaybackViewState(newPlaybackState)
                }
                playbackState = newPlaybackState
            }
        }
    }

    /**
     * The player is seeked before the COMPLETED state is copied into _preciseSeekingState, so
     * anything reading the copy sees COMPLETED only after the seek command has gone out.
     */
    private fun observeSeekingState() {
        viewModelScope.launch {
            preciseSeekingStateProvider.state.collect { seekingState ->
                Timber.d("preciseSeekingStateProvider $seekingState")
                onPreciseSeekCompleted(seekingState)
                _preciseSeekingState.emit(seekingState)
            }
        }
    }

    /**
     * Starts from the last reported progress, not from a seek that is still pending. It opens a
     * seek session only when the controller is IDLE, then changes and finishes it at once.
     * Example: progress 50000, duration 60000, offset +15000 clamps to 60000.
     */
    private fun seekBy(offsetInMillis: Long) {
        val durationAndProgressViewState = durationAndProgressState.value
        if (durationAndProgressViewState is DurationAndProgressViewState.Success) {
            val currentProgressInMillis = durationAndProgressViewState.currentProgressInMillis
            val consumableDurationInMillis = durationAndProgressViewState.consumableDurationInMillis

            if (preciseSeekingStateFlow.value.preciseSeekingState == SeekingState.IDLE) {
                onSeekStarted(
                    currentProgressInMillis,
                    consumableDurationInMillis,
                    SeekAccuracy.NORMAL,
                    SeekSource.BUTTONS
                )
            }
            updateSeekProgress(
                currentProgressInMillis,
                consumableDurationInMillis,
                offsetInMillis
            )
        }
    }

    /**
     * Sends the clamped target as both the changed and the finished position, so a button seek
     * makes no visible intermediate step.
     */
    private fun updateSeekProgress(
        currentPositionInMillis: Long,
        totalDurationInMillis: Long,
        offsetInMillis: Long,
    ) {
        val finalSeekTarget = currentPositionInMillis + offsetInMillis
        val finalClampedPosition = clampPosition(finalSeekTarget, totalDurationInMillis)
        onSeekChanged(finalClampedPosition, totalDurationInMillis, SeekAccuracy.NORMAL, SeekSource.BUTTONS)
        onSeekFinished(finalClampedPosition, totalDurationInMillis, SeekAccuracy.NORMAL, SeekSource.BUTTONS)
    }

    /**
     * Scales the stored position by playbackSpeed before seeking. Example: position 10000 at speed
     * 1.5 sends 15000 to the transport controls.
     */
    private fun onPreciseSeekCompleted(newSeekingState: PreciseSeekingDataHolder) {
        if (newSeekingState.preciseSeekingState == SeekingState.COMPLETED) {
            val newPositionInMillis = (
                newSeekingState.seekPositionInMillis *
                    newSeekingState.playbackSpeed
                ).toLong()
            seekToPosition(newPositionInMillis)
        }
    }

    /**
     * Each collector triggers its own chain, including the write to _bookState.
     */
    fun observeDownloadState(): Flow<ConsumableFormatDownloadState?> = downloadState

    fun observeChapter(): LiveData<ActiveChapterViewState> = observeChapter
    fun observePlaybackViewState(): LiveData<PlayerPlaybackViewState> = observePlaybackState
    fun backgroundColorState(): LiveData<PlayerBackgroundColorViewState> =
        observeBackgroundColor
    fun observePreciseSeekingState(): StateFlow<PreciseSeekingDataHolder> =
        preciseSeekingStateFlow

    /**
     * Forwards the user's dialog button choice, together with its response key and origin, to the
     * use case.
     */
    override fun showDialog(
        consumableId: String,
        dialogButton: DialogButton,
        responseKey: String,
        downloadOrigin: EntryPoint
    ) {
        viewModelScope.launch {
            downloadActionUseCase.onConfirmActionResponseReceived(
                dialogButton,
                responseKey,
                downloadOrigin,
                consumableId
            )
        }
    }

    override fun getSelectedIds(): MutableList<String> = downloadActionUseCase.observedKeys

    /**
     * Uses the consumable held in bookState rather than the given id; if bookState holds none,
     * nothing is checked.
     */
    override fun setDownloadOrigin(downloadOrigin: EntryPoint, consumableId: String) {
        viewModelScope.launch {
            bookState.value.activeConsumable?.let { activeConsumable ->
                downloadActionUseCase.checkDownloadState(
                    activeConsumable.consumable,
                    downloadOrigin
                )
            }
        }
    }

    /**
     * Registers the response key with the use case; navigateToBook removes a key from the same
     * observedKeys list.
     */
    override fun showMessage(responseKey: String) =
        downloadActionUseCase.addObservedResponseKey(responseKey)

    override fun observeDownloadErrors(): LiveData<ConsumableEvent<PurchaseState>> =
        downloadActionUseCase.consumableDialogs

    override fun observeDeepLinkActions(): LiveData<ConsumableEvent<DialogDeepLinkAction>> =
        downloadActionUseCase.dialogDeepLinkActions

    override fun navigateToBook(responseKey: String) {
        downloadActionUseCase.observedKeys.remove(responseKey)
    }

    /**
     * Unlike setDownloadOrigin, checks the consumable that was passed in.
     */
    override fun startDownloadConfirmation(downloadOrigin: EntryPoint, consumable: Consumable) {
        viewModelScope.launch {
            downloadActionUseCase.checkDownloadState(
                consumable = consumable,
                downloadOrigin = downloadOrigin
            )
        }
    }

    override fun observeDialogs(): LiveData<ConsumableEvent<DialogMetadata>> =
        downloadActionUseCase.dialogMetadata

    /**
     * Loads the player background again for the consumable that is active now.
     */
    fun refreshPlayer() {
        // Null until loadPlayerConsumableState has emitted, and in that case the color is
        // requested with a null cover URL.
        loadPlayerBackgroundColor(_chapterState.value.activeConsumable)
    }

    fun dismissSeek() {
        // Launched in viewModelScope, so the call returns before the controller has dismissed the
        // seek.
        viewModelScope.launch {
            preciseSeekingStateProvider.dismissSeek()
        }
    }

    fun commitPreciseSeek() {
        // Seeks back to the position where the seek began, read from the controller, and does
        // nothing when that position is null. Example: a start of 20000 at speed 2 seeks to 40000.
        // The speed is read before dismissSeek changes the state.
        preciseSeekingStateProvider.seekStartedAt?.let { seekPositionInMillis ->
            val playbackSpeed = preciseSeekingStateFlow.value.playbackSpeed
            dismissSeek()
            seekToPosition((seekPositionInMillis * playbackSpeed).toLong())
            analytics.clearAnalyticsSession()
        }
    }

    fun onFinishedUiChanged(isFinishedUiVisible: Boolean) {
        // Reports FINISHED_UI while the finished UI is visible and null otherwise.
        analytics.trackPlayerMinimized(
            state = if (isFinishedUiVisible) {
                PlayerMinimizedState.FINISHED_UI
            } else {
                null
            }
        )
    }

    fun onSeekChanged(
        currentPositionInMillis: Long,
        totalDurationInMillis: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) {
        // Asynchronous, unlike onSeekStarted, which calls the controller directly.
        viewModelScope.launch {
            Timber.d("onSeekChanged currentPosition $currentPositionInMillis totalDuration $totalDurationInMillis preciseType $preciseType seekingFrom $seekingFrom")
            preciseSeekingStateProvider.onSeekChanged(
                currentPosition = currentPositionInMillis,
                totalDuration = totalDurationInMillis,
                preciseType = preciseType,
                seekingFrom = seekingFrom
            )
        }
    }

    fun onSeekFinished(
        finishPositionInMillis: Long,
        totalDurationInMillis: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) {
        viewModelScope.launch {
            Timber.d("onSeekFinished finishPosition $finishPositionInMillis totalDuration $totalDurationInMillis preciseType $preciseType seekingFrom $seekingFrom")
            preciseSeekingStateProvider.onSeekFinished(
                finishPosition = finishPositionInMillis,
                totalDuration = totalDurationInMillis,
                preciseType = preciseType,
                seekingFrom = seekingFrom
            )
            // Reads the locally copied state as it stands at this moment and enables analytics
            // only when its accuracy is NORMAL.
            analytics.setAnalyticsEnabled(observePreciseSeekingState().value.preciseType == SeekAccuracy.NORMAL)
        }
    }

    fun onSeekStarted(
        startPositionInMillis: Long,
        totalDurationInMillis: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) {
        Timber.d("onSeekStarted startPosition $startPositionInMillis totalDuration $totalDurationInMillis preciseType $preciseType seekingFrom $seekingFrom")
        // Called directly rather than launched, so a session opened here exists before any changed
        // or finished call that is launched afterwards.
        preciseSeekingStateProvider.onSeekStarted(
            currentPosition = startPositionInMillis,
            totalDuration = totalDurationInMillis,
            preciseType = preciseType,
            seekingFrom = seekingFrom
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a long-press loop that is still running.
        playbackJob?.cancel()
    }

    fun onSeekForwardLongPressed() {
        // Takes a snapshot of progress and duration at the moment of the press and never refreshes
        // it. After 100 ms, it adds 15000 every 100 ms and caps the result at the duration.
        // Example: starting at 0, about ten steps reach 150000.
        playbackJob = viewModelScope.launch {
            val durationAndProgressViewState = durationAndProgressState.value
            if (durationAndProgressViewState !is DurationAndProgressViewState.Success) {
                return@launch
            }
            var currentPositionInMillis = durationAndProgressViewState.currentProgressInMillis
            var currentDurationInMillis = durationAndProgressViewState.consumableDurationInMillis

            val offsetInMillis = 15000L
            onSeekStarted(
                startPositionInMillis = currentPositionInMillis,
                totalDurationInMillis = currentDurationInMillis,
                preciseType = SeekAccuracy.NORMAL,
                seekingFrom = SeekSource.BUTTON_LONG_PRESS
            )

            delay(timeMillis = 100)

            // Keeps sending the capped position once the end is reached, until the job is
            // cancelled.
            while (isActive) {
                currentPositionInMillis += offsetInMillis

                if (currentPositionInMillis >= currentDurationInMillis) {
                    currentPositionInMillis = currentDurationInMillis
                }

                onSeekChanged(
                    currentPositionInMillis = currentPositionInMillis,
                    totalDurationInMillis = currentDurationInMillis,
                    preciseType = SeekAccuracy.NORMAL,
                    seekingFrom = SeekSource.BUTTON_LONG_PRESS
                )

                delay(timeMillis = 100)
            }
        }
    }

    fun onSeekForwardLongPressReleased() {
        // Finishes at the position held in the local copy of the seeking state, not at the loop's
        // own counter, and reports the source as BUTTONS. If the press job returned early, the
        // copy may still hold its initial -1 and 0.
        playbackJob?.cancel()
        onSeekFinished(
            finishPositionInMillis = preciseSeekingStateFlow.value.seekPositionInMillis,
            totalDurationInMillis = preciseSeekingStateFlow.value.totalDurationInMillis,
            preciseType = SeekAccuracy.NORMAL,
            seekingFrom = SeekSource.BUTTONS
        )
    }

    fun onSeekBackwardLongPressed() {
        // Mirror of the forward long press that steps back 15 seconds every 100 ms and holds at 0.
        playbackJob = viewModelScope.launch {
            val durationAndProgressViewState = durationAndProgressState.value
            if (durationAndProgressViewState !is DurationAndProgressViewState.Success) {
                return@launch
            }
            var currentPositionInMillis = durationAndProgressViewState.currentProgressInMillis
            var currentDurationInMillis = durationAndProgressViewState.consumableDurationInMillis

            val offsetInMillis = -TimeUnit.SECONDS.toMillis(15L)
            onSeekStarted(
                startPositionInMillis = currentPositionInMillis,
                totalDurationInMillis = currentDurationInMillis,
                preciseType = SeekAccuracy.NORMAL,
                seekingFrom = SeekSource.BUTTON_LONG_PRESS
            )

            delay(timeMillis = 100)
            while (isActive) {
                currentPositionInMillis += offsetInMillis

                if (currentPositionInMillis <= 0) {
                    currentPositionInMillis = 0
                }

                onSeekChanged(
                    currentPositionInMillis = currentPositionInMillis,
                    totalDurationInMillis = currentDurationInMillis,
                    preciseType = SeekAccuracy.NORMAL,
                    seekingFrom = SeekSource.BUTTON_LONG_PRESS
                )

                delay(timeMillis = 100)
            }
        }
    }

    fun onSeekBackwardLongPressReleased() {
        // Mirror of the forward release: cancels the loop and finishes at the locally copied seek
        // position.
        playbackJob?.cancel()
        onSeekFinished(
            preciseSeekingStateFlow.value.seekPositionInMillis,
            preciseSeekingStateFlow.value.totalDurationInMillis,
            SeekAccuracy.NORMAL,
            SeekSource.BUTTONS
        )
    }

    fun playPause() {
        viewModelScope.launch {
            // Returns without doing anything while the service has not published a playback state.
            val track = musicServiceConnection.playbackState.value ?: return@launch
            // Decides on the state read before play or pause is issued. A buffering track is
            // treated as playing only when the screen shows that buffering state.
            val isPlaying = track.state == STATE_PLAYING ||
                (
                    track.state == STATE_BUFFERING &&
                        _playbackStateLiveData.value?.playbackStateCompat?.state == STATE_BUFFERING
                    )
            if (isPlaying) {
                bookInServiceInjector.pause()
                analyticsPlayPause(false)
            } else {
                bookInServiceInjector.play()
                // Play is tracked only when the track advertises ACTION_PLAY, or advertises
                // ACTION_PLAY_PAUSE while paused. Example: a STOPPED track offering only
                // PLAY_PAUSE is played but not tracked.
                if ((track.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                    (
                        (track.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                            track.state == STATE_PAUSED
                        )
                ) {
                    analyticsPlayPause(true)
                }
            }
        }
    }

    fun seekBackward15() {
        // Goes through a full seek session via seekBy rather than seeking the player directly.
        seekBy(-15000L)
    }

    fun seekForward15() {
        seekBy(15000L)
    }

    fun seekToPosition(pos: Long) {
        // Does nothing when transportControls is null.
        val transportControl = musicServiceConnection.transportControls ?: return
        transportControl.seekTo(pos)
    }

    fun skipToNextItem() {
        // Like seekToPosition, this does nothing when transportControls is null.
        val transportControl = musicServiceConnection.transportControls ?: return
        transportControl.skipToNext()
    }
}
