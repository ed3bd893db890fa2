package app.mystats.analytics

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

/**
 * Reports a shared my-stats card to the default analytics providers.
 */
class MyStatsShareTracker @Inject constructor(private val analytics: AnalyticsService) {

    fun trackShare(cardId: String) {
        analytics.dispatchEvent("mystats_share", mapOf("card_id" to cardId), AnalyticsService.defaultProviders())
    }
}
