/*
 * Drives a paged list of reviews for one book. setArgs stores the consumable id, loads book
 * details and queues a scroll event. applyReviewSort then configures the boundary callback and
 * builds the paged LiveData from the repository's source. The id, held in a state flow, feeds a
 * review count flow and a bookshelf status that combines the library status with the active
 * consumable; that status goes into the paging setup and into analytics. One-shot UI events pass
 * through a Compose state that holds at most one pending event until cleared, while reactions,
 * expansion and client-reported flags are written to the repository on the IO dispatcher.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import app.analytics2.toConsumableMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.consumable4.ConsumableDownloadManager
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReactionPost
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.models.BookDetails
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.user.UserSession
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewItemBinder
import datasource.BookSource
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mylibrary.status.LibraryListRepository
import review.BookshelfStatus
import review.ReviewAnalytics
import review.ReviewSortColumn
import review.ReviewSortOption
import review.SortDirection
import store.viewmodel.StoreSettings

/**
 * Screen state for the review list of a single consumable. setArgs and applyReviewSort must run
 * before getReviewListLiveData, because the lateinit list is only assigned in applyReviewSort.
 */
class ReviewListViewModel
@Inject
constructor(
    private val boundaryCallback: ReviewListBoundaryCallback,
    private val repository: ReviewListRepository,
    private val helper: ReviewItemBinder,
    private val analytics: ReviewAnalytics,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigRepo: StoreSettings,
    private val applicationCoroutineScope: CoroutineScope,
    private val libraryListRepository: LibraryListRepository,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val userPref: UserSession,
    private val consumableRepository: ConsumableDownloadManager,
    private val bookDetailsCacheRepositoryInterface: BookSource,
    private val flag: Flags,
) : ViewModel() {

    private var bookDetails: BookDetails? = null
    private var commentCount = 0
    // Assigned only by applyReviewSort; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var reviewListLiveData: LiveData<PagedList<Review>>
    // Default sort is by reaction count, descending. Both fields are read by configurePaging, so
    // they must be set before it runs.
    private var reviewSortColumn: ReviewSortColumn = ReviewSortColumn.REACTION_COUNT
    private var reviewSortDirection: SortDirection = SortDirection.DESC

    private val reactionsEnabled = flag.isReviewRedesign()

    private val bookDetailsLiveData = MutableLiveData<BookDetails>()

    // Starts with an empty id, which the filters below skip, so no repository query runs until
    // setArgs supplies a real id.
    private val consumableIdsState =
        MutableStateFlow(ConsumableEvent(ConsumableIds(id = "")))

    // flatMapLatest drops the previous count observation whenever a new id arrives. stateIn keeps
    // the upstream alive for 5 seconds after the last collector leaves and reports 0 until the
    // first count arrives.
    private val userReviewCountFlow: Flow<Int> =
        consumableIdsState
            .filter { it.peekContent().id.isNotEmpty() }
            .flatMapLatest {
                repository.observeReviewCount(it.peekContent().id)
            }.stateIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = 0
            )

    // Not shared on its own; it is collected only through the combine in bookStatusFlow.
    private val libraryStatusesFlow =
        consumableIdsState
            .filter { it.peekContent().id.isNotEmpty() }
            .flatMapLatest {
                libraryListRepository.observeBookshelfStatusForConsumables(
                    userPref.getSessionKey(),
                    listOf(it.peekContent().id)
                )
            }

    // combine emits only once both sources have produced a value, so this stays at the
    // NOT_IN_BOOKSHELF initial value until an id is set. Synchronous reads of .value return the
    // last cached status.
    private val bookStatusFlow =
        combine(
            observeActiveConsumableUseCase.activeConsumableFlow,
            libraryStatusesFlow,
        ) { activeConsumableIds, libraryStatus ->
            val status = libraryStatus.firstOrNull()
            // An empty status list gives a null status, which falls to NOT_IN_BOOKSHELF.
            when {
                status?.isInBookshelf() == true -> {
                    when {
                        // ACTIVE requires both that the shelf entry is the active consumable and
                        // that it is being consumed. An active entry that is not consuming but is
                        // consumed reports COMPLETED.
                        status.consumableId == activeConsumableIds.consumable.ids.id &&
                                status.isConsuming() -> BookshelfStatus.ACTIVE

                        status.isConsumed() -> BookshelfStatus.COMPLETED
                        else -> BookshelfStatus.IN_BOOKSHELF_NOT_ACTIVE_STARTED
                    }
                }

                else -> BookshelfStatus.NOT_IN_BOOKSHELF
            }
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = BookshelfStatus.NOT_IN_BOOKSHELF
        )

    private val reviewSearchKey = MutableLiveData<String>()

    private val userReviewCount: LiveData<Int> =
        reviewSearchKey.switchMap {
            liveData {
                emitSource(repository.getReviewCount(it))
            }
        }

    // Holds at most one pending event, which is cleared through clearEvent.
    private val viewState = mutableStateOf(ReviewListViewState())
    private val selectedReviewId = MutableLiveData<String>("")
    private val selectedReviewIdLiveData: LiveData<String> = selectedReviewId

    // -1 until the screen reports a position.
    private val scrollPosition = MutableLiveData(-1)
    private val scrollPositionLiveData: LiveData<Int> = scrollPosition

    init {
        analytics.trackReviewListOpened()
    }

    fun getBookDetailsLiveData(): LiveData<BookDetails> {
        return bookDetailsLiveData
    }

    fun selectReview(reviewId: String) {
        selectedReviewId.value = reviewId
    }

    fun clearEvent() {
        postViewState(
            getViewState().withEvent(null)
        )
    }

    fun getBookDetails(): BookDetails? {
        return bookDetails
    }
    fun getScrollPositionLiveData() = scrollPositionLiveData

    fun getConsumableId(): String = consumableIdsState.value.peekContent().id

    fun getUserReviewCountFlow() = userReviewCountFlow

    fun getSelectedReviewIdLiveData() = selectedReviewIdLiveData

    fun applyReviewSort(sortColumn: ReviewSortColumn, sortDirection: SortDirection) {
        reviewSortColumn = sortColumn
        reviewSortDirection = sortDirection

        // Setting the search key starts the user review count query for the same id the list is
        // built for.
        val consumableId = getConsumableId()
        reviewSearchKey.value = consumableId

        // The bookshelf status is read once here, so the paging setup gets whatever status was
        // cached at this moment.
        configurePaging(consumableId, bookStatusFlow.value)

        // Pages of 10 with no placeholders, so the list only contains loaded rows.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .build()
        // Built after configurePaging so the boundary callback already holds the id, sort and
        // status when paging first reaches an edge.
        reviewListLiveData = buildReviewList(config)
    }

    fun getCommentCount() = commentCount

    fun getViewState() = viewState.value

    private fun buildReviewList(config: PagedList.Config): LiveData<PagedList<Review>> {
        // The source factory reads the id from the state flow, which is the same value passed to
        // configurePaging above.
        val sourceFactory = repository.getReviewPagingSource(getConsumableId())
        return LivePagedListBuilder(sourceFactory, config)
            .setBoundaryCallback(boundaryCallback)
            .build()
    }

    fun setArgs(args: ReviewListFragmentArgs) {
        // Publishing the id here triggers both filtered flows above.
        consumableIdsState.value = ConsumableEvent(ConsumableIds(id = args.consumableId))

        updateBookDetails(args.consumableId)

        // Dropped by dispatchEvent if an earlier event is still pending.
        dispatchEvent(ReviewListEvent.ScrollToPosition(args.reviewId))
    }

    fun isReviewCountVisible() = remoteConfigRepo.getLocale() == "show"

    fun isFlagEnabled() = reactionsEnabled

    /** True when the write button reads "review this book" rather than "write a review". */
    fun getShowReviewThisBook() = flag.isThreadsInReviews()

    fun getNetworkState() = boundaryCallback.networkStateLiveData

    fun reportReview(reviewId: String, flagType: String) {
        analytics.trackReviewFlagClicked(reviewId, flagType)
    }

    fun retry() {
        boundaryCallback.refresh()
    }

    fun reactOnReview(reviewId: String, reactionList: MutableList<Emotion>) {
        // Snapshot taken before toggling, so postReaction receives both the original list and the
        // updated one.
        val originalReactions = reactionList.toMutableList().map { it.copy() }
        // The first item of the returned pair is used as the reaction ids for the post, and the
        // second as the updated list.
        val toggleResult = helper.toggleReaction(reactionList.toMutableList(), 1)
        val reactionIds = toggleResult.first
        val updatedReactionList = toggleResult.second

        val reactionsObject = ReactionPost(reviewId, "review", reactionIds)

        // Runs on the injected IO dispatcher and is cancelled with viewModelScope.
        viewModelScope.launch(ioDispatcher) {
            repository.postReaction(updatedReactionList, originalReactions, reactionsObject)
        }
    }

    fun getReviewListLiveData() = reviewListLiveData

    fun setScrollPosition(position: Int) {
        scrollPosition.value = position
    }

    fun sendCommentAnalytics(reviewId: String, commentCount: Int) {
        viewModelScope.launch {

            // When fetchConsumable returns null, no comment analytics event is sent.
            consumableRepository
                .fetchConsumable(
                    consumableId = ConsumableIds(
                        id = getConsumableId()
                    )
                )?.let { consumable ->
                    val book = toConsumableMap(consumable).toMutableMap()

                    // Zero comments are reported as page 0; any other count goes through
                    // calculatePageCount.
                    if (commentCount == 0) {
                        analytics.trackReviewCommentPageLoaded(
                            reviewId,
                            pageNr = 0,
                            numberOfCommentsLoaded = 0,
                            commonBookProperties = book
                        )
                    } else {
                        val pageCount = calculatePageCount(commentCount)
                        analytics.trackReviewCommentPageLoaded(
                            reviewId,
                            pageCount,
                            commentCount,
                            book
                        )
                    }
                }
        }
    }

    fun trackScreenView() {
        analytics.trackWriteReviewButtonClicked()
    }

    fun setBookDetails(details: BookDetails?) {
        bookDetails = details
    }

    fun setCommentCount(count: Int) {
        commentCount = count
    }

    fun getReactionsLiveData() = boundaryCallback.emotionsLiveData

    fun updateClientReportedState(reviewId: String, clientReported: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            repository.setClientReported(reviewId, clientReported = clientReported)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled at this point, so the cleanup is launched in the
        // application scope to let it finish.
        applicationCoroutineScope.launch {
            clearReviewsFromDB()
        }
    }

    fun updateReviewTextState(reviewId: String, showFullContent: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            repository.setExpanded(reviewId, showFullContent)
        }
        // compareTo(false) turns the flag into 1 for expanded and 0 for collapsed.
        analytics.trackReviewToggled(
            consumableIdsState.value.peekContent().id,
            reviewId,
            showFullContent.compareTo(false),
            bookStatusFlow.value
        )
    }

    fun scrollToReview(selectedReviewId: String) {
        dispatchEvent(ReviewListEvent.ScrollToPosition(selectedReviewId))
    }

    fun getUserReviewCountLiveData(): LiveData<Int> {
        return userReviewCount
    }

    // Stops a second event from replacing one the UI has not consumed yet.
    private fun dispatchEvent(event: ReviewListEvent) {
        // A pending event has not been consumed yet
        if (getViewState().event != null) {
            return
        }

        postViewState(
            getViewState().withEvent(event)
        )
    }

    private suspend fun clearReviewsFromDB() = withContext(ioDispatcher) {
        applicationCoroutineScope.launch {
            repository.deleteReviewsByUser()
        }
    }

    // Pages of 10 comments. For example, 25 gives 25 / 10 + 1 = 3, 30 gives 3, and any count up to
    // 10 gives 1, including exactly 10.
    private fun calculatePageCount(numberOfComments: Int) = when {
        numberOfComments > 10 && numberOfComments % 10 > 0 -> numberOfComments / 10 + 1
        numberOfComments > 10 && numberOfComments % 10 == 0 -> numberOfComments / 10
        else -> 1
    }

    private suspend fun sendReviewSortedAnalytics(
        selectedColumn: ReviewSortColumn,
        selectedDirection: SortDirection
    ) = viewModelScope.launch {
        // Nothing is tracked when fetchConsumable returns null.
        consumableRepository
            .fetchConsumable(
                consumableId = ConsumableIds(
                    id = getConsumableId()
                )
            )?.let { toConsumableMap(it).toMutableMap() }?.let {
                analytics.trackReviewSorted(
                    sortingOption = ReviewSortOption.fromSortColumn(selectedColumn, selectedDirection),
                    bookStatus = bookStatusFlow.value,
                    commonBookProperties = it
                )
            }
    }

    private fun configurePaging(consumableId: String, bookStatus: BookshelfStatus) {
        // Passes viewModelScope so the callback's work stops when this ViewModel is cleared.
        boundaryCallback.configure(
            consumableId = consumableId,
            sortColumn = reviewSortColumn,
            sortDirection = reviewSortDirection,
            bookStatus = bookStatus,
            viewModelScope = viewModelScope
        )
    }

    // Replaced as a whole on every change, which gives Compose readers a new value each time.
    data class ReviewListViewState(
        val event: ReviewListEvent? = null
    ) {
        fun withEvent(event: ReviewListEvent?) = copy(event = event)
    }

    private fun postViewState(state: ReviewListViewState) {
        viewState.value = state
    }

    private fun updateBookDetails(consumableId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The second argument is true for this lookup.
            val bookEntity = bookDetailsCacheRepositoryInterface.getBook(
                TextSource.LiteralTextSource(consumableId),
                true
            )

            // Stores null when getBook returns nothing, so getBookDetails can be null after
            // loading.
            setBookDetails(
                bookEntity?.let { BookDetails.toDetails(it, "https://www.audiobooks.example") }
            )

            // postValue is used because this block runs on the IO dispatcher, off the main thread.
            bookDetailsLiveData.postValue(bookDetails)
        }
    }

    // Unlike applyReviewSort, this path does not rebuild the paged LiveData; it clears stored
    // reviews and reconfigures the existing boundary callback.
    fun applySortFilter(sortDimensions: Pair<ReviewSortColumn, SortDirection>) {
        reviewSortColumn = sortDimensions.first
        reviewSortDirection = sortDimensions.second

        viewModelScope.launch {
            clearReviewsFromDB()

            // While book details have not loaded yet, paging is not reconfigured, but the sort
            // analytics below are still sent.
            bookDetails?.let {
                val consumableId = it.consumableId

                configurePaging(consumableId, bookStatusFlow.value ?: BookshelfStatus.NOT_IN_BOOKSHELF)
            }

            sendReviewSortedAnalytics(reviewSortColumn, reviewSortDirection)
        }
    }

    sealed class ReviewListEvent {
        /**
         * Carries the review id to scroll to, not a numeric index.
         */
        data class ScrollToPosition(val position: String) : ReviewListEvent()
    }
}
