/*
 * Decides whether the referral offer may be shown and returns the referral code, reading
 * subscription preferences, a local flag and a store setting. Both private getters are read again
 * on each call, not cached.
 */
package app.subscription.ui

import app.prefs.SubscriptionPrefs
import app.subscriptions2.SubscriptionRepository
import featureflags.Flags
import store.viewmodel.StoreRepository
import store.viewmodel.StoreSettings
import javax.inject.Inject

class ReferralState @Inject constructor(
    private val subscriptionsPref: SubscriptionPrefs,
    private val remoteConfig: StoreSettings,
    private val flags: Flags,
    private val storesRepository: StoreRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    private val isFlagEnabled: Boolean
        get() = flags.isReferAFriendLocal()

    private val isRemoteConfigEnabled: Boolean
        get() = remoteConfig.isOffline()

    /**
     * Null when there is no limited-time status or when it has no code.
     */
    fun getReferralCode() = subscriptionsPref.getLimitedTimeSubscriptionStatus()?.referralCode

    fun canShowReferral(): Boolean {
        val userEligible = subscriptionsPref.isSpecialUser()
        val referralCode = subscriptionsPref.getLimitedTimeSubscriptionStatus()?.referralCode

        // All four conditions must hold: isOffline from the store settings, the special-user
        // preference, a non-null referral code and the local refer-a-friend flag. A missing status
        // fails the check.
        return isRemoteConfigEnabled &&
                userEligible &&
                referralCode != null &&
                isFlagEnabled
    }
}
