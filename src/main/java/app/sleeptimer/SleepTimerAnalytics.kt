/*
 * Forwards sleep timer events to player analytics, but only while a playlist exists and has an
 * active item. Each tracking call runs in a coroutine launched on the injected scope, so the
 * callbacks return without waiting for analytics.
 */
package app.sleeptimer

import analytics3.PlayerAnalytics
import app.galdemex.audioplayer.playback.SleepTimer
import playlist.AudioPlayListProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sleeptimerevents.SleepTimerEvents

class SleepTimerAnalytics @Inject constructor(
    private val scope: CoroutineScope,
    private val analytics: PlayerAnalytics,
    private val audioPlayListProvider: AudioPlayListProvider,
) : SleepTimerEvents {

    override fun onSleepTimerTurnedOff() {
        audioPlayListProvider.getPlayList()?.takeIf { it.hasActiveItem() }?.let {
            scope.launch {
                analytics.trackSleepTimerCancel()
            }
        }
    }

    override fun onSleepTimerCompleted() {
        audioPlayListProvider.getPlayList()?.takeIf { it.hasActiveItem() }?.let {
            scope.launch {
                analytics.trackSleepTimerCompleted()
            }
        }
    }

    override fun onSleepTimerStarted(sleepTimer: SleepTimer) {
        audioPlayListProvider.getPlayList()?.takeIf { it.hasActiveItem() }?.let {
            scope.launch {
                // Types 0, 1 and 2 map to predefined, chapter-end and user-defined starts, and any
                // other type tracks nothing.
                when (sleepTimer.getSleepType()) {
                    // Integer division by 1000 drops the remainder, so 90500 is sent as 90.
                    0 -> analytics.trackPredefinedSleepTimerStart(sleepTimer.getDuration() / 1000L)
                    1 -> analytics.trackChapterEndSleepTimerStart(sleepTimer.getDuration() / 1000L)
                    2 -> analytics.trackUserDefinedSleepTimerStart(sleepTimer.getDuration() / 1000L)
                }
            }
        }
    }

    /**
     * Fixed to true, so this implementation always reports analytics as enabled.
     */
    override fun isAnalyticsEnabled(): Boolean {
        return true
    }
}
