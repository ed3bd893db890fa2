package network.connectivity

import kotlinx.coroutines.flow.StateFlow

/**
 * The latest network state, and the subscription that keeps it current.
 */
interface NetworkStateComponent {
    val stateFlow: StateFlow<NetworkStateChange>

    suspend fun subscribeToConnectivityChanges()
}
