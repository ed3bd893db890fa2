package network.connectivity

/**
 * Receives the network state changes that a NetworkSubscriber reports.
 */
interface NetworkStateChangedObserver {
    fun onNetworkStateChanged(networkStateChange: NetworkStateChange)
}
