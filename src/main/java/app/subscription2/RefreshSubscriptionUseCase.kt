/*
 * Acts as a consumption sync step that asks SubscriptionRepository for the latest subscription
 * status and ignores any returned value.
 */
package app.subscription2

import app.consumption2.ConsumptionSyncAction
import app.subscriptions2.SubscriptionRepository

internal class RefreshSubscriptionUseCase
constructor(
    private val subscriptionRepository: SubscriptionRepository
) : ConsumptionSyncAction {

    override suspend fun syncConsumptionData() {
        subscriptionRepository.getLatestSubscriptionStatus()
    }
}
