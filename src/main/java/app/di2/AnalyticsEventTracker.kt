package app.di2

import analytics.debug.AnalyticsDebugEvent
import app.events2.RecentEventStore
import javax.inject.Inject
import org.joda.time.DateTime

class AnalyticsEventTracker @Inject constructor(
    private val repository: RecentEventStore
) : com.galdemex.base.analytics.AnalyticsEventTracker {

    /**
     * A null map is stored as an empty map, and null values are left out. The time is taken when the event is recorded.
     */
    override fun trackEvent(eventName: String, providers: List<String>, map: Map<String, Any?>?) {
        repository.addEvent(
            AnalyticsDebugEvent(
                eventName = eventName,
                providers = providers,
                properties = map.orEmpty().filterValues { it != null }.mapValues { it.value!! },
                timestamp = DateTime.now()
            )
        )
    }
}
