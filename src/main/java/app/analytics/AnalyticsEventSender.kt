package app.analytics

import analytics4.AnalyticsSink
import com.galdemex.base.analytics.AnalyticsService

class AnalyticsEventSender(
    private val analyticsService: AnalyticsService,
) : AnalyticsSink {
    override fun trackSelection(
        eventName: String,
        eventDataPropertyMap: Map<String, Any?>,
    ) {
        // Selections go only to these two providers, not to the default provider set used by
        // trackEvent.
        analyticsService.sendEvent(
            eventName = eventName,
            eventDataPropertyMap = eventDataPropertyMap,
            "Firebase",
            "Braze",
        )
    }

    override fun trackEvent(
        eventName: String,
        eventDataPropertyMap: Map<String, Any?>,
    ) {
        // The spread passes every default provider as a vararg.
        analyticsService.sendEvent(
            eventName = eventName,
            eventDataPropertyMap = eventDataPropertyMap,
            *AnalyticsService.defaultProviders(),
        )
    }
}
