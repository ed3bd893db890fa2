/*
 * Schedules an inactivity timeout on the injected Handler while audio plays and settings report no
 * time remaining. When the timeout fires and the callback agrees, a notification and an analytics
 * event follow two seconds later. Playback and foreground changes start or cancel the timer, and a
 * preference observer that runs while playing can restart or cancel it.
 */
package app.sleeptimer

import analytics3.PlayerAnalytics
import android.content.SharedPreferences
import android.os.Handler
import app.audio.data.AudioPlaybackState
import app.prefs.observer.PrefKeyProvider
import app.prefs.observer.SharedPrefsKeyObserver
import javax.inject.Inject
import timber.log.Timber

class SleepTimerController @Inject constructor(
    private val handler: Handler,
    private val settings: AudioPlaybackState,
    private val sharedPreferences: SharedPreferences,
    private val notification: SleepTimerNotification,
    private val autoSleepTimerCallback: AutoSleepTimerCallback,
    private val evroRenAnalytics: PlayerAnalytics,
    private val keysInPrefProvider: PrefKeyProvider,
) {

    /**
     * Asked only when the timeout fires, to decide whether the follow-up notification is
     * scheduled.
     */
    interface AutoSleepTimerCallback {
        /**
         * @return whether the inactivity notification should be posted once the timer fires
         */
        fun shouldAutoSleep(): Boolean
    }

    /**
     * The previous playback state, compared with the new one to detect transitions.
     */
    private var isPlaying: Boolean = false
    /**
     * Set by startTimer and cleared when the timer fires or stops. stopTimer does nothing while
     * this is false.
     */
    private var isTimerRunning: Boolean = false

    /**
     * Kept as fields so that removeCallbacks can cancel the same instances.
     */
    private val completedRunnable = Runnable {
        onTimerCompleted()
    }
    private val timerRunnable = Runnable {
        handleTimerInvoked()
    }

    /**
     * Watches only the key from keysInPrefProvider. It is registered when playback starts and
     * unregistered when playback stops or the app goes to the background.
     */
    private val keysObserver = SharedPrefsKeyObserver(
        listOf(keysInPrefProvider.getKey()),
        sharedPreferences,
        object : SharedPrefsKeyObserver.KeyChangeCallback {
            override fun onKeyChanged(key: String) {
                updateTimerFromPreferences()
            }
        }
    )

    private fun shouldStartTimer(isPlaying: Boolean): Boolean {
        return isPlaying && !settings.hasTimeRemaining
    }

    private fun onTimerCompleted() {
        notification.showSleepTimerNotification()
        evroRenAnalytics.trackPlayerPausedDueToInactivity()
    }

    private fun updateTimerFromPreferences() {
        // A missing key reads as 0. A value of 0 while playing restarts the full timeout, any
        // positive value cancels it, and a negative value does nothing.
        val duration = sharedPreferences.getInt(keysInPrefProvider.getKey(), 0)
        if (duration == 0 && isPlaying) {
            startTimer()
        } else if (duration > 0) {
            stopTimer()
        }
    }

    private fun onTimerInvoked() {
        Timber.d("onTimerInvoked")
        val autoSleep = autoSleepTimerCallback.shouldAutoSleep()
        if (autoSleep) {
            // The notification and analytics run 2000 ms after the timeout.
            handler.postDelayed(completedRunnable, 2000)
        }
        this.isTimerRunning = false
    }

    private fun handleTimerInvoked() {
        onTimerInvoked()
    }

    private fun startTimer() {
        Timber.d("startTimer")
        // Removing the pending timeout first means a restart replaces it instead of adding a
        // second one.
        handler.removeCallbacks(timerRunnable)
        // autosleepTime is in seconds, so 300 gives a delay of 300000 ms.
        val duration = settings.autosleepTime * 1000L
        handler.postDelayed(timerRunnable, duration)
        this.isTimerRunning = true
    }

    private fun stopTimer() {
        if (isTimerRunning) {
            Timber.d("stopTimer")
            isTimerRunning = false
            handler.removeCallbacks(timerRunnable)
            handler.removeCallbacks(completedRunnable)
        }
    }

    fun onPlaybackStateChanged(isPlaying: Boolean) {
        val isPlayingBefore = this.isPlaying
        // Stops only when playing turns to paused and starts only when paused turns to playing, so
        // a repeated call with the same state does nothing.
        if (isPlayingBefore && !isPlaying) {
            Timber.d("onPlaybackStateChanged")
            stopTimer()
        } else if (!isPlayingBefore && shouldStartTimer(isPlaying)) {
            Timber.d("onPlaybackStateChanged")
            startTimer()
        }

        if (this.isPlaying.not() && isPlaying) {
            keysObserver.register()
        } else if (this.isPlaying && isPlaying.not()) {
            keysObserver.unregister()
        }
        this.isPlaying = isPlaying
    }

    fun onForegroundChanged(isInForeground: Boolean) {
        Timber.d("isInForeground %s", isInForeground)
        // Coming to the foreground cancels the timer. Going to the background may start it and
        // stops observing preferences.
        if (isInForeground) {
            stopTimer()
        } else {
            if (shouldStartTimer(isPlaying)) {
                startTimer()
            }
            keysObserver.unregister()
        }
    }
}
