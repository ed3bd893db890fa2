/*
 * Drives the create or edit review sheet: it holds the screen's arguments and draft state, turns
 * user actions into repository requests and exposes their progress as LiveData. Each request kind
 * has its own trigger LiveData, and setting its value starts a switchMap that calls
 * ReviewRepository and maps each Resource status to a loading, error or success UI model. When a
 * write succeeds, updateDB adjusts the local cache and then sends an analytics event on the
 * application scope. loadArgs or initContentId must run first because every request reads
 * contentId, and applyEditReview sets isEditing, which decides whether a review post becomes an
 * edit or a new review.
 */
package com.galdemex.bookreviews.reviews.modules.createreview

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.bookutils.getBookshelfStatusCode
import app.ui.views.OldDownloadMigrator
import app.userprofile.UserProfileRepository
import account2.NamePrefs
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.database.reviews.ReviewPost
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.database.reviews.UserReviewResponse
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.bookreviews.reviews.models.RatingPost
import com.galdemex.bookreviews.reviews.models.ReviewUIModel
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewNavigation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mylibrary.status.LibraryListRepository
import profile4.ProfileRepository
import review.ReviewAnalytics
import review.ReviewEntryPoint
import review.ReviewScreen
import review.ReviewStatus

/**
 * applicationCoroutineScope is used for the work after a successful write, so that work is not
 * tied to viewModelScope.
 */
