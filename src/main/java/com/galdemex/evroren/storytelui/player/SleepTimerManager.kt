/*
 * Holds one SleepTimer for the app's lifetime and wraps calls to start, pause, restore and query
 * it. The manager registers itself as the timer's callback when it is built, so the timer reads
 * playbackPosition from it. The other callbacks only log. The position comes from the media
 * controller's last playback state and is projected forward while playing.
 */
package com.galdemex.evroren.storytelui.player

import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import app.galdemex.audioplayer.playback.SleepTimer
import javax.inject.Inject
import javax.inject.Singleton
import app.audioplayer.session.MediaBrowserConnection
import timber.log.Timber

@Singleton
class SleepTimerManager @Inject constructor(
    private val musicServiceConnection: MediaBrowserConnection,
) : SleepTimer.Callback {
    /**
     * This class never reassigns it, so currentSleepTimer returns the same instance on every call.
     */
    private var sleepTimer: SleepTimer = SleepTimer()

    init {
        sleepTimer.setListener(this)
    }

    override fun onSleepTimerSet(sleepTimer: SleepTimer?, isFirstSet: Boolean) {
        Timber.d("onSleepTimerStarted")
    }

    override fun onSleepTimerTurnedOff(fromUser: Boolean, isDone: Boolean) {
        Timber.d("onSleepTimerTurnedOff")
    }

    override fun onSleep(sleepTimer: SleepTimer?) {
        Timber.d("onSleep")
    }

    override val playbackPosition: Long get() {
        // Stays 0 when there is no controller or no playback state yet.
        var position = 0L
        musicServiceConnection.mediaController?.let { controller ->
            controller.playbackState?.let { playbackState ->
                if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                    // While playing, extrapolate from the last reported position
                    val timeDelta = SystemClock.elapsedRealtime() -
                            playbackState.lastPositionUpdateTime
                    // For example, position 10000 ms, 2000 ms since the update and speed 1.5 give
                    // 10000 + 3000 = 13000 ms.
                    position = (playbackState.position +
                            timeDelta * playbackState.playbackSpeed).toLong()
                } else {
                    position = playbackState.position
                }
            }
        }

        Timber.d("getCurrentAudioPosition $position")
        return position
    }


    fun startSleepTimer(timeInMillis: Long) {
        sleepTimer.activate(timeInMillis)
    }

    fun currentSleepTimer(): SleepTimer {
        return sleepTimer
    }

    fun remainingTimeText(): String {
        return sleepTimer.remainingText
    }

    fun pauseSleepTimer(remaining: Long) {
        sleepTimer.pause(remaining)
    }

    fun restoreSleepTimer(bundle: Bundle?) {
        // A null bundle leaves the current timer state untouched.
        if (bundle != null) {
            sleepTimer.restoreState(bundle)
        }
    }

}
