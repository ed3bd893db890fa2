/*
 * Holds trailer player state for a details screen. The UI sets the playback fields directly, while
 * the player result and download state are exposed as StateFlows. One-off events go through a
 * buffered channel, fed by the connectivity observer started in init and by calls such as
 * postSingleEvent and showSoundTutorial. Analytics calls read videoId, wasPlaying and the player
 * position at the moment their coroutine runs. The sound tutorial flag is set when a trailer is
 * bound, unless setRestoringTrailer(true) was called just before.
 */
package com.galdemex.vellenex.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consumable.details.TrailerAnalytics
import app.consumable.details.TrailerEvent
import app.bookdetails.BlockViewState
import com.google.android.exoplayer2.ExoPlayer
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.network2.NetworkStateHolder
import app.preferences.AppPreferences
import timber.log.Timber

class TrailerViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val analyticsService: TrailerAnalytics,
) : ViewModel() {

    /**
     * When null, navigation analytics fall back to lastPosition.
     */
    var player: ExoPlayer? = null
    var position: Int = 0
    /**
     * Used in place of ExoPlayer.currentPosition when player is null, so it holds the same unit,
     * milliseconds.
     */
    var lastPosition: Long = 0
    var volume: Float = 0f
    var isPlaybackStarted: Boolean = false
    /**
     * Set only by sendAnalyticsEvent and never reset; callers read it through isVideoStarted.
     */
    private var videoStarted: Boolean = false
    /**
     * Null means unknown, and navigation analytics count it as not playing.
     */
    var wasPlaying: Boolean? = null
    var isFullscreen: Boolean = false
    /**
     * Sent with every analytics event and stays empty until a caller sets it.
     */
    var videoId: String = ""

    /**
     * Starts as Loading, so trailerUrl is null and trailerTitle is empty until setPlayerState
     * stores a Success.
     */
    private val mutablePlayerState =
        MutableStateFlow<VelleNexResult>(VelleNexResult.Loading)
    val playerState: StateFlow<VelleNexResult> = mutablePlayerState

    /**
     * Null until setDownloadState is first called.
     */
    private val mutableDownloadState =
        MutableStateFlow<BlockViewState.ActionButtonsViewState?>(null)
    val downloadState: StateFlow<BlockViewState.ActionButtonsViewState?> = mutableDownloadState

    /**
     * Sends suspend only once the buffer is full. Because of receiveAsFlow, each event reaches one
     * collector only, not all of them.
     */
    private val eventChannel = Channel<VelleNexEvent>(Channel.BUFFERED)
    val events: Flow<VelleNexEvent> = eventChannel.receiveAsFlow()

    val mutedFlow = appPreferences.trailerMutedFlow

    var shouldAutoPlay: Boolean = true

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        observeConnectivityChange()
    }

    private fun observeConnectivityChange() {
        viewModelScope.launch {
            networkStateChangeComponent.connectionStates
                .collect { networkStateChange ->
                    Timber.d("networkStateChange: %s", networkStateChange)
                    // Every emitted state sends one event, including repeats: Refreshing when
                    // connected and Ready when not.
                    if (networkStateChange.isConnected) {
                        eventChannel.send(VelleNexEvent.Refreshing)
                    } else {
                        eventChannel.send(VelleNexEvent.Ready)
                    }
                }
        }
    }

    /**
     * Null until playerState holds a Success, then the trailer URL of its data.
     */
    val trailerUrl: String?
        get() = playerState.value.let {
            if (it is VelleNexResult.Success)
                it.data.trailerUrl
            else
                null
        }

    /**
     * Falls back to an empty string rather than null when no Success is held.
     */
    val trailerTitle: String
        get() = playerState.value.let {
            if (it is VelleNexResult.Success)
                it.data.title
            else
                ""
        }

    fun isVideoStarted(): Boolean = videoStarted

    fun isNetworkConnected(): Boolean {
        // Asks the holder directly instead of waiting for the next connectionStates emission.
        return networkStateChangeComponent.isOnline()
    }

    fun setDownloadState(state: BlockViewState.ActionButtonsViewState) {
        mutableDownloadState.value = state
    }

    fun postSingleEvent(event: VelleNexEvent) {
        // Launching lets callers post without suspending; the send itself waits only if the buffer
        // is full.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun setPlayerState(state: VelleNexResult) {
        mutablePlayerState.value = state
    }

    fun sendAnalyticsEvent(event: TrailerEvent) {
        viewModelScope.launch {
            when (event) {
                // Reports the negation of the muted value stored at the moment this coroutine
                // reads it.
                TrailerEvent.MUTE -> analyticsService.trackMute(
                    videoId,
                    !mutedFlow.first()
                )
                // The position comes from the live player when there is one, otherwise from
                // lastPosition.
                TrailerEvent.NAVIGATION -> analyticsService.trackNavigation(
                    videoId,
                    wasPlaying == true,
                    player?.currentPosition ?: lastPosition
                )
                TrailerEvent.VIDEO_START -> {
                    // Report the start only once per view model.
                    if (!videoStarted) {
                        videoStarted = true
                        analyticsService.trackStarted(videoId)
                    }
                }
                // Unlike VIDEO_START, the end is reported every time this event arrives.
                TrailerEvent.VIDEO_END -> analyticsService.trackFinished(videoId)
                else -> {
                }
            }
        }
    }

    fun showSoundTutorial() {
        viewModelScope.launch {
            // Reads the stored flag once instead of observing it.
            val trailerSoundTutorialShown = appPreferences.trailerSoundTutorialShownFlow.first()
            if (!trailerSoundTutorialShown) {
                // The event is sent only while the tutorial is still marked as not shown.
                eventChannel.send(VelleNexEvent.Failed)
            }
        }
    }

    /**
     * Starts false, so no tutorial shows before the first onTrailerBound completes.
     */
    private val mutableSoundTutorial = MutableStateFlow(false)

    /**
     * True once a bound trailer should show the sound tutorial: it has not been marked shown yet.
     */
    val soundTutorialFlow: StateFlow<Boolean> = mutableSoundTutorial

    private var restoringTrailer = false

    /**
     * A trailer restored after the screen is recreated keeps its state and shows no tutorial
     * again when it is bound.
     */
    fun setRestoringTrailer(restoring: Boolean) {
        restoringTrailer = restoring
    }

    fun onTrailerBound() {
        val restoring = restoringTrailer
        // The flag is consumed on every bind, so only the first bind after
        // setRestoringTrailer(true) is skipped.
        restoringTrailer = false
        if (restoring) return
        viewModelScope.launch {
            // The value updates only after the preference read finishes, not at the moment of
            // binding.
            mutableSoundTutorial.value = !appPreferences.trailerSoundTutorialShownFlow.first()
        }
    }

    /**
     * The gradient colour of the bound trailer, without '#', or null when there is none.
     */
    fun getTrailerColor(): String? =
        (playerState.value as? VelleNexResult.Success)?.data?.gradientColor?.takeIf { it.isNotEmpty() }

    fun toggleMuted(muted: Boolean?) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch { appPreferences.toggleTrailerMuted(muted) }
    }
}
