/*
 * Contract for sending named events to listed providers with optional properties.
 */
package com.galdemex.base.analytics

interface AnalyticsEventTracker {

  fun trackEvent(
    eventName: String,
    providers: List<String>,
    additionalProps: Map<String, Any?>?
  )
}
