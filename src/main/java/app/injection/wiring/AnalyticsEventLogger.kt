package app.injection.wiring

import analytics3.EventLogger
import app.analytics2.toConsumableMap
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.consumable.Consumable
import java.util.LinkedHashMap
import subscription.analytics.AnalyticsService2

/**
 * Analytics event logging, for the app's events and the subscription flow's purchase events.
 */
class AnalyticsEventLogger(
    private val analyticsService: AnalyticsService
) : EventLogger, AnalyticsService2 {

    override fun logEvent(eventName: String) {
        // Tracks the event name with no properties for every provider.
        analyticsService.trackEventForProviders(eventName, AnalyticsService.allProviders)
    }

    override fun logEventWithParams(eventNameTorneVan: String, eventPropertyMap: Map<String, Any>) {
        analyticsService.dispatchEvent(
            eventNameTorneVan,
            eventPropertyMap,
            AnalyticsService.allProviders
        )
    }

    /**
     * User properties are set per provider, one call each.
     */
    override fun logEvents(userData: HashMap<String, Any>) {
        AnalyticsService.allProviders.forEach { provider ->
            analyticsService.setProviderUserProperties(userData, provider)
        }
    }

    /**
     * A null consumable yields an empty map, not null.
     */
    override fun buildConsumableParams(consumable: Consumable?): Map<String, Any> =
        consumable?.let {
            toConsumableMap(it)
        } ?: LinkedHashMap<String, Any>()

    override fun logConsumableEvent(origin: String, consumable: Consumable) {
        // Reported as a put-book-offline event with the consumable's mapped properties.
        analyticsService.trackPutBookOffline(
            origin,
            buildConsumableParams(consumable).toMutableMap()
        )
    }

    /**
     * The id is an Adjust event token.
     */
    override fun trackConversion(conversionId: String) {
        analyticsService.trackAdjustEvent(null, conversionId)
    }

    override fun logTimedEventWithParams(eventName: String, timeType: String, time: Long, params: String) {
        // Called with the purchased sku, its type, price and currency code.
        analyticsService.trackSubscriptionPurchased(eventName, timeType, time, params)
    }

    override fun logScreen(screenName: String) {
        // Called with the purchased sku.
        analyticsService.trackPurchasedSubscription(screenName)
    }

    override fun logTimedEvent(eventName: String, time: Long, timeType: String) {
        // Called with the purchased sku, its price and currency code.
        analyticsService.trackStartTrial(eventName, time, timeType)
    }
}
