/*
 * Shared contract for analytics backends. Every member except setCustomerId has an empty default
 * body, so each provider overrides only the calls it supports and silently ignores the rest.
 */
package com.galdemex.base.analytics.provider

import android.app.Activity

interface AnalyticsProvider {
    fun trackEvent(eventName: String) {}
    fun setCustomerId(customerId: String)
    fun logout() {}
    fun reset() {}
    fun flush() {}
    fun trackActivityScreen(activity: Activity, screen: String, className: String) {}
    fun setProperties(properties: Map<String, Any?>) {}
    fun trackScreen(screenName: String, className: String) {}
    fun logAction(
        category: String?,
        action: String,
        label: String?,
        properties: Map<String, Any?>
    ) {
    }

    /**
     * Defaults to doing nothing; implementations may route logAction through this with a fixed
     * flag value.
     */
    fun logActionWithFlag(
        category: String?,
        action: String,
        label: String?,
        properties: Map<String, Any?>,
        flag: Boolean
    ) {
    }

    fun onPause() {}
    fun onResume() {}
}
