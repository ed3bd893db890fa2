/*
 * Sends review and profile-item click events to the Firebase providers through a private track
 * helper. Each public method builds an ordered property map and picks an event name, and no state
 * is shared between calls.
 */
package profile3

import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.draretra.ui.parseCappedNumber
import javax.inject.Inject

class ReviewAnalytics @Inject constructor(
    private val service: AnalyticsService,
) {
    fun trackProfileItemClicked(
        profileType: ProfileType,
        profileId: String,
        consumableId: String,
        reviewId: String,
        reviewText: String,
        rating: Int,
        item: ClickedItem
    ) {
        // linkedMapOf keeps the keys in insertion order. review_id goes out as whatever
        // parseCappedNumber returns for the string, and clicked_item as the enum's code; for
        // example, Commentlist sends 1.
        val eventMap = linkedMapOf(
            "profile_id" to profileId,
            "consumable_id" to consumableId,
            "review_id" to reviewId.parseCappedNumber(),
            "review_text" to reviewText,
            "rating" to rating,
            "clicked_item" to item.code
        )

        // Exhaustive over ProfileType; for example, PERSONAL gives personal_profile_clicked_item.
        val eventName = when (profileType) {
            ProfileType.PERSONAL -> "personal_profile_clicked_item"
            ProfileType.PUBLIC -> "public_profile_clicked_item"
        }



        track(name = eventName, data = eventMap as Map<String, Any>)
    }

    fun trackReviewClicked(
        profileId: String,
        consumableId: String,
        reviewId: String,
        reviewText: String,
        rating: Int
    ) {
        val eventMap = linkedMapOf(
            "profile_id" to profileId,
            "consumable_id" to consumableId,
            "review_id" to reviewId.parseCappedNumber(),
            "review_text" to reviewText,
            "rating" to rating
        )
        // Same properties as trackProfileItemClicked, minus clicked_item, under a single event
        // name whatever the profile type.
        track(name = "profile_review_clicked", data = eventMap as Map<String, Any>)
    }

    fun trackReviewPageViewed(
        profileId: String,
        pageNr: Int,
        nbrReviewsViewed: Int
    ) {
        val eventMap = linkedMapOf(
            "profile_id" to profileId,
            "page_nr" to pageNr,
            "nbr_reviews_viewed" to nbrReviewsViewed
        )
        track(name = "profile_review_page_viewed", data = eventMap as Map<String, Any>)
    }

    /**
     * Firebase-only counterpart of ProfileAnalytics.track: non-null data is sent with its
     * properties, while null sends a bare event by name.
     */
    private fun track(name: String, data: Map<String, Any>? = null) {
        data?.let {
            service!!.sendEvent(
                eventName = name,
                properties = it,
                providers = com.galdemex.base.analytics.AnalyticsService.firebaseProviders
            )
        } ?: service!!.trackEventForProviders(
            eventName = name,
            providers = com.galdemex.base.analytics.AnalyticsService.firebaseProviders
        )
    }
}
