/*
 * Reports changes in internet reachability to a listener by registering a network callback as soon
 * as it is constructed, and shutdown unregisters it. On each available or lost event it rechecks
 * every network, and isAvailable answers the same question on demand.
 */
package app.cache2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

internal class ConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkMonitor.Listener
) : NetworkMonitor {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = checkAvailability(network, true)

        override fun onLost(network: Network) = checkAvailability(network, false)
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    /**
     * Returns false when the system gives no capabilities for the network.
     */
    private fun Network.hasInternetCapability() = connectivityManager.getNetworkCapabilities(this)?.run {
        hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } == true

    // The changed network counts with its reported state; the others by their current capabilities.
    private fun checkAvailability(network: Network, isConnected: Boolean) {
        // For example, if Wi-Fi is lost while mobile data still has the internet capability, the
        // result stays true.
        val isOnline = connectivityManager.allNetworks.any { if (it == network) isConnected else it.hasInternetCapability() }

        listener.onAvailabilityChanged(isOnline)
    }

    override fun isAvailable() = connectivityManager.allNetworks.any { it.hasInternetCapability() }

    override fun shutdown() = connectivityManager.unregisterNetworkCallback(networkCallback)

}
