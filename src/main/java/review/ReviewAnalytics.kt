/*
 * Sends review and profile analytics events through AnalyticsService. Each method builds a
 * property map and sends one named event to a provider set, mostly the Firebase providers.
 * trackReviewListOpened goes only to the Braze providers, and trackAddName names its providers
 * directly. Methods that take commonBookProperties write their keys into the caller's map and send
 * that same map, so the added keys stay in it afterwards and replace earlier values under the same
 * keys.
 */
package review

import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import javax.inject.Inject

class ReviewAnalytics @Inject constructor(private val service: AnalyticsService) {


    fun trackAddName(isEdit: Boolean){
        // isEdit is sent as a Boolean, and the providers are given by name rather than through the
        // AnalyticsService helpers.
        service.sendEvent("myprofile_add_name", mapOf("isEdit" to isEdit), arrayOf("Firebase", "Braze"))
    }

    /**
     * Writes bookId as an Int into the shared map, with keys in mixed styles: bookId,
     * consumable_id and userId.
     */
    fun trackNoneAboveEmotionsClicked(consumableId: String, bookId: Int, userId: String, commonBookProperties: MutableMap<String, Any>) {
        commonBookProperties["bookId"] = bookId
        commonBookProperties["consumable_id"] = consumableId
        commonBookProperties["userId"] = userId


        service.sendEvent("none_above_emotions_clicked", commonBookProperties, AnalyticsService.getFirebaseProviders())
    }

    /**
     * Builds its own map, so no caller map changes.
     */
    fun trackReviewFlagClicked(reviewId: String, flagState: String) {
        val reactionProperties = mutableMapOf<String, Any>()
        reactionProperties["review_id"] = reviewId
        reactionProperties["flag_state"] = flagState

        service.sendEvent("review_flag_clicked", reactionProperties, AnalyticsService.getFirebaseProviders())
    }

    fun trackReviewListOpened() {
        // No properties are attached.
        service.sendEvent("review_list_opened", emptyMap(), AnalyticsService.getBrazeProviders())
    }

    fun trackReviewCommentPosted(reviewId: String, commonBookProperties: MutableMap<String, Any>) {
        commonBookProperties["review_id"] = reviewId
        service.sendEvent("review_comment_posted", commonBookProperties, AnalyticsService.getFirebaseProviders())
    }

    /**
     * Adds three keys to the shared map; a later call with the same map overwrites them.
     */
    fun trackReviewCommentPageLoaded(reviewId:String, pageNr: Int, numberOfCommentsLoaded: Int, commonBookProperties: MutableMap<String, Any>) {
        commonBookProperties["review_id"] = reviewId
        commonBookProperties["page_nr"] = pageNr
        commonBookProperties["number_of_comments_loaded"] = numberOfCommentsLoaded
        service.sendEvent("review_comment_page_loaded", commonBookProperties, AnalyticsService.getFirebaseProviders())
    }

    fun trackReviewReported(reviewId: String, reportType: String) {
        val reportProperties = mutableMapOf<String, Any>()
        reportProperties["review_id"] = reviewId
        reportProperties["report_type"] = reportType
        service.sendEvent("review_reported", reportProperties, AnalyticsService.getFirebaseProviders())
    }

    /**
     * A null review is still tracked, with review_id 0, star_rating 0, likes 0 and an empty
     * comment. likes counts the entries in reactionList. review_status is sent as text, so 1
     * becomes "1", while book_status stays an Int.
     */
    fun trackReview(consumableId: String, reviewStatus: Int, bookStatus: Int, review: Review?, entryPoint: ReviewEntryPoint) {
        val reviewSubmittedProperties = mutableMapOf<String, Any>()
        reviewSubmittedProperties["consumable_id"] = consumableId
        reviewSubmittedProperties["review_id"] = review?.id ?: 0
        reviewSubmittedProperties["review_status"] = reviewStatus.toString()
        reviewSubmittedProperties["star_rating"] = review?.rating ?: 0
        reviewSubmittedProperties["likes"] = (review?.reactionList?.size ?: 0)
        reviewSubmittedProperties["comment"] = review?.reviewText ?: ""
        reviewSubmittedProperties["book_status"] = bookStatus
        reviewSubmittedProperties["entry_point"] = entryPoint.value
        service.sendEvent("Review", reviewSubmittedProperties, AnalyticsService.getFirebaseProviders())
        // The same map always goes to Firebase and also to Braze when the status is 0 or 1, so
        // such a review is sent as two Review events. Status 2, for example, reaches Firebase
        // only.
        if(reviewStatus == 0 || reviewStatus == 1) {
            service.sendEvent("Review", reviewSubmittedProperties, AnalyticsService.getBrazeProviders())
        }

    }

