package com.galdemex.base.util.app.ui.lifecycles

import network.connectivity.NetworkStateChange
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that observes network state changes and invokes a retry action
 * when the network regains connectivity.
 *
 * @param observer The [ErrorStateLifecycleObserver] that manages error states
 *                 and retry logic.
 */
internal class NetworkStateCollector(
    private val observer: ErrorStateLifecycleObserver
) : FlowCollector<NetworkStateChange> {

    /**
     * Handles network state changes:
     * - If the network is reconnected, the retry action is triggered.
     * - Other connectivity changes are ignored.
     *
     * @param value The current [NetworkStateChange] emitted by the network flow.
     */
    override suspend fun emit(value: NetworkStateChange) = when {
        // Only a reconnect triggers a retry, and nothing happens if no action is set. The action
        // is not cleared after it runs, so every later reconnect runs it again.
        value.isReconnected -> observer.invokeRetryAction()
        else -> Unit
    }
}
