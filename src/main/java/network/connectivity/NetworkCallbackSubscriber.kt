/*
 * Adapts the platform default-network callback to NetworkSubscriber: subscribe registers this
 * object, and onAvailable and onLost each turn a callback into a NetworkStateChange passed to the
 * observer. unsubscribe must follow a matching subscribe, because unregistering a callback that is
 * not registered throws IllegalArgumentException.
 */
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.net.ConnectivityManagerCompat

@RequiresApi(Build.VERSION_CODES.N)
class NetworkCallbackSubscriber(
    private val context: Context,
    private val observer: NetworkStateChangedObserver
) :
    ConnectivityManager.NetworkCallback(),
    NetworkSubscriber {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun subscribe() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        // Metered status is read from the active network, not from the network argument, so it
        // reflects whichever network is active when the callback runs.
        val networkStateChange = NetworkStateChange(
            isConnected = true,
            isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        )
        observer.onNetworkStateChanged(networkStateChange)
    }

    override fun onLost(network: Network) {
        val networkStateChange = NetworkStateChange(
            isConnected = false,
            isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        )
        observer.onNetworkStateChanged(networkStateChange)
    }

    override fun unsubscribe() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(this)
    }
}