    fun trackReviewFlowClosePressed(screen: ReviewScreen, entryPoint: ReviewEntryPoint) {
        val reviewFlowClosePressedProperties = mutableMapOf<String, Any>()
        reviewFlowClosePressedProperties["screen"] = screen.value
        reviewFlowClosePressedProperties["entry_point"] = entryPoint.value
        service.sendEvent("review_flow_close_pressed", reviewFlowClosePressedProperties, AnalyticsService.getFirebaseProviders())
    }

    fun trackReviewFlowStarted(reviewStatus: ReviewStatus, entryPoint: ReviewEntryPoint) {
        // ReviewStatus values are strings, so review_status here is "1" or "2". The map is
        // read-only because nothing is added to it later.
        val reviewFlastStartedProperties = mapOf(
            "review_status" to reviewStatus.value,
            "entry_point" to entryPoint.value
        )
        service.sendEvent("review_flow_started", reviewFlastStartedProperties, AnalyticsService.getFirebaseProviders())
    }

    fun trackReviewLoaded(
        reviewId: Int,
        reviewSource: ReviewSource,
        bookStatus: BookshelfStatus,
        libraryConsumableStatus: LibraryConsumableStatus,
        commonBookProperties: MutableMap<String, Any>
    ) {
        // bookshelf_status is the enum name of the library status, or an empty string when that is
        // null. book_status is the numeric BookshelfStatus value.
        commonBookProperties["review_id"] = reviewId
        commonBookProperties["review_source"] = reviewSource.value
        commonBookProperties["book_status"] = bookStatus.value
        commonBookProperties["bookshelf_status"] = libraryConsumableStatus.bookshelfStatus?.name ?: ""

        service.sendEvent("review_loaded", commonBookProperties, AnalyticsService.getFirebaseProviders())
    }

    fun trackReviewPageViewed(
        pageNr: Int,
        numberOfReviewsViewed: Int,
        sortOption: ReviewSortOption,
        libraryConsumableStatus: LibraryConsumableStatus,
        commonBookProperties: MutableMap<String, Any>
    ) {
        // sorting_option carries ReviewSortOption.value, so MOST_RECENT sends 1.
        commonBookProperties["page_nr"] = pageNr
        commonBookProperties["nbr_reviews_viewed"] = numberOfReviewsViewed
        commonBookProperties["sorting_option"] = sortOption.value
        commonBookProperties["bookshelf_status"] = libraryConsumableStatus.bookshelfStatus?.name ?: ""

        service.sendEvent("review_page_viewed", commonBookProperties, AnalyticsService.getFirebaseProviders())
    }

    fun trackReviewSorted(sortingOption: ReviewSortOption, bookStatus: BookshelfStatus, commonBookProperties: MutableMap<String, Any>) {
        commonBookProperties["sorting_option"] = sortingOption.value
        commonBookProperties["book_status"] = bookStatus.value

        service.sendEvent("review_sorted", commonBookProperties, AnalyticsService.getFirebaseProviders())
    }

    /**
     * Builds a fresh map, so no caller map changes, and toggle_state is passed through as given.
     */
    fun trackReviewToggled(consumableId: String, reviewId: String, toggleState: Int, bookStatus: BookshelfStatus) {
        val reviewToggledProperties = mutableMapOf<String, Any>()
        reviewToggledProperties["review_id"] = reviewId
        reviewToggledProperties["consumable_id"] = consumableId
        reviewToggledProperties["toggle_state"] = toggleState
        reviewToggledProperties["book_status"] = bookStatus.value
        service.sendEvent("review_toggled", reviewToggledProperties, AnalyticsService.getFirebaseProviders())
    }

    fun trackReviewCommentStart(reviewId: String, commonBookProperties: MutableMap<String, Any>) {
        commonBookProperties["review_id"] = reviewId
        service.sendEvent("review_comment_start", commonBookProperties, AnalyticsService.getFirebaseProviders())
    }

    /**
     * trackEventForProviders takes no property map, unlike the calls in the other methods.
     */
    fun trackWriteReviewButtonClicked() {
        val provider = AnalyticsService.getFirebaseProviders()
        service.trackEventForProviders("write_a_review_button_clicked", provider)
    }
}
