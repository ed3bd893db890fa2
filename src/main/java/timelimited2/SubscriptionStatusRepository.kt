/*
 * Exposes the stored limited-time subscription status as a flow.
 */
package timelimited2

import com.galdemex.base.models.subscription.SubscriptionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.prefs.SubscriptionPrefs

class SubscriptionStatusRepository @Inject constructor(
    private val subscriptionsPref: SubscriptionPrefs,
) {
    /**
     * The pref is read once per call; the flow emits that single value and completes, so later
     * pref changes are not seen.
     */
    fun subscriptionStatusFlow(): Flow<SubscriptionStatus?> =
        flowOf(subscriptionsPref.getLimitedTimeSubscriptionStatus())
}
