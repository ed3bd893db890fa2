/*
 * Keeps a newest-first list of analytics debug events in a singleton StateFlow, so every collector
 * sees additions and clears.
 */
package app.events2

import analytics.debug.AnalyticsDebugEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class RecentEventStore @Inject constructor() {

    private val events = MutableStateFlow<List<AnalyticsDebugEvent>>(emptyList())
    val eventsFlow: StateFlow<List<AnalyticsDebugEvent>> = events.asStateFlow()

    fun addEvent(event: AnalyticsDebugEvent) {
        // A new list is built and assigned rather than changed in place, so the StateFlow sees a
        // different value and emits; the list has no size limit.
        val newList = events.value.toMutableList()
            .apply { add(0, event) }

        events.value = newList
    }

    fun clear() {
        events.value = emptyList()
    }
}
