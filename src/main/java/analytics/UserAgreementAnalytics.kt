/*
 * Wraps AnalyticsService so that each user agreement screen event goes out under a fixed name with
 * no properties, all through one private track method.
 */
package analytics

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

/**
 * Events of the user agreement screen, sent to every analytics target.
 */
class UserAgreementAnalytics @Inject constructor(
    private val service: AnalyticsService,
) {
    fun trackScreenShown() = track("user_agreement_shown")

    fun trackBackPressed() = track("user_agreement_back_pressed")

    fun trackAcceptClicked() = track("user_agreement_accept_clicked")

    /**
     * Callers choose only the event name. The properties and targets are fixed here.
     */
    private fun track(eventName: String) {
        service.dispatchEvent(
            eventName = eventName,
            properties = emptyMap(),
            providers = AnalyticsService.allProviders,
        )
    }
}
