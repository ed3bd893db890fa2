/*
 * Reports a trial as available only when both nullable trial values are set.
 */
package promobanner

import store.viewmodel.StoreSettings

data class PromotionalCardDataProvider(
    private val remoteConfig: StoreSettings,
    private val ias: Boolean?,
    private val trialDays: Int?,
) {
    fun isTrialAvailable() = ias != null && trialDays != null
}
