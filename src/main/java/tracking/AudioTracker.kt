/*
 * Keeps one car-mode flag in a MutableStateFlow that every getter and flow here reads. The flag is
 * seeded from UiModeManager at construction and again on each startTracking. While tracking, a
 * receiver overwrites it on every enter or exit broadcast. The tracking flag makes repeated start
 * or stop calls no-ops, so the receiver is registered at most once.
 */
package tracking

import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import playback.AudioAnalytics

/**
 * Tracks whether the device is in car mode (Android Auto), from the UI mode and the enter/exit
 * car mode broadcasts received between startTracking and stopTracking.
 */
class AudioTracker(private val context: Context, audioAnalytics: AudioAnalytics) {

    /**
     * Filled at construction, so values can be read before startTracking. Between stopTracking and
     * the next startTracking it keeps its last value.
     */
    private val carMode = MutableStateFlow(readCarMode())
    private var tracking = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With this filter the only other action is exit, so any action besides enter sets
            // false.
            carMode.value = intent.action == UiModeManager.ACTION_ENTER_CAR_MODE
        }
    }

    /**
     * All three flows return the same StateFlow. Collectors get the current value first, then only
     * changes, because equal values are not re-emitted.
     */
    val isAndroidAutoModeFlow: Flow<Boolean> get() = carMode

    val isAndroidAutoModeEnabled: Boolean get() = carMode.value

    fun isCarMode(): Boolean = carMode.value

    fun carModeFlow(): Flow<Boolean> = carMode

    fun getResumeListeningFromCarModeChanges(): Flow<Boolean> = carMode

    fun startTracking() {
        if (tracking) return
        tracking = true
        // Re-reads the mode because broadcasts sent while no receiver was registered are not
        // replayed.
        carMode.value = readCarMode()
        val filter = IntentFilter().apply {
            addAction(UiModeManager.ACTION_ENTER_CAR_MODE)
            addAction(UiModeManager.ACTION_EXIT_CAR_MODE)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun stopTracking() {
        // Without this guard, unregisterReceiver would throw for a receiver that is not
        // registered.
        if (!tracking) return
        tracking = false
        context.unregisterReceiver(receiver)
    }

    private fun readCarMode(): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // When the service is unavailable the cast gives null, which is unequal to the car type,
        // so the result is false.
        return uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }
}
