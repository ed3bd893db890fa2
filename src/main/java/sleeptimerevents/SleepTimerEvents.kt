package sleeptimerevents

import app.galdemex.audioplayer.playback.SleepTimer

/**
 * What the audio session reports about the sleep timer: started, turned off and completed.
 */
interface SleepTimerEvents {

    fun onSleepTimerStarted(sleepTimer: SleepTimer)

    fun onSleepTimerTurnedOff()

    fun onSleepTimerCompleted()

    fun isAnalyticsEnabled(): Boolean
}
