/*
 * Decides when a finished-book screen should appear, by two separate paths. The init block
 * resolves a display threshold and a variant from remote config and preferences. For non-control
 * variants it follows the active consumable's playback progress and publishes a state.
 * Independently, it listens for audio-completed session events and publishes one-off events that
 * show the screen only for the control group. The remaining public methods forward user actions to
 * analytics.
 */
package com.galdemex.evroren.storytelui.player.finishedbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.audioplayer.session.MediaBrowserConnection
import app.audioplayer.session.events.SessionEvents
import app.preferences.AppPreferences
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import player.preciseseek.PreciseSeekingController
import player.progress.ConsumableDurationAndProgressProvider
import player.progress.DurationAndProgressViewState
import store.viewmodel.StoreSettings
import timber.log.Timber

class FinishedBookViewModel @Inject constructor(
    private val musicServiceConnection: MediaBrowserConnection,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val durationAndProgressViewStateProvider: ConsumableDurationAndProgressProvider,
    private val preciseSeekingStateProvider: PreciseSeekingController,
    private val remoteConfig: StoreSettings,
    private val appPreferences: AppPreferences,
    private val analytics: FinishedBookAnalytics,
) : ViewModel() {

    /**
     * Has no replay or buffer, so emit suspends until current subscribers receive the value, and a
     * value emitted with no subscribers is lost.
     */
    private val _events = MutableSharedFlow<FinishedFlowUiState>()
    val events: SharedFlow<FinishedFlowUiState> = _events

    private val _state = MutableStateFlow(FinishedFlowUiState())
    val state: StateFlow<FinishedFlowUiState> = _state

    /**
     * Seconds, 0 until the first init coroutine assigns the fetched value.
     */
    private var displayThreshold = 0L

    /**
     * Read by both init coroutines, so session events handled before the config coroutine assigns
     * it are treated as CONTROL_GROUP.
     */
    private var finishedBookVariant = FinishedBookVariant.CONTROL_GROUP

    init {
        viewModelScope.launch {
            displayThreshold = remoteConfig.fetchDuration()

            // When this preference is on, the remote variant is ignored and the control group is
            // forced.
            finishedBookVariant = if (appPreferences.isValraNixOn()) {
                FinishedBookVariant.CONTROL_GROUP
            } else {
                FinishedBookVariant.fromValue(remoteConfig.fetchRegion())
            }
            Timber.d("displayThreshold $displayThreshold finishedBookVariant $finishedBookVariant isValraNixOn ${appPreferences.isValraNixOn()}")

            // The control group never collects progress, so its state keeps its initial value and
            // it relies on events instead.
            if (finishedBookVariant != FinishedBookVariant.CONTROL_GROUP) {
                loadDurationAndProgressState()
            }
        }

        // Each collection suspends while its flow runs, so they need separate coroutines to run
        // side by side.
        viewModelScope.launch {
            initializeSessionEventObservers()
        }
    }

    private suspend fun initializeSessionEventObservers() {
        Timber.d("initializeSessionEventObservers")
        // collectLatest cancels an unfinished onSessionEvent when a newer SessionEvents value
        // arrives.
        musicServiceConnection.sessionEvents.asFlow().collectLatest { onSessionEvent(it) }
    }

    private suspend fun loadDurationAndProgressState() {
        Timber.d("loadDurationAndProgressState")

        // flatMapLatest drops the previous consumable's progress flow whenever the active
        // consumable changes.
        observeActiveConsumableUseCase
            .activeConsumableFlow
            .flatMapLatest { activeConsumable ->
                durationAndProgressViewStateProvider.progressViewState(
                    activeConsumable = activeConsumable,
                    seekingStateProvider = preciseSeekingStateProvider
                )
            }
            .collectLatest { durationAndProgressViewState ->
                onDurationAndProgressState(durationAndProgressViewState)
            }
    }

    /**
     * Non-Success states are ignored, so the last emitted state stays in place.
     */
    private suspend fun onDurationAndProgressState(durationAndProgressViewState: DurationAndProgressViewState) {
        if (durationAndProgressViewState is DurationAndProgressViewState.Success) {
            val durationInMillis = durationAndProgressViewState.consumableDurationInMillis
            val currentProgressInMillis = durationAndProgressViewState.currentProgressInMillis

            // seconds remaining to consume book
            val secondsRemainingInBook =
                TimeUnit.MILLISECONDS.toSeconds(durationInMillis - currentProgressInMillis)

            Timber.d("secondsRemainingInBook $secondsRemainingInBook displayThreshold $displayThreshold")

            // Example: duration 3,600,000 ms and progress 3,540,000 ms leave 60 seconds, which
            // shows with a threshold of 120 but not 30; progress past the duration gives a
            // negative value, which never shows.
            _state.emit(
                FinishedFlowUiState(
                    flowVariant = finishedBookVariant,
                    shouldShow = durationInMillis > 0 &&
                            currentProgressInMillis > 0 &&
                            // backend returned amount in seconds
                            secondsRemainingInBook in 0..displayThreshold
                )
            )
        }
    }

    private suspend fun onSessionEvent(sessionEventsList: SessionEvents) {
        // dropWhile checks the subscriber count only until the first event passes; after that,
        // later events in the same list are kept even if subscribers leave.
        sessionEventsList.events
            .filter {
                it.event == "SESSION_EVENT_AUDIO_COMPLETED"
            }
            // skip events while nobody collects the events flow
            .dropWhile { _events.subscriptionCount.value == 0 }
            .forEach { sessionEvent ->
                val consumableId = sessionEvent.extras?.getString("EXTRA_CONSUMABLE_ID")
                Timber.d("session event ${sessionEvent.event} consumableId $consumableId")

                // Only when tryTrigger returns true is the active consumable looked up and
                // compared.
                if (sessionEvent.tryTrigger()) {
                    val consumableIdMatch = observeActiveConsumableUseCase
                        .fetchActiveConsumable()?.consumable?.ids?.id
                    // If the event has no id and there is no active consumable, both sides are
                    // null and count as a match.
                    if (consumableId == consumableIdMatch) {
                        // Other variants receive shouldShow false here; for them, display is
                        // decided by the state flow instead.
                        _events.emit(
                            FinishedFlowUiState(
                                shouldShow = finishedBookVariant == FinishedBookVariant.CONTROL_GROUP
                            )
                        )
                    }
                }
            }
    }

    /**
     * These methods pass user actions straight to FinishedBookAnalytics and change no state.
     */
    fun logOpenBookshelf() {
        analytics.logOpenBookshelf()
    }

    fun logPostReview() {
        analytics.logPostReview()
    }

    fun logShare() {
        analytics.logShare()
    }

    fun logShown() {
        analytics.logShown()
    }

    fun trackRestartClicked() {
        analytics.logRestart()
    }

    fun logSeeSimilarBooks() {
        analytics.logSeeSimilarBooks()
    }
}
