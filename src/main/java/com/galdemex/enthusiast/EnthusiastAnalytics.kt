/*
 * Reports enthusiast program analytics through the shared analytics service to its default
 * providers: a state change is sent with an is_on flag, and other events carry only their name.
 */
package com.galdemex.enthusiast

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class EnthusiastAnalytics @Inject constructor(
    private val service: AnalyticsService
) {
    fun trackStateChange(isOn: Boolean) {
        val payload = mutableMapOf<String, Any>()
        payload["is_on"] = isOn
        service.dispatchEvent(
            "enthusiast_setting_state_changed", payload, AnalyticsService.defaultProviders()
        )
    }

    fun trackEvent(eventName: String) {
        service.trackEventForProviders(eventName, AnalyticsService.defaultProviders())
    }
}
