/*
 * Answers two feature-toggle queries from separate sources. Enabled means the repository reports
 * an active subscription, and visible means the stored limited subscription status has expired.
 */
package app.wiring

import feature.flags.FeatureToggles
import app.prefs.SubscriptionPrefs
import app.subscriptions2.SubscriptionRepository

class SubscriptionStatusProvider(
        private val subscriptionRepository: SubscriptionRepository,
        private val subscriptionsPref: SubscriptionPrefs,
) : FeatureToggles {
    override fun isEnabled(): Boolean =
        subscriptionRepository.hasActiveSubscription()

    override fun isVisible(): Boolean =
        subscriptionsPref.isLimitedSubscriptionStatusExpired()

}
