/*
 * Pairs a connectivity-change StateFlow from NetworkStateComponent with on-demand checks from
 * NetworkStateCheck. isOnline and isMetered query the check fresh on each call. The suspending
 * refresh asks the component to subscribe to connectivity changes again.
 */
package app.network2

import kotlinx.coroutines.flow.StateFlow
import network.connectivity.NetworkStateChange
import network.connectivity.NetworkStateComponent

class NetworkStateHolder(
    private val internalNetworkStateComponent: NetworkStateComponent,
    private val networkStateCheck: NetworkStateCheck
) {

    val connectionStates: StateFlow<NetworkStateChange> = internalNetworkStateComponent.stateFlow

    fun isOnline(): Boolean {
        return networkStateCheck.isConnected()
    }

    fun isMetered(): Boolean {
        return networkStateCheck.isMetered()
    }

    suspend fun refresh() {
        internalNetworkStateComponent.subscribeToConnectivityChanges()
    }
}
