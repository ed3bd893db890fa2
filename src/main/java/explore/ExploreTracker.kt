/*
 * Forwards Explore screen analytics to the injected AnalyticsService. The two content-block
 * methods use toExploreAnalyticsMap to merge the ExploreAnalytics model and the optional extra
 * parameters into one property map, then dispatch it to the default providers. The remaining
 * methods delegate straight to dedicated AnalyticsService trackers, so those trackers decide the
 * event names and payloads.
 */
package explore

import app.analytics2.toExploreAnalyticsMap
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.ExploreAnalytics
import javax.inject.Inject

class ExploreTracker @Inject constructor(
    private val analytics: AnalyticsService,
) {

    /**
     * extraParam defaults to null, so callers can log just the model; toExploreAnalyticsMap
     * decides how a null map is merged.
     */
    fun logContentBlockClicked(exploreAnalytics: ExploreAnalytics, extraParam: Map<String, Any>? = null) {
        analytics.dispatchEvent(
            eventName = "content_block_clicked",
            properties = toExploreAnalyticsMap(exploreAnalytics, extraParam),
            providers = AnalyticsService.defaultProviders()
        )
    }

    fun logContentBlockViewed(exploreAnalytics: ExploreAnalytics, extraParam: Map<String, Any>? = null) {
        analytics.dispatchEvent(
            eventName = "content_block_viewed",
            properties = toExploreAnalyticsMap(exploreAnalytics, extraParam),
            providers = AnalyticsService.defaultProviders()
        )
    }

    fun setBadgeCount(badgeCount: Int) {
        analytics.trackBadgeCount(badgeCount)
    }

    fun logExploreEvent(exploreAnalytics: ExploreAnalytics) {
        analytics.trackExploreAnalytics(exploreAnalytics)
    }

    fun logFeedback(exploreAnalytics: ExploreAnalytics, feedbackValue: Boolean) {
        analytics.trackFeedbackSubmitted(exploreAnalytics, feedbackValue)
    }

    fun logConsumableType(exploreAnalytics: ExploreAnalytics, consumableType: String) {
        analytics.trackBookClicked(exploreAnalytics, consumableType)
    }

    /**
     * Starting Explore is recorded as a greeting-view click through trackUserGreetingViewClicked.
     */
    fun logExploreStart() {
        analytics.trackUserGreetingViewClicked()
    }
}
