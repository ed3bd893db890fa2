/*
 * Holds the latest connectivity state in a StateFlow, seeded from NetworkStateCheck at
 * construction and updated whenever the owned NetworkStateSubscriber reports a change through
 * onNetworkStateChanged. Each update stores the prior state as previousNetworkStateChange, only
 * one level deep. The system callback stays registered only while at least one
 * subscribeToConnectivityChanges call is collecting, which a shared atomic counter tracks.
 */
package network.connectivity

import android.content.Context
import app.network2.NetworkStateCheck
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class InternalNetworkStateComponent(
    context: Context,
    private val tag: String,
    networkStateCheck: NetworkStateCheck,
) : NetworkStateChangedObserver, NetworkStateComponent {
    private val subscriber: NetworkStateSubscriber

    // Counts only the callers of subscribeToConnectivityChanges. Plain collectors of stateFlow
    // never register the system callback, so they are left out.
    private val collectorCount = AtomicInteger()

    private val mutableStateFlow: MutableStateFlow<NetworkStateChange>

    override val stateFlow: StateFlow<NetworkStateChange>
        get() = mutableStateFlow

    init {
        subscriber = NetworkStateSubscriber(context, this)
        Timber.d("create: %s", tag)
        mutableStateFlow =
            MutableStateFlow(
                NetworkStateChange(isConnected = networkStateCheck.isConnected(), isMetered = networkStateCheck.isMetered()),
            )
    }

    /**
     * A count of 0 means the last collector has gone, so the system callback is released
     * only once no other collector still depends on it.
     */
    private fun unsubscribeIfLast() {
        val subscriptionCount = collectorCount.decrementAndGet()
        if (subscriptionCount <= 0) {
            Timber.d("unsubscribeFromConnectivityChanges: %s, subscriptionCount: %d", tag, subscriptionCount)
            subscriber.unsubscribe()
        } else {
            Timber.d("ignored unsubscribe, it has %d subscribers: %s", subscriptionCount, tag)
        }
    }

    override fun onNetworkStateChanged(networkStateChange: NetworkStateChange) {
        // The prior state's own link is cleared so the chain stays one level deep; without this
        // every earlier state would stay reachable. Example: disconnected followed by connected
        // yields a value whose isReconnected is true.
        val previousNetworkStateChange = mutableStateFlow.value.copy(previousNetworkStateChange = null)
        mutableStateFlow.value = networkStateChange.copy(previousNetworkStateChange = previousNetworkStateChange)
        Timber.d("onNetworkStateChanged: %s - %s", tag, mutableStateFlow.value)
    }

    /**
     * Suspends until the calling coroutine is cancelled, because collecting a StateFlow never
     * completes on its own; onCompletion then runs on cancellation and releases this caller's
     * share.
     */
    override suspend fun subscribeToConnectivityChanges() {
        Timber.d("subscribeToConnectivityChanges: %s", tag)
        mutableStateFlow
            .onStart {
                // Only the caller that moves the count from 0 to 1 registers the callback; later
                // callers share that registration.
                if (collectorCount.getAndIncrement() == 0) subscriber.subscribe()
            }
            .onCompletion { unsubscribeIfLast() }
            .collect()
    }
}
