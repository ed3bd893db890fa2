/*
 * Drives an inspirational content page by building a paged feed of content blocks, keeping header
 * and bookshelf-message state for the screen, and passing user actions to analytics and the
 * bookshelf. The feed comes from the repository pager, cached in the ViewModel scope and combined
 * with feedback, bookshelf or consumable-status flows and network state, so an emission from any
 * of those re-runs the filters over the cached pages. loadPagingData must be called before
 * anything touches pagingFlow, because the lazy pipeline reads pageUrls on first use. Header items
 * are stripped from the feed by filterHeaderAndCreateHeaderState, which writes the header into the
 * state flow as a side effect. Bookshelf add and remove update the message state, refresh the
 * cached book ids and call onFailure when the repository reports failure.
 */
package com.galdemex.inspirational_pages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.bookshelf3.BookshelfRepository
import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import androidx.collection.ArrayMap
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.util.TimeOfDayProvider
import com.galdemex.inspirational_pages.network.InspirationalPageRepository
import app.network2.NetworkStateHolder
import download.DownloadStates
import explore.ExploreTracker
import featureflags.Flags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mylibrary.status.ObserveBookshelfStatusForUserUseCase
import app.inspirational.InspirationalPageArguments
import network.connectivity.NetworkStateChange
import app.preferences3.PreferenceChangeSource
import profile4.ProfileRepository
import analytics2.SignUpAnalytics
import app.messages.BookshelfMessage
import app.messages.HeaderItem
import javax.inject.Inject

/**
 * Holds per-screen data that survives configuration changes, such as saved scroll positions and
 * tracked referrers, for as long as the ViewModel lives.
 */
