/*
 * Pages a book's reviews into local storage. When the paged list is empty or its end is reached,
 * it asks the repository for the page after nextPageToken. It then adds reactions, emotions,
 * profile pictures and report flags to each review, stores the reviews, and publishes loading,
 * success or error through networkStateLiveData. configure must run before any load: it sets the
 * lateinit scope, id and sort fields and resets paging. The first page, with an empty token, also
 * gets a placeholder at index 0 and the user's own review at index 1, and publishes the top
 * emotions. Analytics are sent after each stored page.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import app.analytics2.toConsumableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ProfileDetails
import com.galdemex.base.database.reviews.ReactionObject
import com.galdemex.base.database.reviews.ReportedStatusObject
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.database.reviews.ReviewFlag
import com.galdemex.base.database.reviews.ReviewListResponse
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.network.NetworkStateUIModel
import app.consumable4.ConsumableDownloadManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mylibrary.status.LibraryListRepository
import review.BookshelfStatus
import review.ReviewAnalytics
import review.ReviewSortColumn
import review.ReviewSortOption
import review.ReviewSource
import review.SortDirection
import timber.log.Timber

class ReviewListBoundaryCallback @Inject constructor(
    /**
     * Fetches and saves the reviews.
     */
    private val repository: ReviewListRepository,

    private val analytics: ReviewAnalytics,
    private val consumableRepository: ConsumableDownloadManager,
    private val libraryListRepository: LibraryListRepository,

) : PagedList.BoundaryCallback<Review>() {
    private val networkState = MutableLiveData<NetworkStateUIModel>()
    private val emotions = MutableLiveData<List<Emotion>>()
    /**
     * Set to true only when a response has a null next-page token, after which fetchData makes no
     * more requests until configure resets it.
     */
    private var isFetching = false
    /**
     * An empty string marks the first page and null marks that no pages remain.
     */
    private var nextPageToken: String? = ""
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var consumableId: String
    private lateinit var sortColumn: ReviewSortColumn
    private lateinit var sortDirection: SortDirection
    /**
     * Page number reported to analytics; it goes up by one each time a page view event is sent.
     */
    private var pageOffset = 0
    private lateinit var bookStatus: BookshelfStatus

    val networkStateLiveData: LiveData<NetworkStateUIModel>
        get() = networkState

    val emotionsLiveData: LiveData<List<Emotion>>
        get() = emotions

    override fun onZeroItemsLoaded() {
        fetchData()
    }

    /**
     * Reviews are only loaded forward, so nothing is fetched at the front.
     */
    override fun onItemAtFrontLoaded(itemAtFront: Review) {
        // no-op
    }

    override fun onItemAtEndLoaded(itemAtEnd: Review) {
        fetchData()
    }

    /**
     * The loading state is set synchronously with value, and the request runs in the configured
     * scope. Statuses other than SUCCESS and ERROR leave the state at loading.
     */
    private fun fetchData() {
        // Catches only exceptions thrown before launch returns, such as an uninitialized lateinit
        // when configure has not run; failures inside the coroutine are not caught here.
        try {
            if (isFetching) return
            networkState.value = NetworkStateUIModel(isLoading = true)
            coroutineScope.launch {
                val resource = repository.getReviewList(consumableId, nextPageToken ?: "", sortColumn, sortDirection)
                when (resource.status) {
                    Status.SUCCESS -> onSuccess(resource)
                    Status.ERROR -> networkState.postValue(NetworkStateUIModel(isError = true))
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            networkState.postValue(NetworkStateUIModel(isError = true))
            Timber.d(e)
        }
    }

    /**
     * Runs only when the user has a review with an id. It inserts that review at index 1, which
     * needs the placeholder already at index 0; on an empty list, add(1, ...) would throw.
     */
    private suspend fun insertUserReview(response: ReviewListResponse) {
        val reviews = response.reviewResponse.reviews
        val userReview = response.userReview

        if (userReview.id != null) {
            userReview.isCurrentUser = true
            reviews.add(1, userReview)
            attachReactions(
                reviews,
                response.userReviewReactions,
                response.userBookReactions,
                response.userProfileDetails,
            )
        }
    }

    private suspend fun onSuccess(response: Resource<ReviewListResponse?>) {
        val reviewListResponse = response.data ?: return

        // Checks the token before it is overwritten below, so the first-page extras are added only
        // once per configure.
        if (nextPageToken?.isEmpty() == true) {
            addPlaceholderReview(reviewListResponse)
            insertUserReview(reviewListResponse)
        }

        val reviewsResponse = reviewListResponse.reviewResponse
        nextPageToken = reviewsResponse.nextPageToken
        // A null token means the last page has arrived, which stops further fetches.
        isFetching = nextPageToken == null

        val reviews = reviewsResponse.reviews

        attachReactions(
            reviews,
            reviewListResponse.reviewsReactions,
            reviewListResponse.bookReactions,
            reviewListResponse.profileDetails,
        )

        markReportedReviews(reviews, reviewListResponse.hasClientReported)

        // Reviews are stored only after reactions and report flags are attached, so the stored
        // rows are complete.
        repository.insertReviews(reviews)
        networkState.postValue(NetworkStateUIModel(isSuccess = true))

        sendAnalytics(reviews)
    }

    /**
     * Sends nothing if the id is empty or the consumable cannot be fetched, and in those cases
     * pageOffset does not advance.
     */
    private suspend fun sendAnalytics(reviews: MutableList<Review>) {
        if (consumableId.isEmpty()) return
        consumableRepository.fetchConsumable(ConsumableIds(id = consumableId))?.let {
            toConsumableMap(it).toMutableMap().let { consumableMap ->
                val libraryConsumableStatus = libraryListRepository.fetchLibraryStatus(this.consumableId)
                sendListEvents(
                    reviews.size,
                    consumableMap,
                    libraryConsumableStatus,
                )
                sendReviewEvents(
                    reviews,
                    consumableMap,
                    libraryConsumableStatus
                )
            }
        }
    }

    private fun sendReviewEvents(
        reviews: MutableList<Review>,
        consumableMap: MutableMap<String, Any>,
        libraryConsumableStatus: LibraryConsumableStatus,
    ) {
        // Reviews with empty ids are skipped; every other id must parse as an Int, or toInt
        // throws.
        reviews.map { it.id }.filter { it.isNotEmpty() }.forEach { id ->
            analytics.trackReviewLoaded(
                id.toInt(),
                ReviewSource.REVIEW_LIST,
                bookStatus,
                libraryConsumableStatus,
                consumableMap,
            )
        }
    }

    private fun sendListEvents(
        reviewCount: Int,
        consumableMap: MutableMap<String, Any>,
        libraryConsumableStatus: LibraryConsumableStatus,
    ) {
        analytics.trackReviewPageViewed(
            pageNr = pageOffset++,
            numberOfReviewsViewed = reviewCount,
            sortOption = ReviewSortOption.fromSortColumn(
                sortColumn,
                sortDirection,
            ),
            libraryConsumableStatus = libraryConsumableStatus,
            commonBookProperties = consumableMap,
        )
    }

    /**
     * Adds a placeholder review at index 0, so that the user review
     * inserted afterwards ends up at index 1, and publishes the top emotions.
     *
     * @param response the response from the network request.
     */
    private fun addPlaceholderReview(response: ReviewListResponse) {
        val reviews = response.reviewResponse.reviews
        reviews.add(0, Review(consumableId = consumableId))
        // Uses value rather than postValue, so this must run on the main thread.
        emotions.value = response.topEmotions.reactions
    }

    /**
     * Adds a flag to each review whose report href matches a reported-status URI, using the first
     * match.
     */
    private fun markReportedReviews(
        reviews: MutableList<Review>,
        hasClientReported: List<ReportedStatusObject>,
    ) {
        reviews.forEach { review ->
            hasClientReported.find { it.uri == review.report.href }?.let {
                review.reportedList.add(
                    ReviewFlag(
                        reviewId = review.id,
                        clientReported = it.body.clientReported
                    )
                )
            }
        }
    }

    /**
     * For each review, takes the first entry whose URI matches the review's link. Lists are
     * appended to rather than replaced, and a missing picture URL becomes an empty string.
     */
    fun attachReactions(
        reviews: MutableList<Review>,
        reviewReactions: List<ReactionObject>,
        bookReactions: List<ReactionObject>,
        profileDetails: List<ProfileDetails>,
    ) {
        reviews.forEach { review ->
            reviewReactions.find { it.uri == review.reactions.href }?.let {
                review.reactionList.addAll(it.body.reactions)
            }

            bookReactions.find { it.uri == review.emotions.href }?.let {
                review.emotionList.addAll(it.body.reactions)
            }
            profileDetails.find { it.uri == review.profile.href }?.let {
                review.pictureUrl = it.body.profile.pictureUrl.orEmpty()
            }
        }
    }

    /**
     * Does not reset the token, so it continues from the current page and does nothing once the
     * last page has been reached.
     */
    fun refresh() {
        fetchData()
    }

    /**
     * Resets the token to empty, pageOffset to 0 and isFetching to false, so the next fetch starts
     * again at the first page.
     */
    fun configure(
        consumableId: String,
        sortColumn: ReviewSortColumn,
        sortDirection: SortDirection,
        bookStatus: BookshelfStatus,
        viewModelScope: CoroutineScope,
    ) {
        this.consumableId = consumableId
        this.coroutineScope = viewModelScope
        this.sortColumn = sortColumn
        this.sortDirection = sortDirection
        this.bookStatus = bookStatus
        this.isFetching = false
        this.nextPageToken = ""
        this.pageOffset = 0
    }
}
