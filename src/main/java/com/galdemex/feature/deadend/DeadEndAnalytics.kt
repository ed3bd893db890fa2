/*
 * Reports dead-end sheet and screen interactions. Each method writes a debug line through Timber,
 * then sends a fixed event name to the injected AnalyticsService for the provider set captured at
 * construction. The methods are independent and need no call order; SubscriptionDeadEndViewModel
 * forwards to them one-to-one.
 */
package com.galdemex.feature.deadend

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject
import timber.log.Timber

class DeadEndAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
)  {

    /**
     * Resolved once per instance and passed with every event sent below.
     */
    private val eventTags = AnalyticsService.defaultProviders()

    fun trackSheetPrimaryCtaPressed() {
        Timber.d("sub_deadend_screen_primary-cta_pressed")
        // The logged tag and the sent event name are separate literals, so editing one leaves the
        // other unchanged.
        analyticsService.trackEventForProviders("sub_deadend_sheet_primary-cta_pressed", eventTags)
    }

    fun trackSheetSecondaryCtaPressed() {
        Timber.d("sub_deadend_screen_secondary-cta_pressed")
        analyticsService.trackEventForProviders("sub_deadend_sheet_secondary-cta_pressed", eventTags)
    }

    fun trackSheetShown() {
        Timber.d("sub_deadend_screen_shown")
        analyticsService.trackEventForProviders("sub_deadend_sheet_shown", eventTags)
    }

    fun trackScreenPrimaryCtaPressed() {
        Timber.d("sub_deadend_screen_primary-cta_pressed")
        analyticsService.trackEventForProviders("sub_deadend_screen_primary-cta_pressed", eventTags)
    }

    fun trackScreenShown() {
        Timber.d("sub_deadend_screen_shown")
        analyticsService.trackEventForProviders("sub_deadend_screen_shown", eventTags)
    }

}
