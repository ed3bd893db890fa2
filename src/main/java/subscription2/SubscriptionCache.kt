/*
 * Mirrors the repository's premium flag into a LiveData on SubscriptionViewModel2. Construction
 * posts the current flag at once. It also builds an observer on one SharedPreferences key, whose
 * callback re-reads the flag and sets the LiveData each time the key changes. refresh unregisters
 * that observer.
 */
package subscription2

import android.content.SharedPreferences
import app.prefs.observer.SharedPrefsKeyObserver
import app.subscriptions.SubscriptionViewModel2
import app.subscriptions2.SubscriptionRepository
import timber.log.Timber

class SubscriptionCache(
    subscriptionRepository: SubscriptionRepository,
    subscriptionsObservers: SubscriptionViewModel2,
    sharedPreferences: SharedPreferences,
) {

    val cache = SharedPrefsKeyObserver(
        sharedPrefKey = listOf(LATEST_SUBSCRIPTION_STATUS),
        sharedPreferences = sharedPreferences,
        callback = SubscriptionChangeListener(subscriptionRepository, subscriptionsObservers)
    )

    init {
        // Publish the current status right away
        subscriptionsObservers.subscriptionActiveLiveData.postValue(subscriptionRepository.isPremiumFlagSet())
    }

    fun refresh() {
        cache.unregister()
    }

    /**
     * Publishes the subscription status whenever the watched key changes.
     */
    class SubscriptionChangeListener(
        private val subscriptionRepository: SubscriptionRepository,
        private val subscriptionsObservers: SubscriptionViewModel2
    ) : SharedPrefsKeyObserver.KeyChangeCallback {
        override fun onKeyChanged(key: String) {
            val expired = subscriptionRepository.isPremiumFlagSet()
            Timber.d("%s changed. Expired: %s", LATEST_SUBSCRIPTION_STATUS, expired)
            // setValue must be called on the main thread, and it notifies observers at once,
            // unlike the postValue used in init.
            subscriptionsObservers.subscriptionActiveLiveData.setValue(expired)
        }
    }

    companion object {
        private const val LATEST_SUBSCRIPTION_STATUS = "latest_subscription_status"
    }
}