class InspirationalPageViewModel
@Inject constructor(
    private val inspirationalPageRepository: InspirationalPageRepository,
    private val exploreAnalyticsService: ExploreTracker,
    private val signupFlowAnalytics: SignUpAnalytics,
    private val profileRepository: ProfileRepository,
    private val observeUserPrefUseCase: PreferenceChangeSource,
    private val greetUser: TimeOfDayProvider,
    private val downloadStates: DownloadStates,
    private val flags: Flags,
    private val bookshelfDelegate: BookshelfRepository,
    private val observeBookshelfStatusForUserUseCase: ObserveBookshelfStatusForUserUseCase,
    val networkStateChangeComponent: NetworkStateHolder,
) : ViewModel() {
    var pageTitle: String? = null
        private set

    // Set only by loadPagingData; reading it earlier, as the lazy pagingFlow does on first access,
    // throws UninitializedPropertyAccessException.
    private lateinit var pageUrls: PageUrls

    // Written both by the profile collector in getUserProfile and by setProfileFirstName, so
    // whichever ran last wins; it is read when the front page greeting is built.
    private var profileFirstName: String? = null

    // Passed into BookshelfAnalytics on each add, and stays 0 until setPageIndex is called.
    private var pageIndex = 0

    // Kept so getUserProfile can cancel the previous profile collector before starting a new one,
    // which leaves at most one collector running.
    private var profileJob: Job? = null

    // Starts with a placeholder header and no bookshelf message until a header item passes through
    // the feed or a preference change swaps in a Spacer.
    private val mutableState: MutableStateFlow<InspirationalPageViewState> =
        MutableStateFlow(
            InspirationalPageViewState(
                headerViewState = HeaderItem.Placeholder,
                bookshelfState = BookshelfMessage.NoMessage,
            ),
        )

    // Read-only view handed out by getStateFlow; every update here reads state.value and writes a
    // copy to mutableState.value, so only the changed field differs.
    private val state: StateFlow<InspirationalPageViewState> = mutableState

    // Only the keys matter: a referrer present here means its impression was already logged during
    // this ViewModel's life.
    private val referrerTracked: ArrayMap<String, Boolean> = ArrayMap()

    // Used to save the index where horizontal list was left off to restore it on rotation
    private val scrollStates: ArrayMap<String, ScrollState> = ArrayMap()

    // Built once on first access, so the pageUrls passed to the first loadPagingData call fixes
    // the pager, and later calls with other urls get the same flow. cachedIn sits before the
    // combines, so a new feedback, bookshelf or network emission re-applies the filters to the
    // cached pages without fetching again.
    private val pagingFlow: Flow<PagingData<ContentBlock>> by lazy {
        // The flag chooses the source for the second filter: library consumable statuses in this
        // branch, the plain bookshelf id list in the else branch.
        if (flags.isBookshelfDeltaSync()) {
            inspirationalPageRepository
                .createPager(pageUrls)
                .flow
                .cachedIn(viewModelScope)
                .combine(feedbackMapFlow) { pagingData, feedbackData ->
                    applyFeedbackFilter(pagingData, feedbackData)
                }
                .combine(consumableStatusFlow) { pagingData, consumableStatusList ->
                    applyConsumableStatusFilter(pagingData, consumableStatusList)
                }
                .combine(networkStateChangeComponent.connectionStates) { pagingData, networkState ->
                    applyNetworkStateFilter(pagingData, networkState)
                }
        } else {
            inspirationalPageRepository
                .createPager(pageUrls)
                .flow
                .cachedIn(viewModelScope)
                .combine(feedbackMapFlow) { pagingData, feedbackData ->
                    applyFeedbackFilter(pagingData, feedbackData)
                }
                .combine(bookshelfBookIdsFlow) { pagingData, bookshelfBooks ->
                    applyBookshelfFilter(pagingData, bookshelfBooks)
                }
                .combine(networkStateChangeComponent.connectionStates) { pagingData, networkState ->
                    applyNetworkStateFilter(pagingData, networkState)
                }
        }
    }

    // Cold flow whose side effects run only while a collector, reached through
    // getUserPrefChangeFlow, is active. Any preference key other than PREVIEW replaces the header
    // with a Spacer and restarts profile loading, so the greeting can be rebuilt with the fresh
    // name.
    private val userPrefChangeFlow: Flow<String> =
        observeUserPrefUseCase
            .changes
            .onEach { pref ->
                if (pref != "PREVIEW") {
                    mutableState.value = state.value.copy(headerViewState = HeaderItem.Spacer)
                    getUserProfile()
                }
            }.onCompletion {
                // Runs when collection ends for any reason, including cancellation, and asks the
                // source to emit a change.
                observeUserPrefUseCase.emitChange()
            }

    // Maps a consumable id to its feedback; updateFeedback replaces it with a new map instead of
    // mutating the current one.
    private val feedbackMapFlow: MutableStateFlow<Map<String, FeedbackValue?>> = MutableStateFlow(mutableMapOf())
    // Holds the ids of books on the bookshelf; it is only filled while the delta-sync flag is off,
    // see updateBookshelfBookIds.
    private val bookshelfBookIdsFlow: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    // Kept current by the collector started in init, and feeds the delta-sync branch of
    // pagingFlow.
    val consumableStatusFlow: MutableStateFlow<List<LibraryConsumableStatus>> = MutableStateFlow(emptyList())

    // Runs after the property initializers above it, so mutableState, profileJob and
    // consumableStatusFlow already exist when it writes to them.
    init {
        getUserProfile()
        observeUserPrefUseCase.stopListening()
        updateBookshelfBookIds()
        // collectLatest keeps only the newest status list, and the collector lives until
        // viewModelScope is cleared.
        viewModelScope.launch {
            observeBookshelfStatusForUserUseCase.bookshelfStatuses
                .collectLatest {
                    consumableStatusFlow.value = it
                }
        }
    }

    // Current snapshot that updateFeedback copies as the base for its new map.
    private val feedbackMap: Map<String, FeedbackValue?>
        get() = feedbackMapFlow.value

    // Falls back to index 0 and offset 0 both when the block is null and when nothing was saved
    // under its deeplink, so a row seen for the first time starts at its beginning.
    fun getScrollState(contentBlock: HorizontalContentBlock?) =
        contentBlock?.let {
            scrollStates.get(it.deeplink)
                ?: ScrollState(firstVisibleItemIndex = 0, firstVisibleItemScrollOffset = 0)
        } ?: ScrollState(firstVisibleItemIndex = 0, firstVisibleItemScrollOffset = 0)

    // Keyed by deeplink, so two blocks that share a deeplink share one saved position; a null
    // block saves nothing.
    fun saveScrollState(
        headerItem: HorizontalContentBlock?,
        scrollState: ScrollState,
    ) {
        headerItem?.let {
            scrollStates.put(it.deeplink, scrollState)
        }
    }

    fun getStateFlow() = state

    fun getUserPrefChangeFlow() = userPrefChangeFlow

    fun loadPagingData(pageUrls: PageUrls): Flow<PagingData<ContentBlock>> {
        // Must be assigned before pagingFlow is touched below, because its lazy initializer reads
        // pageUrls.
        this.pageUrls = pageUrls
        // Download states are mapped onto horizontal blocks in the returned flow.
        return pagingFlow.map { pagingData ->
            pagingData.map { item ->
                if (item is HorizontalContentBlock) mapContentItemDownloads(item) else item
            }
        }
    }

    fun applyConsumableStatusFilter(
        pagingData: PagingData<ContentBlock>,
        consumableStatusList: List<LibraryConsumableStatus>,
    ): PagingData<ContentBlock> =
        pagingData.map { item ->
            item
        }

    fun applyFeedbackFilter(
        pagingData: PagingData<ContentBlock>,
        feedbackData: Map<String, FeedbackValue?>,
    ): PagingData<ContentBlock> =
        pagingData.map { item ->
            item
        }

    fun applyBookshelfFilter(
        pagingData: PagingData<ContentBlock>,
        bookshelfBooks: List<Int>,
    ): PagingData<ContentBlock> =
        pagingData.map { item ->
            item
        }

    fun applyNetworkStateFilter(
        pagingData: PagingData<ContentBlock>,
        networkState: NetworkStateChange,
    ): PagingData<ContentBlock> =
        pagingData.map { item ->
            item
        }

    // Refreshes only the time-of-day part of an existing greeting and keeps the name; any other
    // header type is left unchanged.
    fun updateGreeting() {
        val header = state.value.headerViewState
        if (header is HeaderItem.Greetings) {
            mutableState.value =
                state.value.copy(
                    headerViewState =
                        HeaderItem.Greetings(
                            userGreeting =
                                header.userGreeting.copy(
                                    greetingType = greetUser.getCurrentTimeOfDay(),
                                ),
                        ),
                )
        }
    }

    fun hasReferrerBeenTracked(exploreAnalytics: ExploreAnalytics) = referrerTracked.containsKey(exploreAnalytics.referrer)

    fun isFrontPage(arguments: InspirationalPageArguments?): Boolean =
        arguments?.pageType == InspirationalPageType.FRONT_PAGE

    fun hasPageUrl(pageUrls: PageUrls): Boolean = pageUrls.pageUrl != null

    fun trackContentClick(
        exploreAnalytics: ExploreAnalytics,
        contentType: String,
    ) {
        exploreAnalyticsService.logConsumableType(exploreAnalytics, contentType)
    }

    fun trackClick(
        exploreAnalytics: ExploreAnalytics,
        extraParam: Map<String, Any>? = null,
    ) {
        exploreAnalyticsService.logContentBlockClicked(exploreAnalytics)
    }

    fun trackImpression(
        exploreAnalytics: ExploreAnalytics,
        extraParam: Map<String, Any>? = null,
    ) {
        // Logs each referrer's impression once; repeated calls for the same referrer, such as when
        // a block scrolls back into view, do nothing.
        if (!hasReferrerBeenTracked(exploreAnalytics)) {
            exploreAnalyticsService.logContentBlockViewed(exploreAnalytics, extraParam)
            referrerTracked.put(exploreAnalytics.referrer, true)
            // The sign-up banner referrer also reports a banner-shown event, under the same
            // once-only guard.
            if (exploreAnalytics.referrer == "signUpBanner") {
                signupFlowAnalytics.trackBannerShown("booktips")
            }
        }
    }

    fun trackInteraction(exploreAnalytics: ExploreAnalytics) {
        exploreAnalyticsService.logExploreEvent(exploreAnalytics)
    }

    fun trackFeedback(
        isThumbsUp: Boolean,
        exploreAnalytics: ExploreAnalytics,
    ) {
        exploreAnalyticsService.logFeedback(exploreAnalytics, isThumbsUp)
    }

    fun trackSignUpBannerClick(exploreAnalytics: ExploreAnalytics) {
        exploreAnalyticsService.logContentBlockClicked(exploreAnalytics)
        signupFlowAnalytics.trackBannerClicked("booktips")
    }

    fun trackEvent() {
        exploreAnalyticsService.logExploreStart()
    }

    // Suspends until the repository call returns. On success the cached ids are reloaded and the
    // BookAdded message is set; otherwise BookSaveFailed is set before onFailure runs.
    suspend fun addToBookshelf(
        consumable: Consumable,
        exploreAnalytics: ExploreAnalytics,
        onFailure: () -> Unit,
    ) {
        // Records the pageIndex last set by setPageIndex as the place where the add happened.
        val bookshelfAnalytics = BookshelfAnalytics(BookshelfOrigin.OHB, exploreAnalytics, pageIndex)
        val savedSuccessfully =
            bookshelfDelegate.addConsumableToBookshelf(
                consumable,
                bookshelfAnalytics,
            )
        if (savedSuccessfully) {
            updateBookshelfBookIds()
            mutableState.value = state.value.copy(bookshelfState = BookshelfMessage.BookAdded)
        } else {
            mutableState.value = state.value.copy(bookshelfState = BookshelfMessage.BookSaveFailed)
            onFailure()
        }
    }

    suspend fun removeFromBookshelf(
        consumable: Consumable,
        onFailure: () -> Unit,
    ) {
        // Removal goes ahead only when isBookFinished returns true for the id; otherwise the
        // message becomes BookRemoveFailed, onFailure is called and nothing is removed.
        if (!bookshelfDelegate.isBookFinished(consumable.ids.id)) {
            mutableState.value = state.value.copy(bookshelfState = BookshelfMessage.BookRemoveFailed)
            onFailure()
            return
        }

        bookshelfDelegate.removeFromBookshelf(consumable.ids.id)
        updateBookshelfBookIds()
        mutableState.value = state.value.copy(bookshelfState = BookshelfMessage.BookRemoved)
    }

    suspend fun mapContentItemDownloads(item: HorizontalContentBlock): ContentBlock {
        if (item.bookList != null) {
            item.bookList?.map { book ->
                downloadStates.getConsumableDownloadStates().firstOrNull { it.consumableId == book.id }
            }
        }
        return item
    }

    // Resets the message to NoMessage so that a BookAdded or failure message already shown is not
    // shown again.
    fun clearBadge() {
        mutableState.value = state.value.copy(bookshelfState = BookshelfMessage.NoMessage)
    }

    fun setBadgeCount(badgeCount: Int) {
        exploreAnalyticsService.setBadgeCount(badgeCount)
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun setProfileFirstName(firstName: String?) {
        profileFirstName = firstName
    }

    // Each call restarts the collector. collectLatest updates profileFirstName on every profile
    // emission and sets it to null when the profile or its nested profile is null.
    private fun getUserProfile() {
        profileJob?.cancel()
        profileJob = viewModelScope.launch {
            profileRepository
                .observeProfile()
                .collectLatest { profile -> profileFirstName = profile?.profile?.firstName }
        }
    }

    // Launches and returns at once, so bookshelfBookIdsFlow changes later. With delta sync on, it
    // returns without loading and leaves the list as it was; entries that are null or have no book
    // are dropped.
    private fun updateBookshelfBookIds() {
        viewModelScope.launch {
            if (flags.isBookshelfDeltaSync()) {
                return@launch
            }
            bookshelfBookIdsFlow.value = bookshelfDelegate.getBooksInBookshelf().mapNotNull { it?.book?.id }
        }
    }

    // A new map is built from the current one so the StateFlow sees an unequal value and emits.
    // For example, {a=x} updated with b=y emits {a=x, b=y}. Setting an id to the value it already
    // has yields an equal map, and StateFlow then emits nothing.
    fun updateFeedback(
        consumableId: String,
        feedback: FeedbackValue,
    ) {
        val updatedMap = mutableMapOf<String, FeedbackValue?>()
        updatedMap.putAll(feedbackMap)
        updatedMap[consumableId] = feedback
        feedbackMapFlow.value = updatedMap
    }

    // Drops every InspirationalPageHeader from the feed and rewrites the header state for each one
    // it meets. Because filter runs as items are read, the state changes when pages are presented,
    // not when this returns, and with several headers the last one read decides.
    fun filterHeaderAndCreateHeaderState(
        pagingData: PagingData<ContentBlock>,
        pageArguments: InspirationalPageArguments?,
    ): PagingData<ContentBlock> =
        pagingData.filter { item ->
            val isHeader = item is InspirationalPageHeader
            if (isHeader) {
                updateFilterHeader(item as InspirationalPageHeader, pageArguments)
            }
            !isHeader
        }

    // Precedence: image from the arguments, then the front page greeting, then the header's own
    // image, then a metadata title, else Spacer. The greeting uses profileFirstName, which is still
    // null if the profile has not loaded.
    private fun updateFilterHeader(
        it: InspirationalPageHeader,
        pageArguments: InspirationalPageArguments?,
    ) {
        // Only headerViewState is replaced; the current bookshelf message is carried over from
        // this snapshot.
        val copy = state.value
        mutableState.value =
            when {
                pageArguments?.imageUrl != null -> {
                    copy.copy(
                        headerViewState =
                            HeaderItem.ProvidedImage(
                                imageUrl = pageArguments.imageUrl,
                                title = it.title.orEmpty(),
                            ),
                    )
                }

                isFrontPage(pageArguments) -> {
                    copy.copy(
                        headerViewState =
                            HeaderItem.Greetings(
                                userGreeting =
                                    UserGreeting(
                                        name = profileFirstName,
                                        greetingType = greetUser.getTimeOfDayNow(),
                                    ),
                            ),
                    )
                }

                !it.imageUrl.isNullOrEmpty() -> {
                    copy.copy(
                        headerViewState =
                            HeaderItem.ProvidedImage(
                                imageUrl = it.imageUrl,
                                title = it.title.orEmpty(),
                            ),
                    )
                }

                it.isMetadataHeader && !it.title.isNullOrEmpty() -> {
                    copy.copy(
                        headerViewState =
                            HeaderItem.ProvidedTitle(
                                title = it.title,
                            ),
                    )
                }

                else -> {
                    copy.copy(
                        headerViewState = HeaderItem.Spacer,
                    )
                }
            }
    }

    // Launches in viewModelScope, so the call returns before the bookshelf work is done;
    // isBookInBookshelf chooses remove when true and add when false.
    fun toggleBookshelfStatus(
        consumable: Consumable,
        isBookInBookshelf: Boolean,
        exploreAnalytics: ExploreAnalytics,
        onFailure: () -> Unit,
    ) {
        viewModelScope.launch {
            when (isBookInBookshelf) {
                false -> addToBookshelf(consumable, exploreAnalytics, onFailure)
                true -> removeFromBookshelf(consumable, onFailure)
            }
        }
    }
}
