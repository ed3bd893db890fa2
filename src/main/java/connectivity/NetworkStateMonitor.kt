/*
 * Reports whether the device's active network is connected. Callers can check on demand through
 * isConnected() or the companion's isNetworkConnected(). A private BroadcastReceiver also pushes
 * Boolean values into a PublishSubject. On each matching broadcast, the receiver recomputes
 * connectivity from ConnectivityManager rather than reading the intent's extras. On API levels
 * below N, the injected IntentFilter gets CONNECTIVITY_ACTION added during construction.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import app.annotation.TrackedMethod
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class NetworkStateMonitor
@Inject
constructor(
    private val connectivityManager: ConnectivityManager,
    private val networkChangeIntentFilter: IntentFilter
) {

    // A PublishSubject keeps no last value, so a subscriber sees only the changes broadcast after
    // it subscribes.
    private val connectivitySubject = PublishSubject.create<Boolean>()
    private val receiver = NetworkChangeReceiver(connectivitySubject, connectivityManager)

    init {
        // This changes the injected filter instance itself. On N and above the filter is left
        // exactly as injected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            networkChangeIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
    }

    fun isConnected(): Boolean {
        return isNetworkConnected(connectivityManager)
    }

    private class NetworkChangeReceiver(
        private val connectivityChanged: PublishSubject<Boolean>,
        private val connectivityManager: ConnectivityManager
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only NETWORK_STATE_CHANGED_ACTION and CONNECTIVITY_ACTION push a value. Any other
            // action, or a null intent, emits nothing.
            when (intent?.action) {
                WifiManager.NETWORK_STATE_CHANGED_ACTION,
                @Suppress("DEPRECATION") ConnectivityManager.CONNECTIVITY_ACTION -> {
                    connectivityChanged.onNext(
                        isNetworkConnected(connectivityManager)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Synchronously checks whether the active network is connected.
         */
        @TrackedMethod
        fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
            // activeNetworkInfo is null when there is no default network, and that case yields
            // false.
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }
}
