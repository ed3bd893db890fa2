/*
 * Sends badge analytics: a details-viewed event carrying the badge id to the default providers,
 * and screen views named by a BadgeScreen label and the fragment's class name.
 */
package app.badges

import androidx.fragment.app.Fragment
import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class BadgeAnalytics @Inject constructor(private val analytics: AnalyticsService) {

    fun trackBadgeDetailsViewed(badgeId: String) =
        analytics.dispatchEvent("badge_details", mapOf("badge_id" to badgeId), AnalyticsService.defaultProviders())

    fun trackScreenView(fragment: Fragment, screen: BadgeScreen) =
        analytics.trackScreen(fragment.requireActivity(), screen.screenName, fragment.javaClass.simpleName)

}
