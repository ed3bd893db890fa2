/*
 * Forwards sleep-timer dialog events to the injected tracker, converting millisecond durations to
 * whole seconds before each call.
 */
package com.galdemex.evroren.storytelui.quarovia

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sleeptimer.SleepTimerTracker

@HiltViewModel
class QuaroViaViewModel @Inject constructor(
    private val sleepTimerExpiredAnalytics: SleepTimerTracker
) : ViewModel() {

    fun onDoneClicked() {
        sleepTimerExpiredAnalytics.dismiss()
    }

    fun trackTimerExtendedBy(durationMilis: Long) {
        // toSeconds truncates, so 1500 ms becomes 1, and toInt then narrows the Long to an Int.
        sleepTimerExpiredAnalytics.restart(TimeUnit.MILLISECONDS.toSeconds(durationMilis).toInt())
    }

    fun trackTimerCanceledAfter(inMillis: Long) {
        sleepTimerExpiredAnalytics.rewind(TimeUnit.MILLISECONDS.toSeconds(inMillis).toInt())
    }
}
