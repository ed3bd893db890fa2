/*
 * Holds the finished-timer dialog's state and analytics: it builds the state once at creation from
 * the current sleep timer and exposes it as read-only LiveData, while the fragment reads
 * getSleepTimer to restart and calls the record and cancel methods before sending its playback
 * commands.
 */
package com.galdemex.evroren.storytelui.newsleeptimerdone

import sleeptimer.SleepTimerTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.galdemex.audioplayer.playback.SleepTimer
import com.galdemex.evroren.storytelui.player.SleepTimerManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.audioplayer.session.MediaBrowserConnection
import app.quarovia.QuaroViaDialogFragmentViewState as QuaroViaViewState
import app.quarovia.SleepTimerJumpBack

class QuaroViaDialogFragmentViewModel @Inject constructor(
    private val sleepTimerExpiredAnalytics: SleepTimerTracker,
    private val musicServiceConnection: MediaBrowserConnection,
    private val sleepTimerUseCase: SleepTimerManager,
) : ViewModel() {

    private val mutableState: MutableLiveData<QuaroViaViewState> = MutableLiveData()
    val state: LiveData<QuaroViaViewState> = mutableState

    init {
        populateOptions()
    }

    // Jump-back options at 100%, 75%, 50% and 25% of the timer's duration
    private fun populateOptions() {
        // Both the media metadata and playback state must be known; otherwise state never gets a
        // value.
        if (musicServiceConnection.metadata.value != null && musicServiceConnection.playbackState.value != null) {
            val duration = getSleepTimer().getDuration()
            // E.g. a 1200000 ms timer gives options of 1200000, 900000, 600000 and 300000 ms,
            // largest first.
            val jumpBackOptions = (1..4).reversed()
                .map { optionFactor ->
                    SleepTimerJumpBack((duration * (optionFactor * 0.25)).toLong())
                }
            mutableState.value = QuaroViaViewState(
                sleepTimerDurationInMillis = duration,
                sleepTimerJumpBackOptions = jumpBackOptions
            )
        }
    }

    fun getSleepTimer(): SleepTimer = sleepTimerUseCase.currentSleepTimer()

    fun cancelSleepTimer() {
        sleepTimerExpiredAnalytics.dismiss()
    }

    fun recordSleepTimerSet(durationInMillis: Long) {
        // Recorded in whole seconds, truncated: 90500 ms is recorded as 90.
        sleepTimerExpiredAnalytics.restart(TimeUnit.MILLISECONDS.toSeconds(durationInMillis).toInt())
    }

    fun recordRewind(secondsJumpedInMillis: Long) {
        // The argument holds milliseconds despite its name, and is truncated to whole seconds.
        sleepTimerExpiredAnalytics.rewind(TimeUnit.MILLISECONDS.toSeconds(secondsJumpedInMillis).toInt())
    }
}
