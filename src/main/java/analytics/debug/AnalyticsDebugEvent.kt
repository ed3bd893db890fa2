/*
 * Holds an analytics event's name, provider names, properties and timestamp.
 */
package analytics.debug

import org.joda.time.DateTime

data class AnalyticsDebugEvent(
    val eventName: String,
    val providers: List<String>,
    val properties: Map<String, Any>,
    val timestamp: DateTime
)
