/*
 * Runs the post-sign-up steps in order: purchase check, free subscription and status update,
 * feature flag fetch, ad tracking, then the marketing consent update. A step that throws stops the
 * steps after it.
 */
package authentication.domain

import account.signup.AccountRepository
import app.subscriptions2.SubscriptionRepository
import com.galdemex.base.analytics.adtracking.AdTrackingRepository
import com.galdemex.base.models.AccountInfo
import featureflags.FeatureFlagsRepository
import store.viewmodel.StoreSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class PerformTasksAfterSignUpUseCase @Inject constructor(
    private val remoteConfigRepository: StoreSettings,
    private val subscriptionRepository: SubscriptionRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val adTrackingRepository: AdTrackingRepository,
    private val accountRepository: AccountRepository,
) {
    suspend operator fun invoke(accountInfo: AccountInfo, personalizedMarketingConsent: Boolean) {
        // Remote config
        remoteConfigRepository.checkPurchased()

        // Throws IllegalArgumentException when the account has no single sign token, after the
        // purchase check has already run.
        val singleSignToken = requireNotNull(accountInfo.singleSignToken)
        subscriptionRepository.startFreeIfSelectedAndUpdateSubscriptionStatus(singleSignToken)

        featureFlagsRepository.fetchFeatureFlags()

        // Updating AdTracking
        adTrackingRepository.submitAdTrackingForUserId(accountInfo.userId)

        // Collecting with no action runs the returned flow to its end and discards its values.
        accountRepository.personalizedMarketing(personalizedMarketingConsent).collect()
    }
}
