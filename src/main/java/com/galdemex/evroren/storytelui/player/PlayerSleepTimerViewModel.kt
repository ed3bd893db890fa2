/*
 * Keeps the player's sleep timer UI state in step with the media session connection. On creation
 * it restores the timer from the current playback extras. It then collects session events,
 * playback state and the timer's status on viewModelScope, and each of these writes into uiState.
 * Playback changes start or pause the timer against the elapsed-realtime clock. Sleep-timer
 * session events rebuild the state, and completion also sends a one-off value on uiEventsFlow.
 */
package com.galdemex.evroren.storytelui.player

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.galdemex.audioplayer.playback.SleepTimer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.audioplayer.session.MediaBrowserConnection
import app.audioplayer.session.events.SessionEvents
import timber.log.Timber

class PlayerSleepTimerViewModel @Inject constructor(
    private val musicServiceConnection: MediaBrowserConnection,
    private val sleepTimerUseCase: SleepTimerManager
) : ViewModel() {
    private val uiState: MutableStateFlow<PlayerSleepTimerViewState> =
        MutableStateFlow(PlayerSleepTimerViewState())
    val uiStateFlow: StateFlow<PlayerSleepTimerViewState> = uiState

    /**
     * With no replay or buffer, a value emitted while nothing collects is lost, so only current
     * collectors see completion events.
     */
    private val uiEvents: MutableSharedFlow<PlayerSleepTimerViewState> = MutableSharedFlow()
    val uiEventsFlow: SharedFlow<PlayerSleepTimerViewState> = uiEvents

    init {
        initializeObservers()
    }

    private fun initializeObservers() {
        // listen to session events
        viewModelScope.launch {
            musicServiceConnection.sessionEvents.asFlow()
                .collectLatest { event ->
                    onSessionEvent(event)
                }
        }

        // listen to playback state changes
        viewModelScope.launch {
            musicServiceConnection.playbackState.asFlow()
                .collectLatest { state ->
                    onPlaybackStateChanged(state)
                }
        }

        // initialize sleep timer UI state
        val state = musicServiceConnection.playbackState.value
        // Restoring comes before currentSleepTimer so that the timer read next reflects any saved
        // state; if no playback state exists yet, null extras are passed.
        sleepTimerUseCase.restoreSleepTimer(state?.extras)
        val sleepTimer = sleepTimerUseCase.currentSleepTimer()
        viewModelScope.launch {
            // Each status update copies the current state, refreshes the on flag from isScheduled
            // and clears the first-set flag.
            sleepTimer.statusLiveData.asFlow().collectLatest { status ->
                Timber.d("remaining time $status")
                uiState.value = uiState.value.copy(
                    isSleepTimerOn = sleepTimer.isScheduled(),
                    isSleepTimerFirstSet = false,
                    remainingTime = status
                )
            }
        }
        // The starting state takes its remaining time from the manager's text rather than waiting
        // for the first status value.
        uiState.value = PlayerSleepTimerViewState(
            isSleepTimerOn = sleepTimer.isScheduled(),
            isSleepTimerFirstSet = false,
            remainingTime = sleepTimerUseCase.remainingTimeText()
        )
    }

    private fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        // The restore runs even when extras are null, but the timer is started or paused only when
        // extras are present.
        sleepTimerUseCase.restoreSleepTimer(state.extras)
        state.extras?.let {
            when (state.state) {
                // Playing starts the timer at elapsedRealtime, a monotonic clock that keeps
                // counting in deep sleep. Paused, stopped and error states pause it at the same
                // clock, and any other state, such as buffering, is only logged.
                PlaybackStateCompat.STATE_PLAYING -> sleepTimerUseCase.startSleepTimer(
                    SystemClock.elapsedRealtime()
                )
                PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_ERROR -> sleepTimerUseCase.pauseSleepTimer(
                    SystemClock.elapsedRealtime()
                )
                else -> Timber.d("sleep timer ignores state %s", state)
            }
        }
    }

    private fun onSessionEvent(event: SessionEvents) {
        event
            .events
            .filter {
                // Only these three sleep-timer events pass; all other session events are dropped.
                it.event == "SESSION_EVENT_SLEEP_TIMER_STARTED" ||
                    it.event == "SESSION_EVENT_SLEEP_TIMER_COMPLETED" ||
                    it.event == "SESSION_EVENT_SLEEP_TIMER_TURNED_OFF"
            }
            .forEach {
                Timber.d("session event ${it.event}")

                when (it.event) {
                    "SESSION_EVENT_SLEEP_TIMER_STARTED" -> {
                        // Each branch acts only when tryTrigger returns true.
                        if (it.tryTrigger()) {
                            sleepTimerUseCase.restoreSleepTimer(it.extras)
                            // This is the only path that sets isSleepTimerFirstSet to true.
                            uiState.value = PlayerSleepTimerViewState(
                                isSleepTimerOn = true,
                                isSleepTimerFirstSet = true,
                                remainingTime = sleepTimerUseCase.remainingTimeText()
                            )
                        }
                    }
                    "SESSION_EVENT_SLEEP_TIMER_TURNED_OFF" -> {
                        if (it.tryTrigger()) {
                            // Turning the timer off resets everything to the defaults.
                            uiState.value = PlayerSleepTimerViewState()
                        }
                    }
                    "SESSION_EVENT_SLEEP_TIMER_COMPLETED" -> {
                        if (it.tryTrigger()) {
                            // API 33 added the typed getParcelable overload, and older versions
                            // use the untyped one.
                            val sleepTimer = if (Build.VERSION.SDK_INT >= 33) {
                                it.extras?.getParcelable(
                                    SleepTimer.TAG,
                                    SleepTimer::class.java
                                )
                            } else {
                                it.extras?.getParcelable<SleepTimer>(SleepTimer.TAG)
                            }
                            // The timer's state is copied into a new Bundle and restored from it;
                            // without a parcelable, an empty bundle is restored.
                            val extra = Bundle()
                            sleepTimer?.saveState(extra)
                            sleepTimerUseCase.restoreSleepTimer(extra)
                            // Apart from isQuaroVia, every field keeps its default.
                            val state = PlayerSleepTimerViewState(isQuaroVia = true)
                            uiState.value = state
                            // emit suspends, so it runs in a coroutine; the same state is also set
                            // on uiState above.
                            viewModelScope.launch {
                                uiEvents.emit(state)
                            }
                        }
                    }
                }
            }
    }
}
