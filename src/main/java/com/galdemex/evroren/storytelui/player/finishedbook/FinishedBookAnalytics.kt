/*
 * Sends analytics events for the finished-book screen. Each method sends one fixed event name,
 * with no parameters, to every provider in AnalyticsService.allProviders. The class keeps no state
 * besides the injected service.
 */
package com.galdemex.evroren.storytelui.player.finishedbook

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class FinishedBookAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
) {
    fun logPostReview() {
        analyticsService.trackEventForProviders("finished_book_ui_post_review", AnalyticsService.allProviders)
    }

    fun logShown() {
        analyticsService.trackEventForProviders("finished_book_ui_shown", AnalyticsService.allProviders)
    }

    /**
     * The share, open_bookshelf and see_similar_books event suffixes match the value strings of
     * VARIANT_C, VARIANT_B and VARIANT_A.
     */
    fun logShare() {
        analyticsService.trackEventForProviders("finished_book_ui_share", AnalyticsService.allProviders)
    }

    fun logOpenBookshelf() {
        analyticsService.trackEventForProviders("finished_book_ui_open_bookshelf", AnalyticsService.allProviders)
    }

    fun logRestart() {
        analyticsService.trackEventForProviders("finished_book_ui_restart", AnalyticsService.allProviders)
    }

    fun logSeeSimilarBooks() {
        analyticsService.trackEventForProviders("finished_book_ui_see_similar_books", AnalyticsService.allProviders)
    }
}
