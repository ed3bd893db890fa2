/*
 * A single injected instance sends a named analytics event for each promo banner action, shown or
 * CTA pressed, to AnalyticsService's default providers.
 */
package app.promo

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoBannerTracker @Inject constructor(
    private val analyticsService: AnalyticsService,
) {
    fun trackCtaPressed() {
        analyticsService.trackEventForProviders("promo_banner_cta_pressed", AnalyticsService.defaultProviders())
    }

    fun trackBannerShown() {
        analyticsService.trackEventForProviders("promo_banner_shown", AnalyticsService.defaultProviders())
    }
}
