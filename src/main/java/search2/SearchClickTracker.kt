/*
 * Reports a click on a search result as a search_clicked event, sent through
 * SearchAnalyticsTracker to the default providers.
 */
package search2

import app.search.SearchAnalyticsData
import app.search3.SearchCategory
import com.galdemex.base.analytics.AnalyticsService

fun trackSearchClicked(
    currentTab: Int,
    analytics: SearchAnalyticsTracker,
    searchAnalyticsData: SearchAnalyticsData,
    query: String
) {
    // currentTab must be a valid index into SearchCategory.values(), and a null resultName is sent
    // as an empty string.
    analytics.trackEvent(
        "search_clicked", mapOf(
            "query" to query,
            "tab" to SearchCategory.values()[currentTab].name,
            "tab_position" to currentTab,
            "result_type_clicked" to searchAnalyticsData.resultTypeClicked,
            "result_identifier" to (searchAnalyticsData.resultName ?: ""),
            "rank" to searchAnalyticsData.position,
            "entity_id" to searchAnalyticsData.entityId,
            "context" to searchAnalyticsData.context
        ), AnalyticsService.defaultProviders()
    )
}
