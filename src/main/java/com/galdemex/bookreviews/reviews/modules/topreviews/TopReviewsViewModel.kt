/*
 * Holds the top-review screen state for one consumable, driven by a single id state that every
 * other flow reads from. Each derived flow ignores the initial empty id and switches to the newest
 * id through flatMapLatest: the consumable itself, its review count, the user's own review and the
 * deduplicated top reviews. The init block fetches top reviews from the API for each id and
 * reports progress through the network state. It also pairs the consumable with its top reviews so
 * load analytics go out once. When the view model is cleared, stored reviews for the current id
 * are deleted on the application scope.
 */
package com.galdemex.bookreviews.reviews.modules.topreviews

import app.analytics2.toConsumableMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookutils.getBookshelfStatusCode
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.bookreviews.reviews.models.EditReview
import app.consumable4.ConsumableDownloadManager
import featureflags.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mylibrary.status.LibraryListRepository
import review.BookshelfStatus
import review.ReviewAnalytics
import review.ReviewSource
import app.reviews3.TopReviewsRepository
import review2.ReviewAvailabilityChecker
import timber.log.Timber
import javax.inject.Inject

class TopReviewsViewModel
@Inject
constructor(
    private val reviewsRepository: TopReviewsRepository,
    private val reviewsHandler: ReviewAvailabilityChecker,
    private val reviewsAnalytics: ReviewAnalytics,
    private val applicationCoroutineScope: CoroutineScope,
    private val flag: Flags,
    private val consumableRepository: ConsumableDownloadManager,
    private val libraryListRepository: LibraryListRepository,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
) : ViewModel() {

    // Set to true before the first suspending call in sendReviewLoadedAnalytics and never reset,
    // so later emissions, including those for a different id set afterwards, send no analytics.
    private var analyticsSent = false

    // Starts with an empty id, which every downstream flow filters out, so nothing is observed or
    // fetched until setConsumableId is called.
    private val consumableIdsState = MutableStateFlow(ConsumableEvent(ConsumableIds(id = "")))
    private val consumableFlow =
        consumableIdsState
            .filterNot { it.peekContent().id.isEmpty() }
            .flatMapLatest { id ->
                Timber.d("observe consumable: %s", id.peekContent().id)
                // flatMapLatest cancels the observation of the previous consumable as soon as a
                // new id arrives.
                consumableRepository.observeConsumable(id.peekContent())
            }

    /**
     * review counts
     */

    val reviewCount =
        consumableIdsState
            .filter { it.peekContent().id.isNotEmpty() }
            .flatMapLatest { reviewsRepository.observeReviewCount(it.peekContent()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * observe user review
     */
    private val userReview: StateFlow<Review> =
        consumableIdsState
            .filter { it.peekContent().id.isNotEmpty() }
            .flatMapLatest { reviewsRepository.observeUserReview(it.peekContent()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Review())

    private val networkStateState = MutableStateFlow(NetworkStateUIModel())
    // The same flow typed as read-only, so only this class can set the network state.
    val networkStateFlow: StateFlow<NetworkStateUIModel> = networkStateState

    // WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last collector
    // leaves. The analytics collector in init also subscribes, for as long as viewModelScope is
    // active.
    private val topReviews =
        consumableIdsState
            .filter { it.peekContent().id.isNotEmpty() }
            .flatMapLatest { res -> reviewsRepository.observeTopReviews(res.peekContent()).map { distinctReviews(it) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * one consumable could have several reviews, [topReviews] holds many [Review]s while
     * [consumableFlow] holds 1 [Consumable]. Below combines a consumable with its list of
     * top Reviews.
     */
    private val consumableWithTopReviews =
        combine(consumableFlow.filterNotNull().distinctUntilChanged(), topReviews) { consumable, topReviews ->
            ConsumableWithTopReviews(consumable, topReviews)
        }

    // Runs on the application scope because it is called from onCleared, when viewModelScope is
    // already cancelled. It reads whatever id is current at launch, including the empty initial id
    // if none was ever set.
    private fun clearReviewsFromDB() {
        applicationCoroutineScope.launch {
            reviewsRepository.clearReviewsFromDB(consumableIdsState.value.peekContent())
        }
    }

    // Any status other than the three handled here yields a default model with no flag set.
    private fun toNetworkState(res: Resource<Review>): NetworkStateUIModel {
        return when (res.status) {
            Status.SUCCESS -> {
                NetworkStateUIModel(isSuccess = true)
            }
            Status.ERROR -> {
                NetworkStateUIModel(isError = true)
            }
            Status.LOADING -> {
                NetworkStateUIModel(isLoading = true)
            }
            else -> NetworkStateUIModel()
        }
    }

    init {
        // when consumable changes, fetch top reviews
        viewModelScope.launch {
            // collectLatest cancels an in-flight fetch when a newer id arrives, so a stale
            // response cannot overwrite the network state for the new id.
            consumableIdsState.filter { it.peekContent().id.isNotEmpty() }.collectLatest { event ->
                networkStateState.value = NetworkStateUIModel(true)
                // Requests reviews ordered by reaction count, descending.
                val ret =
                    reviewsRepository.getTopReviewsFromApi(
                        event.peekContent(),
                        "reaction_count",
                        "desc"
                    )
                networkStateState.value = toNetworkState(ret)
            }
        }

        // Observe consumable together with top reviews and send analytics once both are loaded
        viewModelScope.launch {
            // A pair is emitted only after both the non-null consumable and the top reviews have
            // produced a value. An empty review list is skipped, so analytics wait for real
            // reviews.
            consumableWithTopReviews.collectLatest { (consumable, topReviews) ->
                if (topReviews.isNotEmpty() && !analyticsSent) {
                    sendReviewLoadedAnalytics(topReviews, consumable)
                }
            }
        }
    }

    // A null list becomes empty. Duplicates by id keep their first occurrence, for example ids a,
    // b, a give a, b.
    private fun distinctReviews(list: List<Review>?): List<Review> {
        return list?.distinctBy { it.id }?.toMutableList() ?: emptyList()
    }

    // The only way to change the id. It restarts every derived flow and the API fetch.
    fun setConsumableId(consumableId: ConsumableIds) {
        consumableIdsState.value = ConsumableEvent(consumableId)
    }

    /** send analytics when both the consumable and top reviews are available */
    private suspend fun sendReviewLoadedAnalytics(topReviewsList: List<Review>, consumable: Consumable) {
        Timber.d("sendReviewLoadedAnalytics")
        analyticsSent = true
        val activeBook = observeActiveConsumableUseCase.fetchActiveConsumable()
        val libStatus = libraryListRepository.fetchLibraryStatus(consumable.ids.id)
        // A shelved book's status code is combined with whether it is the active book. For
        // example, an active id "42" and a consumable id "42" pass true.
        val statusForTracking =
            if (libStatus.isInBookshelf()) {
                BookshelfStatus.fromBookshelfStatus(
                    libStatus.bookshelfStatus.getBookshelfStatusCode(),
                    activeBook?.consumableIds?.id == consumable.ids.id
                )
            } else BookshelfStatus.NOT_IN_BOOKSHELF

        // Reviews with an empty id are skipped. Each remaining id must parse as an Int, because
        // toInt throws otherwise.
        topReviewsList.filter { it.id.isNotEmpty() }
            .forEach { (reviewId) ->
                reviewsAnalytics.trackReviewLoaded(
                    reviewId.toInt(),
                    ReviewSource.BOOK_DETAILS,
                    statusForTracking,
                    libStatus,
                    toConsumableMap(consumable).toMutableMap()
                )
            }
    }

    // userReview starts eagerly with an empty Review(), so a call made before any data has loaded
    // converts that default.
    fun getEditReview(): EditReview {
        val rev = userReview.value
        return EditReview.toEditReview(rev)
    }

    public fun getTopReviews(): StateFlow<List<Review>> {
        return topReviews
    }

    // Cleanup happens after the base class's onCleared.
    override fun onCleared() {
        super.onCleared()
        clearReviewsFromDB()
    }
}
