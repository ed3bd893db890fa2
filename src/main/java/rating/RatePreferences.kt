/*
 * Keeps two stored values for the rate prompt, a session count and a timestamp. Each is read and
 * written through a property that delegates to a preference wrapper under a fixed string key, and
 * each defaults to 0.
 */
package rating

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import app.preferences2.IntPreference
import app.preferences2.LongPreference

class RatePreferences @Inject constructor(
    private val context: Context,
    private val gson: Gson,
) {

    private val sessionsStore = IntPreference(context, "USER_SESSIONS", 0)
    var sessions by sessionsStore

    private val rateDialogTimeStore = LongPreference(context, "rateDialogTime", 0)
    var timeSinceFirstLaunchRateDialog by rateDialogTimeStore

    fun incrementSessions() {
        sessions += 1
        sessions = sessions
    }
}
