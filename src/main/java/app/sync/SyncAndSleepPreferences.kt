/*
 * Holds sync clock values and sleep-timer state as properties delegated to LongPreference or
 * IntPreference under the named keys, each defaulting to zero.
 */
package app.sync

import android.content.Context
import app.preferences2.IntPreference
import app.preferences2.LongPreference
import javax.inject.Inject

class SyncAndSleepPreferences @Inject constructor(
    private val context: Context,
) {

    var clientTime: Long by LongPreference(context, "sync_client_time", 0L)

    var serverTime: Long by LongPreference(context, "sync_server_time", 0L)

    var sleepTimerInit: Int by IntPreference(context, "SLEEPTIMER_INIT_TIME_IN_SEC", 0)

    var sleepTimerRemaining: Long by LongPreference(context, "SLEEPTIMER_MILLIS_REMAINING", 0L)

}
