/*
 * Picks one NetworkSubscriber at construction by SDK level and forwards subscribe and unsubscribe
 * to it, each with a debug log. From API 24 the default-network callback is used, below that
 * NetworkSubscriberSDK21; both report to the same observer.
 */
package network.connectivity

import android.content.Context
import android.os.Build
import com.galdemex.base.util.network.connectivity.v3.internal.NetworkSubscriberSDK21
import timber.log.Timber

class NetworkStateSubscriber(
    context: Context,
    networkStateChangedObserver: NetworkStateChangedObserver
) {
    private val delegate: NetworkSubscriber =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkCallbackSubscriber(context, networkStateChangedObserver)
        } else {
            NetworkSubscriberSDK21(context, networkStateChangedObserver)
        }

    fun subscribe() {
        Timber.d("subscribe")
        delegate.subscribe()
    }

    fun unsubscribe() {
        Timber.d("unsubscribe")
        delegate.unsubscribe()
    }
}
