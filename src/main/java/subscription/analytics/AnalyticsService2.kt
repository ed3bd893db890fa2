/*
 * Abstracts the analytics backend: plain, parameterised and timed events, screen views and
 * conversion ids.
 */
package subscription.analytics

interface AnalyticsService2 {
    fun logEventWithParams(eventName: String, params: Map<String, Any>)
    fun trackConversion(conversionId: String)
    fun logEvent(eventName: String)
    /**
     * Unlike logEventWithParams, params here is a single String, not a map.
     */
    fun logTimedEventWithParams(eventName: String, timeType: String, time: Long, params: String)
    fun logScreen(screenName: String)
    fun logTimedEvent(eventName: String, time: Long, timeType: String)
}
