/*
 * Forwards selection and general events to an injected AnalyticsService; the two methods differ
 * only in which providers receive the event.
 */
package app.analytics

import analytics4.AnalyticsSink
import com.galdemex.base.analytics.AnalyticsService

class AnalyticsEventSender(
    private val analyticsService: AnalyticsService,
) : AnalyticsSink {
    override fun trackSelection(
        eventName: String,
        properties: Map<String, Any>,
    ) {
        // Selections go to a fixed pair of providers named here rather than the service's default
        // provider set.
        analyticsService.sendEvent(
            eventName = eventName,
            properties = properties,
            providers = arrayOf("Firebase", "Braze"),
        )
    }

    override fun trackEvent(
        eventName: String,
        properties: Map<String, Any>,
    ) {
        analyticsService.sendEvent(
            eventName = eventName,
            properties = properties,
            providers = AnalyticsService.defaultProviders(),
        )
    }
}
