/*
 * Sends search analytics through AnalyticsService. Fixed search events go to the default
 * providers, trackEvent forwards any event with providers the caller chooses, and screen views are
 * tied to the hosting activity.
 */
package search2

import androidx.fragment.app.Fragment
import app.search3.SearchCategory
import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class SearchAnalyticsTracker @Inject constructor(
    private val analytics: AnalyticsService
) {
    /**
     * tabPosition indexes SearchCategory.values(), so a value outside 0 until the category count
     * throws ArrayIndexOutOfBoundsException. For example, 0 reports the first category's name.
     */
    fun trackSearchExecuted(query: String, matches: Int, tabPosition: Int) {
        analytics.dispatchEvent(
            "search_executed",
            mapOf(
                "query" to query,
                "tab" to SearchCategory.values()[tabPosition].name,
                "tab_position" to tabPosition,
                "matches" to matches
            ),
            AnalyticsService.defaultProviders()
        )
    }

    fun trackEvent(eventName: String, properties: Map<String, Any?>, providers: Array<String>) {
        analytics.dispatchEvent(eventName, properties, providers)
    }

    fun trackScreenView(fragment: Fragment, screenName: String) {
        analytics.trackScreen(
            fragment.requireActivity(),
            screenName,
            fragment.javaClass.simpleName
        )
    }

    fun trackSearchTabSelected(query: String, position: Int) {
        // Both referrer fields are always "search", and position must be a valid SearchCategory
        // index.
        analytics.dispatchEvent(
            "search_tab_selected",
            mapOf(
                "query" to query,
                "tab" to SearchCategory.values()[position].name,
                "tab_position" to position,
                "referrer_main_screen" to "search",
                "referrer" to "search"
            ),
            AnalyticsService.defaultProviders()
        )
    }
}
