/*
 * Each public method turns one user action into a fixed event name from the companion plus a
 * parameter map, and every event goes only to the Firebase provider. Follow and filter visibility
 * send their Boolean as the choice between two event names, not as a parameter.
 */
package listanalytics

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

/**
 * Sends the analytics events of a vertical book list (filter/sort and follow actions, author and
 * narrator headers) through AnalyticsService.
 */
class VerticalListAnalyticsService @Inject constructor(
    private val analyticsService: AnalyticsService,
) {

    fun trackFilterSortClicked(listId: String) {
        analyticsService.dispatchEvent(
            EVENT_FILTER_SORT_CLICKED,
            mapOf("list_id" to listId),
            AnalyticsService.FIREBASE_PROVIDER,
        )
    }

    /**
     * Each value is sent as it was before and after the change, so an unchanged one shows as equal.
     */
    fun trackFilterSort(
        listId: String,
        formatsBefore: String,
        formatsAfter: String,
        languagesBefore: String,
        languagesAfter: String,
        sortBefore: String,
        sortAfter: String,
    ) {
        // All seven values travel as strings, so the caller must first join multi-valued formats
        // and languages into one string each.
        analyticsService.dispatchEvent(
            EVENT_FILTER_SORT_APPLIED,
            mapOf(
                "list_id" to listId,
                "formats_before" to formatsBefore,
                "formats_after" to formatsAfter,
                "languages_before" to languagesBefore,
                "languages_after" to languagesAfter,
                "sort_before" to sortBefore,
                "sort_after" to sortAfter,
            ),
            AnalyticsService.FIREBASE_PROVIDER,
        )
    }

    fun trackFollow(listId: String, follow: Boolean, isFilledProfile: Boolean) {
        // follow=true sends list_followed and false sends list_unfollowed. is_filled_profile is
        // sent as a Boolean, not a string.
        analyticsService.dispatchEvent(
            if (follow) EVENT_FOLLOW else EVENT_UNFOLLOW,
            mapOf("list_id" to listId, "is_filled_profile" to isFilledProfile),
            AnalyticsService.FIREBASE_PROVIDER,
        )
    }

    fun trackFilterVisibility(listId: String, isVisible: Boolean) {
        // isVisible=true sends filter_bar_shown and false sends filter_bar_hidden. Both carry only
        // the list id.
        analyticsService.dispatchEvent(
            if (isVisible) EVENT_FILTER_SHOWN else EVENT_FILTER_HIDDEN,
            mapOf("list_id" to listId),
            AnalyticsService.FIREBASE_PROVIDER,
        )
    }

    fun trackHeaderViewed() {
        // No list id is passed here, so the event carries an empty map and header views cannot be
        // told apart by list.
        analyticsService.dispatchEvent(EVENT_HEADER_VIEWED, mapOf(), AnalyticsService.FIREBASE_PROVIDER)
    }

    /**
     * These strings are the event names the provider receives, and renaming one changes the event
     * sent.
     */
    private companion object {
        const val EVENT_FILTER_SORT_CLICKED = "filter_sort_clicked"
        const val EVENT_FILTER_SORT_APPLIED = "filter_sort_applied"
        const val EVENT_FOLLOW = "list_followed"
        const val EVENT_UNFOLLOW = "list_unfollowed"
        const val EVENT_HEADER_VIEWED = "profile_header_viewed"
        const val EVENT_FILTER_SHOWN = "filter_bar_shown"
        const val EVENT_FILTER_HIDDEN = "filter_bar_hidden"
    }
}
