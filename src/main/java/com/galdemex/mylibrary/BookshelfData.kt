/*
 * Holds the state of one library tab: its paged book list, load state, empty state, sort options
 * and one-shot UI events. The bookshelf id, sort state, bucket-sorting flag and kids setting
 * combine into a Filters value. Each new distinct Filters value switches the paged query and the
 * empty-state observation. Each loaded item is paired with its matching downloaded cover
 * resources. The init block starts coroutines in viewModelScope that fill refreshRequested, the
 * empty state and the sort and download-size fields of bookshelfState. pendingFlow,
 * refreshRequested and isManuallyRefreshing are shared between the load-state pipeline and the
 * public calls.
 */
package com.galdemex.mylibrary

import analytics4.MyLibraryTracker as MyLibraryAnalyticsController
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.consumable.SortBy
import app.consumable.item.ConsumableListItem
import app.consumable4.ConsumableDownloadManager as ConsumableRepository
import app.consumable4.ConsumableResource
import app.consumable4.ResourceType
import app.errors.ErrorMessageProvider as MediatorMessages
import app.network2.NetworkStateHolder as NetworkStateChangeComponent
import app.preferences.AppPreferences
import bookshelf2.BookshelfLoadState
import bookshelf2.BookshelfSyncScheduler as BookshelfSyncWorkerInvoker
import com.galdemex.base.util.user.UserSession as UserPreferences
import com.galdemex.mylibrary.repo.MyLibraryFilter
import featureflags.FeatureFlag
import featureflags.Flags
import featureflags.isEnabled
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mylibrary.LibraryFiltersProvider as MyLibraryFiltersRepository
import mylibrary.MyLibraryRepository
import timber.log.Timber

/**
 * State of one My Library tab: its paged books, load state, empty state and sort options. One
 * instance is made per bookshelf status filter by MyLibraryDSViewModel.
 */
