/*
 * Accepts named analytics events with property maps, as selections or general events.
 */
package analytics4

interface AnalyticsSink {
    fun trackSelection(
        eventName: String,
        properties: Map<String, Any>,
    )
    
    fun trackEvent(
        eventName: String,
        properties: Map<String, Any>,
    )
}
