/*
 * Sends one analytics event when a home media root is opened, naming which list was chosen.
 */
package app.media.home

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class HomeRootAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
) {

    fun trackRootSelected(rootId: String) {
        // Ids outside these four return early, so book ids and other browse requests send no
        // event.
        val listType = when (rootId) {
            "discover_root_id" -> "discover"
            "recommendation_root_id" -> "recommendation"
            "home_book_clusters_root_id" -> "all"
            "resumed_root_id" -> "continue_reading"
            else -> return
        }

        val propertiesMap: HashMap<String, String> = HashMap()
        propertiesMap["list_type"] = listType

        analyticsService.sendEvent(
            eventName = "home_entertainment",
            properties = propertiesMap,
            AnalyticsService.defaultProviders()
        )
    }
}