class ReviewViewModel @Inject constructor(
    private val reviewRepository: ReviewRepository,
    private val analytics: ReviewAnalytics,
    private val userProfileRepository: UserProfileRepository,
    private val previewMode: PreviewModePrefs,
    private val slBookResult: OldDownloadMigrator,
    private val userProfilePrefs: NamePrefs,
    private val profileRepository: ProfileRepository,
    private val libraryListRepository: LibraryListRepository,
    private val applicationCoroutineScope: CoroutineScope
) : ViewModel() {

    /**
     * Set only by applyEditReview. It is true only when an EditReview is given and its reviewId is
     * not blank.
     */
    private var isEditing = false
    val isEditingReview: Boolean
        get() = isEditing

    var pageIndex = 0
    /**
     * Read by canSubmit. This class never sets it, so the screen must keep it up to date.
     */
    var isSubmitting = false
    /**
     * Filled from the args' reactions in loadArgs. After each successful write, updateDB appends
     * these to the returned review's emotion list.
     */
    var emotions = mutableListOf<Emotion>()
    /**
     * Id of the review being edited, or empty for a new review. The delete path uses it to remove
     * the cached review.
     */
    var reviewId = ""
        private set
    /**
     * Starts as the args' rating and controls whether the rating row shows. A successful rating
     * post overwrites it with the posted value.
     */
    var rating = 0
    /**
     * Book id sent with every repository call and every review analytics event.
     */
    var contentId: String = ""
    /**
     * Tells where the flow was opened from. It selects the analytics entry point and is stored on
     * cached reviews.
     */
    var sourceType: ReviewSourceType? = ReviewSourceType.REVIEW_LIST
    var reviewSource = ""
    var draroZo = DraroZo.EMPTY
        private set
    var isPublic: Boolean = true
    /** Bookshelf status code of the book, forwarded by the screen each time it loads. */
    var bookshelfStatus = 0
    /**
     * Latest draft text, shared by submitReview, updateReviewText, the review post and the delete
     * event.
     */
    private var reviewText = ""
    private val mutableNavigation = MutableLiveData<ConsumableEvent<ReviewNavigation>>()
    val navigation: LiveData<ConsumableEvent<ReviewNavigation>>
        get() = mutableNavigation

    /**
     * Starts hidden. applyEditReview and onRatingChanged are the only places that change it.
     */
    private val mutableRatingVisibility = MutableLiveData(View.GONE)
    val ratingVisibility: LiveData<Int>
        get() = mutableRatingVisibility

    /**
     * Each new ReviewPost value starts one post or edit request. switchMap drops the previous
     * request's source when a new value arrives.
     */
    private val reviewPostTrigger = MutableLiveData<ReviewPost>()
    val reviewResource = reviewPostTrigger.switchMap { reviewPost ->
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // The branch is chosen when the trigger fires, so applyEditReview must run before a
            // post is submitted.
            if (isEditing) {
                // The review carries the URL from the profile's first emission, or an empty string
                // when that profile has no picture.
                val currentUserUrl = getCurrentUserPictureUrl();

                val data =
                    reviewRepository.editReview(contentId, reviewPost, currentUserUrl)
                // operation 2: update
                emitSource(data.switchMap { convertToUIModel(it, operation = 2) })
            } else {
                val currentUserUrl = getCurrentUserPictureUrl();

                val data =
                    reviewRepository.postReview(contentId, reviewPost, currentUserUrl)
                // operation 1: add
                emitSource(data.switchMap { convertToUIModel(it, operation = 1) })
            }
        }
    }

    /**
     * Set by onRatingChanged. updateDB and the delete path read its latest value back to get the
     * posted rating.
     */
    private val ratingPostTrigger = MutableLiveData<RatingPost>()
    val ratingResource = ratingPostTrigger.switchMap { ratingPost ->
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            val data =
                reviewRepository.postRating(contentId, ratingPost)
            // operation 0: rating
            emitSource(data.switchMap { convertToUIModel(it, 0) })
        }
    }

    /**
     * Set once by initContentId. The value passed in is ignored and the request reads the
     * contentId field.
     */
    private val contentIdTrigger = MutableLiveData<String>()
    val userReviewResource = contentIdTrigger.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            val data =
                reviewRepository.getUserReview(contentId)
            emitSource(data.switchMap { convertToReviewUIModel(it) })
        }
    }

    /**
     * requestDeleteReview writes contentId here. The request itself uses the field, not this
     * value.
     */
    private val deleteTrigger = MutableLiveData<String>()
    val deleteReviewResource = deleteTrigger.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            val data =
                reviewRepository.deleteReview(contentId)
            // operation 3: delete
            emitSource(data.switchMap { convertToUIModel(it, operation = 3) })
        }
    }

    /**
     * For the user's own review, loading and error produce flag-only models and success wraps the
     * data. A success with null data emits null.
     */
    private fun convertToReviewUIModel(response: Resource<UserReviewResponse?>): LiveData<ReviewUIModel?> {
        return liveData {
            when (response.status) {
                Status.LOADING -> {
                    emit(
                        ReviewUIModel(
                            isLoading = true
                        )
                    )
                }

                Status.SUCCESS -> {
                    emit(
                        response.data?.let { review ->
                            ReviewUIModel(
                                data = review
                            )
                        }
                    )
                }

                Status.ERROR -> {
                    emit(
                        ReviewUIModel(
                            isError = true
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Shared mapper for every write. operation is 0 for rating, 1 for add, 2 for update and 3 for
     * delete, and it only affects the success side effects.
     */
    private fun convertToUIModel(
        response: Resource<*>,
        operation: Int
    ): LiveData<NetworkStateUIModel?> {
        return liveData {
            when (response.status) {
                Status.LOADING -> {
                    emit(
                        NetworkStateUIModel(
                            isLoading = true
                        )
                    )
                }

                Status.ERROR -> {
                    emit(
                        NetworkStateUIModel(
                            isError = true
                        )
                    )
                }

                Status.SUCCESS -> {
                    // The cache update and analytics run on the application scope rather than in
                    // this liveData block. They keep running if this source loses its observers or
                    // the sheet closes on the success below and clears this ViewModel, and the
                    // success state is emitted without waiting for them.
                    applicationCoroutineScope.launch(Dispatchers.Main) {
                        updateDB(response, operation)
                    }
                    emit(
                        NetworkStateUIModel(
                            isSuccess = true
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Suspends until the profile flow emits once and uses only that first value.
     */
    private suspend fun getCurrentUserPictureUrl(): String {
        val response = profileRepository.getProfile().first()
        return response.data?.profile?.pictureUrl ?: ""
    }

    /**
     * PLAYER maps to BOOK_COMPLETION and TOP_REVIEW maps to BOOK_DETAILS. Every other value,
     * including null, maps to REVIEW_LIST.
     */
    private fun getAnalyticsScreen(): ReviewEntryPoint = when (sourceType) {
        ReviewSourceType.PLAYER -> ReviewEntryPoint.BOOK_COMPLETION
        ReviewSourceType.TOP_REVIEW -> ReviewEntryPoint.BOOK_DETAILS
        else -> ReviewEntryPoint.REVIEW_LIST
    }

    /**
     * Both name getters read NamePrefs on each call, so names written by saveUserNameInPref are
     * seen immediately.
     */
    private fun getSavedFirstName(): String = userProfilePrefs.firstName!!

    private fun getSavedLastName(): String = userProfilePrefs.lastName!!

    /**
     * Returns true when either saved name is non-empty. For example, first name "A" with an empty
     * last name gives true.
     */
    private fun hasMissingName(): Boolean =
        getSavedFirstName().isNotEmpty() || getSavedLastName().isNotEmpty()

    private fun emitReviewPost(reviewPost: ReviewPost) {
        reviewPostTrigger.value = reviewPost
    }

    private fun emitRatingPost(ratingPost: RatingPost) {
        ratingPostTrigger.value = ratingPost
    }

    /**
     * Only new reviews save the name. The prefs are written at once, while the profile update runs
     * on viewModelScope and is cancelled if the ViewModel is cleared first.
     */
    private fun saveUserNameInPref(firstName: String, lastName: String) {
        if (isEditing.not()) {
            userProfilePrefs.firstName = firstName
            userProfilePrefs.lastName = lastName
            viewModelScope.launch(Dispatchers.Main) {
                userProfileRepository.updateUserProfile(firstName, lastName)
            }
        }
    }

    /**
     * Looks up the book's bookshelf status to report with the event, and sends 0 when that status
     * is null.
     */
    private suspend fun sendEvent(operation: Int, review: Review?) {
        val status =
            libraryListRepository.fetchLibraryStatus(contentId, false).bookshelfStatus

        val statusCode = if (status != null) {
            status.getBookshelfStatusCode()
        } else {
            0
        }

        analytics.trackReview(
            consumableId = contentId,
            reviewStatus = operation,
            bookStatus = statusCode,
            review = review,
            entryPoint = getAnalyticsScreen(),
        )
    }

    /**
     * Casts the response data to Review. The rating and delete branches replace it with a Review
     * built here, so the event has something to report.
     */
    private suspend fun updateDB(response: Resource<*>, operation: Int) {
        var review = response.data as Review?
        review?.emotionList?.addAll(emotions)
        when (operation) {
            // add
            1 -> {
                // A new review is marked as the current user's and cached under its source type.
                review?.isCurrentUser = true
                review?.reviewSourceType = sourceType!!.value
                review?.let {
                    reviewRepository.cacheReview(
                        review = it,
                        from = sourceType!!
                    )
                }
            }

            // rating
            0 -> {
                // Takes the last posted rating; a bar value of 3.0 was posted as 3. It falls back
                // to 0 when nothing was posted.
                rating = ratingPostTrigger.value?.rating ?: 0
                review = Review(
                    rating = rating,
                    consumableId = contentId,
                    reviewSourceType = ReviewSourceType.RATING.value,
                )
                // A null sourceType skips caching, but the analytics event is still sent.
                val type = sourceType
                if (type != null) {
                    reviewRepository.cacheReview(
                        review = review!!,
                        from = type
                    )
                }
            }

            // delete
            3 -> {
                // Builds a Review from the local id, text and last posted rating, used only for
                // the analytics event. The cached entry itself is removed by reviewId.
                val currentRating = ratingPostTrigger.value?.rating ?: 0
                review = Review(
                    id = reviewId,
                    rating = currentRating,
                    reviewText = reviewText,
                )
                reviewRepository.removeCachedReview(reviewId = reviewId)
            }

            // update
            2 -> {
                // An edit stores the server's id, rating, text and author names as a cached draft.
                review?.let {
                    reviewRepository.cacheReviewDraft(
                        reviewId = it.id,
                        rating = it.rating,
                        reviewText = it.reviewText,
                        firstName = it.user.firstName,
                        lastName = it.user.lastName
                    )
                }
            }
        }

        // Runs for every operation, after that operation's cache step has finished.
        sendEvent(operation, review)
    }

    /**
     * Example: rating 0 with no EditReview gives GONE. Rating 0 with an EditReview whose reviewId
     * is "r1" gives VISIBLE. An EditReview with a blank reviewId counts as a new review.
     */
    fun applyEditReview(editReview: EditReview?) {
        reviewId = editReview?.reviewId ?: ""
        reviewText = editReview?.reviewText ?: ""
        isEditing = editReview != null && reviewId.isNotBlank()
        mutableRatingVisibility.value = if (rating <= 0 && !isEditing) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun requestDeleteReview() {
        deleteTrigger.value = contentId
    }

    /**
     * Keeps only the first non-empty id and triggers the user review load. When loadArgs has
     * already set a non-empty contentId, this call does nothing.
     */
    fun initContentId(cId: String) {
        if (this.contentId.isEmpty()) {
            this.contentId = cId
            contentIdTrigger.value = cId
        }
    }

    /**
     * rating is copied before applyEditReview runs because that method reads it. Emotions are
     * appended, so calling this twice adds them twice.
     */
    fun loadArgs(args: CreateReviewFragmentArgs) {
        rating = args.rating
        draroZo = args.activeBookType
        sourceType = args.from
        contentId = args.consumableId
        reviewSource = args.reviewId
        isPublic = args.showRecommendedBooks
        applyEditReview(editReview = args.editReview)
        args.emotions?.let { emotion ->
            emotions.addAll(emotion.reactions)
        }
    }

    /**
     * Each navigate method wraps its target in a ConsumableEvent, so an observer handles each
     * event once.
     */
    fun navigateToReviewInfo() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.ReviewInfo)
    }

    fun navigateAfterDelete() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.PopInclusiveAfterDelete)
    }

    fun navigateToEmotions() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.PopInclusiveToEmotions)
    }

    fun navigateToCommentList() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.CommentList)
    }

    fun navigateToEmotionList() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.EmotionList)
    }

    fun navigateToCredentials() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.EnterCredentials)
    }

    fun navigateToNextBook() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.NextBookWithEmotions)
    }

    fun navigateToReviewList() {
        mutableNavigation.value = ConsumableEvent(ReviewNavigation.ReviewList)
    }

    /**
     * Only changes made by the user act. In preview mode the user is sent to credentials;
     * otherwise the rating row shows and the value is posted truncated, so 4.5 becomes 4.
     */
    fun onRatingChanged(rating: Float, fromUser: Boolean) {
        if (fromUser) {
            if (previewMode.isPreviewActive()) {
                navigateToCredentials()
            } else {
                mutableRatingVisibility.value = View.VISIBLE
                emitRatingPost(ratingPost = RatingPost(rating.toInt()))
            }
        }
    }

    /**
     * Names are trimmed before they are saved and posted. The text sent is the current reviewText
     * field.
     */
    fun submitReviewPost(firstName: String, lastName: String) {
        val first = firstName.trim()
        val last = lastName.trim()
        saveUserNameInPref(first, last)
        emitReviewPost(
            reviewPost = ReviewPost(
                reviewText = reviewText,
                firstName = first,
                lastName = last
            )
        )
    }

    /**
     * For an edit, the saved names are used only when both are non-blank; otherwise the review's
     * own names are used. New reviews always use the saved names.
     */
    fun submitReview(editReview: EditReview?, text: String) {
        this.reviewText = text
        if (editReview != null) {
            if (getSavedFirstName().isNotBlank() && getSavedLastName()
                    .isNotBlank()
            ) {
                submitReviewPost(
                    firstName = getSavedFirstName(),
                    lastName = getSavedLastName(),
                )
            } else {
                submitReviewPost(
                    firstName = editReview.firstName,
                    lastName = editReview.lastName,
                )
            }
        } else {
            submitReviewPost(
                firstName = getSavedFirstName(),
                lastName = getSavedLastName(),
            )
        }
    }

    fun trackScreen(screen: ReviewScreen) {
        analytics.trackReviewFlowClosePressed(
            screen = screen,
            entryPoint = getAnalyticsScreen()
        )
    }

    /**
     * Reports UPDATE while editing and NEW otherwise, with the entry point chosen from sourceType.
     */
    fun trackReviewAction() {
        val isEditOrNewReview =
            if (isEditingReview) ReviewStatus.UPDATE else ReviewStatus.NEW

        val entryPoint = getAnalyticsScreen()
        analytics.trackReviewFlowStarted(reviewStatus = isEditOrNewReview, entryPoint = entryPoint)
    }

    fun updateReviewText(reviewText: String) {
        this.reviewText = reviewText
    }

    fun canSubmit(): Boolean = !isSubmitting

    fun hasMissingUserName(): Boolean {
        return hasMissingName()
    }
}