@OptIn(ExperimentalCoroutinesApi::class)
data class BookshelfData internal constructor(
    private val initialFilter: BookshelfLoadRequest,
    private val appPreferences: AppPreferences,
    internal val repository: MyLibraryRepository,
    private val viewModelScope: CoroutineScope,
    private val userPref: UserPreferences,
    private val networkStateChangeComponent: NetworkStateChangeComponent,
    private val bookshelfSyncTrigger: ObserveBookshelfId,
    private val consumableRepository: ConsumableRepository,
    private val filtersRepository: MyLibraryFiltersRepository,
    private val bookshelfSyncWorkerInvoker: BookshelfSyncWorkerInvoker,
    private val sortViewModel: MyLibrarySortViewModel,
    private val getTotalDownloadsSizeUseCase: GetTotalDownloadsSizeUseCase,
    private val analyticsController: MyLibraryAnalyticsController,
    private val mediatorMessages: MediatorMessages,
    private val flags: Flags,
) {
    /**
     * Always returns the constructor's request, so a tab's status and filter list never change
     * after creation.
     */
    val bookshelfLoadRequest: BookshelfLoadRequest get() = initialFilter

    /**
     * Empty ids are filtered out downstream, so no query or load state is produced until a
     * non-empty id arrives.
     */
    internal val bookshelfIdFlow: StateFlow<String> = bookshelfSyncTrigger.bookshelfId

    /**
     * Read only when mapLoadStateOf runs, so setPending affects load states mapped afterwards, not
     * ones already emitted.
     */
    internal val pendingFlow = MutableStateFlow(false)

    /**
     * Stays null until the list's item count first emits. After that it holds whether the list
     * has books.
     */
    internal val refreshRequested = MutableStateFlow<Boolean?>(null)
    /**
     * Skips the initial null, so collectors see a value only after the first item-count emission.
     */
    internal val refreshRequestedFlow: Flow<Boolean> = refreshRequested.filterNotNull()

    /**
     * Set by refresh and cleared in loadState's onEach once a load completes; it is a plain field,
     * not observable.
     */
    internal var isManuallyRefreshing: Boolean = false

    /** Holds the empty state shown when the tab has no books. */
    internal val pagingHolder = EmptyStateStore()
    val emptyState: StateFlow<EmptyState> = pagingHolder.state

    /**
     * The sort list is read once from the current value here; later changes arrive through the
     * collector in init.
     */
    private val mutableBookshelfState = MutableStateFlow(
        BookshelfViewState(
            sortOptionList = sortViewModel.getSortState().value,
            bookshelfLoadRequest = initialFilter,
        ),
    )
    val bookshelfState: StateFlow<BookshelfViewState> = mutableBookshelfState

    /**
     * Kids mode and the exclude-kids-books choice for this tab. Null until both the flag and the
     * saved filter have emitted.
     */
    internal val shelfCountFlow: StateFlow<KidsBooks?> =
        combine(
            flags.observeFlag(FeatureFlag.MY_LIBRARY_FILTER_KIDS_BOOKS),
            filtersRepository.observeIsFilterActive(initialFilter.bookshelfStatus),
        ) { kidsFilterFlag, excludeKidsBooks ->
            KidsBooks(userPref.isValraNixOn, kidsFilterFlag.isEnabled && excludeKidsBooks)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Used both as part of the query's sort key and as a field of each UI model, so a flag change
     * re-queries and re-maps.
     */
    private val bucketSortingFlow: Flow<Boolean> =
        flags.observeFlag(FeatureFlag.MY_LIBRARY_SORT_BY_BUCKET).map { it.isEnabled }

    /** Filters for the current library id, sort option and kids setting; equal sets are dropped. */
    private val filtersFlow: Flow<Filters> =
        combine(
            bookshelfIdFlow.filter { it.isNotEmpty() },
            sortViewModel.getSortState(),
            bucketSortingFlow,
            shelfCountFlow.filterNotNull(),
        ) { listId, sortOptionList, useBucketSorting, kidsBooks ->
            buildFilters(listId, sortOptionList, useBucketSorting, kidsBooks)
        }.distinctUntilChanged { old, new -> old.isSameFilterSet(new) }

    /**
     * Holds every stored audio and ebook cover resource; withDownloadedCovers narrows the list per
     * item.
     */
    private val downloadedCoversFlow: Flow<List<ConsumableResource>> =
        consumableRepository.observeAllResources(listOf(ResourceType.AUDIO_COVER, ResourceType.EBOOK_COVER))

    /**
     * cachedIn sits before combine so the same paged data can be mapped again; a new cover list or
     * flag value re-maps the cached pages without a new query.
     */
    val pagingDataFlow: Flow<PagingData<ConsumableInListUiModel>> =
        combine(
            filtersFlow.flatMapLatest { repository.getPagedBooks(it) }.cachedIn(viewModelScope),
            downloadedCoversFlow,
            bucketSortingFlow,
        ) { items, downloadedCovers, useBucketSorting ->
            mapBookshelfItems(items, downloadedCovers, useBucketSorting)
        }

    /**
     * Starts as null; WhileSubscribed keeps the upstream alive 5 seconds after the last collector
     * leaves. LoadStateFlow and MappedFlow are built with this instance, whose mapLoadStateOf adds
     * pending and empty flags.
     */
    val loadState: StateFlow<BookshelfLoadState?> =
        bookshelfIdFlow
            .filter { it.isNotEmpty() }
            .flatMapLatest { listId ->
                LoadStateFlow(MappedFlow(repository.observeListChanges(listId), this), this)
            }.onEach {
                // A manual refresh counts as finished once a load completes.
                if (it.isComplete()) {
                    isManuallyRefreshing = false
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5 * 1000L), null)

    /**
     * For shelves without the DOWNLOADED filter, empty-list observation waits for the first
     * completed load state. If none ever arrives, observation never starts.
     */
    init {
        viewModelScope.launch {
            if (!initialFilter.filterList.contains(MyLibraryFilter.DOWNLOADED)) {
                // Suspends until a completed load state arrives; collecting here also subscribes
                // to loadState, which keeps it running.
                loadState.first { it?.isComplete() == true }
            }
            // flatMapLatest drops the count observation for old filters, so the empty state always
            // matches the latest filter set.
            filtersFlow
                .flatMapLatest { filters ->
                    // observeHasItems emits whether the filtered list is empty.
                    combine(repository.observeHasItems(filters), repository.observeItemCount(filters)) { isEmpty, kidsBooksCount ->
                        ShowEmptyState(isEmpty, kidsBooksCount)
                    }
                }.collectLatest { emptyStateInfo ->
                    refreshRequested.value = !emptyStateInfo.isEmpty
                    // refreshRequested is written before the observer runs, so mapLoadStateOf
                    // already sees the new isListEmpty value. collectLatest cancels an observer
                    // call still running when a new value arrives.
                    EmptyListCountObserver(this@BookshelfData)(emptyStateInfo)
                }
        }

        viewModelScope.launch {
            // Mirrors every sort-state change into bookshelfState so the UI reads the options from
            // one place.
            sortViewModel.getSortState().collectLatest { sortOptionList ->
                mutableBookshelfState.value = mutableBookshelfState.value.copy(sortOptionList = sortOptionList)
            }
        }

        // Download size and count are collected only for tabs whose request includes DOWNLOADED.
        if (initialFilter.filterList.contains(MyLibraryFilter.DOWNLOADED)) {
            viewModelScope.launch {
                getTotalDownloadsSizeUseCase.downloadSummary.collectLatest { size ->
                    mutableBookshelfState.value = mutableBookshelfState.value.copy(downloadSizeAndCountOfConsumables = size)
                }
            }
        }
    }

    /** Adds the pending-sync flag to a load state from the repository. */
    internal fun mapLoadStateOf(bookshelfLoadState: BookshelfLoadState): BookshelfLoadState =
        bookshelfLoadState.copy(
            isSyncPending = pendingFlow.value,
            isListEmpty = refreshRequested.value != true,
        )

    /**
     * PagingData.map applies the conversion lazily to each item as its page loads.
     */
    internal fun mapBookshelfItems(
        items: PagingData<ConsumableListItem>,
        downloadedCovers: List<ConsumableResource>,
        useBucketSorting: Boolean,
    ): PagingData<ConsumableInListUiModel> =
        items.map { it.withDownloadedCovers(downloadedCovers, useBucketSorting) }

    // Keeps only the downloads that belong to one of this item's formats.
    private fun ConsumableListItem.withDownloadedCovers(
        downloads: List<ConsumableResource>,
        useBucketSorting: Boolean,
    ): ConsumableInListUiModel {
        // A resource is kept when its format id equals either the item's audio or its epub format
        // id; a cover of another book is dropped.
        val coverOverlays = downloads.filter {
            it.consumableFormatId == audioConsumableFormatId ||
                it.consumableFormatId == epubConsumableFormatId
        }
        return ConsumableInListUiModel(
            consumableInList = this,
            enabled = true,
            downloadedCovers = coverOverlays.toImmutableList(),
            useBucketSorting = useBucketSorting,
        )
    }

    private fun buildFilters(
        listId: String,
        sortOptionList: SortOptionList,
        useBucketSorting: Boolean,
        kidsBooks: KidsBooks,
    ): Filters {
        // The kids filter comes first. When isValraNixOn is true, KIDS is added and
        // excludeKidsBooks is ignored. For example, true and true yields KIDS followed by the
        // request's filters, while false and true yields EXCLUDE_KIDS_BOOKS followed by them.
        val selectedFilters = mutableListOf<MyLibraryFilter>().also { list ->
            if (kidsBooks.isValraNixOn) {
                list.add(MyLibraryFilter.KIDS)
            } else if (kidsBooks.excludeKidsBooks) {
                list.add(MyLibraryFilter.EXCLUDE_KIDS_BOOKS)
            }
            list.addAll(initialFilter.filterList)
        }
        return Filters(
            selectedBookTypeAndBookshelfStatusFilters = selectedFilters,
            listId = listId,
            isValraNixOn = kidsBooks.isValraNixOn,
            sortBy = SortBy(sortOptionList.sortType, useBucketSorting),
        )
    }

    /**
     * Builds a new state with the event appended; the UI sees it until the matching remove call.
     */
    private fun addEvent(event: LibraryUiEvent) {
        mutableBookshelfState.value = mutableBookshelfState.value.copy(
            events = mutableBookshelfState.value.events.plus(element = event),
        )
    }

    /**
     * Removing an event that is absent leaves an equal state, which StateFlow does not emit again.
     */
    private fun removeEvent(event: LibraryUiEvent) {
        mutableBookshelfState.value = mutableBookshelfState.value.copy(
            events = mutableBookshelfState.value.events.minus(element = event),
        )
    }

    fun changeSortOption(sortOption: SortFilterOption) {
        // Counts as false while shelfCountFlow is still null.
        val excludeKidsBooks = shelfCountFlow.value?.excludeKidsBooks == true
        sortViewModel.selectSortOption(sortOption, excludeKidsBooks, initialFilter.bookshelfStatus, false)
        // Reports the tab view to analytics again after the sort change.
        onBookshelfBooksUpdated()
    }

    fun onBookshelfBooksUpdated() {
        // The DOWNLOADED filter is reported to analytics instead of the request's own status.
        val selectedFilter =
            if (initialFilter.filterList.contains(MyLibraryFilter.DOWNLOADED)) {
                // Analytics gets DOWNLOADED even though the request also carries its own status.
                MyLibraryFilter.DOWNLOADED
            } else {
                initialFilter.bookshelfStatus
            }
        // Reads the current sort snapshot, so only the latest selection is reported.
        val sortOptionList = sortViewModel.getSortState().value
        analyticsController.trackTabViewed(
            selectedFilter,
            shelfCountFlow.value?.isValraNixOn == true,
            sortOptionList.hasKidsFilter,
            sortOptionList.sortType,
        )
    }

    fun setPending(isPending: Boolean) {
        Timber.d("isPending: %s", isPending)
        pendingFlow.value = isPending
    }

    fun onErrorRetry() {
        // Enqueues the same sync as refresh but leaves isManuallyRefreshing untouched and sends no
        // analytics.
        bookshelfSyncWorkerInvoker.enqueueSync(userPref.sessionKey, false)
    }

    fun refresh() {
        // The flag is set before the sync is enqueued, so any completed load state that follows
        // clears it.
        isManuallyRefreshing = true
        Timber.d("isManuallyRefreshing: %s", isManuallyRefreshing)
        bookshelfSyncWorkerInvoker.enqueueSync(userPref.sessionKey, false)
        onBookshelfBooksUpdated()
    }

    fun requestScrollToTop() {
        // ScrollToTop stays in events until onScrolledToTop removes it.
        addEvent(LibraryUiEvent.ScrollToTop)
    }

    // side effects
    fun scrollToTop() {
        Timber.d("scrollToTop in %s", initialFilter.bookshelfStatus)
        // Logs the tab status, then adds the same event as requestScrollToTop.
        requestScrollToTop()
    }

    fun showSortSheet() {
        // ShowSortSheet stays in events until hideSortSheet removes it, so the sheet's visibility
        // follows the event list.
        addEvent(LibraryUiEvent.ShowSortSheet)
    }

    fun hideSortSheet() {
        removeEvent(LibraryUiEvent.ShowSortSheet)
    }

    /** Consumes the event added by requestScrollToTop. */
    fun onScrolledToTop() {
        removeEvent(LibraryUiEvent.ScrollToTop)
    }
}
