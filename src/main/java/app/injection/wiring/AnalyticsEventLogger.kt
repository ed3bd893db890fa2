package app.injection.wiring

import analytics3.EventLogger
import app.analytics2.toConsumableMap
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.consumable.Consumable
import java.util.LinkedHashMap

/**
 * Analytics event logging.
 */
class AnalyticsEventLogger(
    private val analyticsService: AnalyticsService
) : EventLogger {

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
}
