package com.galdemex.mylibrary

import app.consumable.SortBy
import app.consumable.item.ConsumableListItem
import app.consumable4.ConsumableResource
import bookshelf2.BookshelfLoadState
import com.galdemex.mylibrary.repo.MyLibraryFilter
import featureflags.FeatureFlag
import featureflags3.isEnabled
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import analytics.MyLibraryAnalyticsController
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import bookshelf.BookshelfSyncWorkerInvoker
import consumable.ConsumableDownload
import consumable.ConsumableRepository
import consumable.DownloadType
import database.BookshelfEntity
import featureflags.Flag
import featureflags.Flags
import librarydata.MyLibraryFiltersRepository
import librarydata.MyLibraryRepository
import loadstate.ErrorType
import consumable.LoadStatus
import loadstate.LoadType
import loadstate.MediatorLoadState
import messages.MediatorMessages
import network.NetworkStateChangeComponent
import preferences.AppPreferences
import sorting.SortType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import userprefs.UserPreferences

@OptIn(ExperimentalCoroutinesApi::class)
data class BookshelfData(
    private val bookshelfLoadRequest: BookshelfLoadRequest,
    private val appPreferences: AppPreferences,
    private val repository: MyLibraryRepository,
    private val viewModelScope: CoroutineScope,
    private val userPref: UserPreferences,
    private val networkStateChangeComponent: NetworkStateChangeComponent,
    private val observeBookshelfId: ObserveBookshelfIdUseCase,
    private val consumableRepository: ConsumableRepository,
    private val myLibraryFiltersRepository: MyLibraryFiltersRepository,
    private val bookshelfSyncWorkerInvoker: BookshelfSyncWorkerInvoker,
    private val sortOptions: SortOptions,
    private val getTotalDownloadsSizeUseCase: GetTotalDownloadsSizeUseCase,
    private val myLibraryAnalyticsController: MyLibraryAnalyticsController,
    private val mediatorMessages: MediatorMessages,
    private val flags: Flags,
) {

    /**
     * Read only when a new load state is mapped. Changing it does not re-map the current state by
     * itself.
     */
    private val pendingFlow = MutableStateFlow(false)
    /**
     * Stays null until hasBooksFlow first emits, so the combines that filter it hold back until
     * then. After that it holds the latest hasBooks value.
     */
    private val refreshRequested = MutableStateFlow<Boolean?>(null)
    private val bookshelfIdFlow = observeBookshelfId.observe()

    private val bookshelfState = MutableStateFlow(
        BookshelfUiState(
            contentSortOptions =
                sortOptions.createContentSortOptions(
                    bookshelfLoadRequest,
                    SortType.LATEST_CHANGED,
                    false,
                ),
            bookshelfLoadRequest = bookshelfLoadRequest,
        ),
    )
    private val bookshelfStateFlow: StateFlow<BookshelfUiState> = bookshelfState

    /**
     * Null until both preferences and filter counts have emitted. It stays shared for 5 s after
     * the last subscriber so brief resubscriptions don't restart it.
     */
    private val shelfCountFlow =
        combine(
            appPreferences.observeBookshelfPreferences(),
            myLibraryFiltersRepository.observe(bookshelfLoadRequest.filter),
            {
                preferences,
                filterCounts,
                ->
                ShelfCounts(preferences, filterCounts)
            },
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5 * 1000L),
            null,
        )

    private val bookshelfFlow =
        bookshelfIdFlow
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .flatMapLatest { bookshelfId ->
                repository.observeBookshelf(bookshelfId, bookshelfLoadRequest)
            }

    /**
     * Compares by reference, so only a re-emitted identical instance is dropped. An equal but
     * distinct bookshelf still passes and restarts every flatMapLatest below.
     */
    private val distinctBookshelfFlow =
        bookshelfFlow.distinctUntilChanged { a, b ->
            a === b
        }

    private val pagingHolder = EmptyListStateHolder()

    /**
     * cachedIn comes before the combine, so a change in downloaded covers remaps the cached pages
     * instead of reloading them from the shelf.
     */
    private val pagingDataFlow =
        distinctBookshelfFlow
            .flatMapLatest {
                it.pagingDataFlow
            }.cachedIn(viewModelScope)
            .combine(
                consumableRepository.observeDownloads(listOf(DownloadType.AUDIO_COVER, DownloadType.EBOOK_COVER)),
            ) { items, downloadedCovers ->
                applyDownloadedCovers(items, downloadedCovers)
            }

    private val hasBooksFlow = distinctBookshelfFlow.flatMapLatest { it.hasBooksFlow }

    private val pagingStateFlow = pagingHolder.state

    private val loadStateFlow =
        bookshelfFlow
            .flatMapLatest { it.loadStateFlow.map { s -> mapLoadState(s) } }
            .onEach {
                // A manual refresh counts as finished once a refresh never started or was reset by
                // an error.
                if (it.isRefreshNeverStarted || it.isResetError) {
                    isManuallyRefreshing = false
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5 * 1000L), null)

    // Re-emits the current bookshelf whenever the refresh flag or the shelf counts change
    private val bookshelfUpdatesFlow =
        combine(
            refreshRequested.filter { it != null },
            shelfCountFlow.filter { it != null },
            distinctBookshelfFlow,
            {
                // The first two values are ignored. They only make the current bookshelf re-emit,
                // which restarts the item count.
                _,
                _,
                bookshelf,
                ->
                bookshelf
            },
        )

    /**
     * Starts at 0 and stops as soon as the last subscriber leaves.
     */
    private val itemCountFlow =
        bookshelfUpdatesFlow
            .flatMapLatest { it.itemCountFlow }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), 0)

    private val uiStateFlow =
        combine(
            refreshRequested.filterNotNull().distinctUntilChanged(),
            itemCountFlow,
            {
                hasBooks,
                itemCount,
                ->
                EmptyListCount(hasBooks, itemCount)
            },
        )

    /**
     * For shelves without the DOWNLOADED filter, empty-list observation waits for the first
     * SUCCESS load state. If none ever arrives, observation never starts.
     */
    init {
        this.viewModelScope.launch {
            val hasDownload = bookshelfLoadRequest.activeFilters.contains(MyLibraryFilter.DOWNLOADED)
            if (hasDownload.not()) {
                Timber.d("wait for load state to be success")
                // Collecting here keeps the WhileSubscribed load state flow active until success
                // arrives.
                getLoadStateFlow()
                    .filterNotNull()
                    .filter { loadState ->
                        loadState.loadType?.status == LoadStatus.SUCCESS
                    }.first()
                Timber.d("success received")
            }
            Timber.d("observeEmptyListCountChanges in: %s", bookshelfLoadRequest)
            observeEmptyListCountChanges()
        }

        this.viewModelScope.launch {
            hasBooksFlow.collectLatest { refreshRequested.value = it }
        }

        this.viewModelScope.launch {
            // Until the first selection arrives, the options reflect LATEST_CHANGED, not reversed.
            sortOptions.selectedSortOption().collectLatest { selected ->
                bookshelfState.value = bookshelfState.value.copy(
                    contentSortOptions =
                        sortOptions.createContentSortOptions(
                            bookshelfLoadRequest,
                            selected.sortType,
                            selected.isReversed,
                        ),
                )
            }
        }

        this.viewModelScope.launch {
            flags
                .observe(
                    Flag.MY_LIBRARY_FILTER_KIDS_BOOKS,
                ).collectLatest { isKidsBooksFilterEnabled = it }
        }

        // The total downloads size is only tracked for the downloaded shelf. Other shelves keep
        // the initial value.
        if (bookshelfLoadRequest.activeFilters.contains(MyLibraryFilter.DOWNLOADED)) {
            this.viewModelScope.launch {
                getTotalDownloadsSizeUseCase.observe().collectLatest { size ->
                    bookshelfState.value = bookshelfState.value.copy(totalDownloadsSize = size)
                }
            }
        }
    }

    /**
     * Checks run in order: the DOWNLOADED filter wins, then pending with loading becomes an error,
     * then pending with no load type while offline becomes a not-connected error. In every branch
     * hasAudio carries the pending flag and hasEbook carries refreshRequested == true, except the
     * offline branch, which sets both to true.
     */
    private fun mapLoadState(
        bookshelfLoadState: BookshelfLoadState,
    ): BookshelfLoadState {
        return if (bookshelfLoadRequest.activeFilters.contains(MyLibraryFilter.DOWNLOADED)) {
            mapDownloadedLoadState(bookshelfLoadState)
        } else if (pendingFlow.value && bookshelfLoadState.isLoading) {
            mapLoadingToErrorState(bookshelfLoadState)
        } else if (pendingFlow.value &&
            bookshelfLoadState.loadType == null &&
            !networkStateChangeComponent.isConnected()
        ) {
            Timber.d("waiting for connectivity")
            // A synthetic error with empty ids and message id 0, shown while pending and offline
            // before any real load type exists.
            bookshelfLoadState.copy(
                loadType =
                    MediatorLoadState(
                        "",
                        "",
                        LoadType.REFRESH,
                        LoadStatus.ERROR,
                        totalBooks = 0,
                        errorType = ErrorType.NOT_CONNECTED,
                        title = mediatorMessages.connectionErrorTitle(),
                        message = mediatorMessages.connectionErrorMessage(),
                        uiMessageId = 0L,
                    ),
                hasAudio = true,
                hasEbook = true,
            )
        } else {
            // A null refreshRequested gives hasEbook false.
            bookshelfLoadState.copy(
                hasAudio = pendingFlow.value,
                hasEbook = refreshRequested.value == true,
            )
        }
    }

    private fun mapDownloadedLoadState(bookshelfLoadState: BookshelfLoadState): BookshelfLoadState {
        // The status is forced to SUCCESS whatever the remote result. A null load type stays null.
        return bookshelfLoadState.copy(
            loadType =
                bookshelfLoadState
                    .loadType
                    ?.copy(
                        status = LoadStatus.SUCCESS,
                    ),
            hasAudio = pendingFlow.value,
            hasEbook = refreshRequested.value == true,
        )
    }

    /**
     * Applies only when a load type exists. A null load type passes through unchanged.
     */
    private fun mapLoadingToErrorState(
        bookshelfLoadState: BookshelfLoadState,
    ): BookshelfLoadState {
        Timber.d("mapLoadingLoadStateToErrorState")
        return bookshelfLoadState.copy(
            loadType =
                bookshelfLoadState
                    .loadType
                    ?.copy(
                        status = LoadStatus.ERROR,
                        title = mediatorMessages.errorTitle(),
                        message =
                            mediatorMessages
                                .errorMessage(),
                    ),
            hasAudio = pendingFlow.value,
            hasEbook = refreshRequested.value == true,
        )
    }

    /**
     * Each call starts another collector. It is only called once, from init.
     */
    private fun observeEmptyListCountChanges() {
        this.viewModelScope.launch {
            uiStateFlow.collectLatest { emptyListCount ->
                isEmptyListObserved = true
                pagingHolder.update(emptyListCount)
            }
        }
    }

    private fun addEffect(effect: BookshelfEffect) {
        bookshelfState.value = bookshelfState.value.copy(
            effects = bookshelfState.value.effects.plus(element = effect),
        )
    }

    private fun applyDownloadedCovers(
        pagingData: PagingData<BookshelfEntity>,
        downloadedCovers: List<ConsumableDownload>,
    ): PagingData<BookshelfItem> {
        return pagingData.map {
            BookshelfItem(it, downloadedCovers)
        }
    }

    private fun removeEffect(effect: BookshelfEffect) {
        bookshelfState.value = bookshelfState.value.copy(
            effects = bookshelfState.value.effects.minus(element = effect),
        )
    }

    fun addLoadingEffect() {
        addEffect(effect = BookshelfEffect.Loading)
    }

    fun getPagingDataFlow() = pagingDataFlow

    fun getPagingStateFlow() = pagingStateFlow

    fun getLoadStateFlow() = loadStateFlow

    fun getBookshelfStateFlow() = bookshelfStateFlow

    fun changeSortOption(sortOption: SortOption) {
        val filter = bookshelfLoadRequest.filter
        val isOnline = networkStateChangeComponent.isConnected()

        // The current reverse direction is kept when switching the sort type.
        sortOptions.selectSortOption(
            sortOption,
            sortOptions.selectedSortOption().value.isReversed,
            filter,
            isOnline,
        )

        onBookshelfBooksUpdated()

        addLoadingEffect()
    }

    fun onBookshelfBooksUpdated() {
        // The DOWNLOADED filter is reported to analytics instead of the request's own filter.
        val filterWhenOnline =
            if (bookshelfLoadRequest.activeFilters.contains(MyLibraryFilter.DOWNLOADED)) {
                MyLibraryFilter.DOWNLOADED
            } else {
                bookshelfLoadRequest.filter
            }

        this.viewModelScope.launch {
            // Returns the current value without waiting. If counts are still null, nothing is
            // tracked.
            shelfCountFlow.first()?.let {
                myLibraryAnalyticsController.trackBooksUpdated(
                    filterWhenOnline,
                    it.audioCount,
                    it.ebookCount,
                    sortOptions.selectedSortOption().value.sortType,
                )
            }
        }
    }

    fun setPending(isPending: Boolean) {
        Timber.d("isPending: %s", isPending)
        pendingFlow.value = isPending
    }

    fun onErrorRetry() {
        this.viewModelScope.launch {
            bookshelfSyncWorkerInvoker.sync(userPref.userId(), false)
        }
    }

    fun requestScrollToTop() {
        addEffect(effect = BookshelfEffect.ScrollToTop)
    }

    fun removeLoadingEffect() {
        removeEffect(effect = BookshelfEffect.Loading)
    }

    private var isEmptyListObserved: Boolean = false
    private var isManuallyRefreshing: Boolean = false
    private var isKidsBooksFilterEnabled: Boolean = false

    fun refresh() {
        this.viewModelScope.launch {
            // Set before the sync starts. It is cleared by the load state handling, not here.
            isManuallyRefreshing = true
            Timber.d("isManuallyRefreshing: %s", isManuallyRefreshing)
            bookshelfSyncWorkerInvoker.sync(
                userPref.userId(),
                false,
            )
            // Runs only after sync returns.
            onBookshelfBooksUpdated()
        }
    }

    // side effects
    fun scrollToTop() {
        Timber.d("scrollToTop in %s", bookshelfLoadRequest.filter)
        // Consumes the effect added by requestScrollToTop.
        removeEffect(effect = BookshelfEffect.ScrollToTop)
    }


    // Keeps only the downloads that belong to one of this item's formats.
    internal fun ConsumableListItem.withDownloadedCovers(
        downloads: List<ConsumableResource>
    ): ConsumableInListUiModel {
        val coverOverlays = downloads.filter {
            it.consumableFormatId == audioConsumableFormatId ||
                it.consumableFormatId == epubConsumableFormatId
        }
        return ConsumableInListUiModel(
            consumable = this,
            showGradient = true,
            coverIconOverlay = coverOverlays.toImmutableList(),
            isShowingContent = isEmptyListObserved()
        )
    }

    private fun updateSortOptions(sortOptionList: SortOptionList) {
        _mutableBookshelfState.value = _mutableBookshelfState.value.copy(sortOptionList = sortOptionList)
    }

    private fun updateDownloadSize(downloadSize: DownloadSizeAndCountOfConsumables) {
        _mutableBookshelfState.value =
            _mutableBookshelfState.value.copy(downloadSizeAndCountOfConsumables = downloadSize)
    }

    private fun setEmptyListObserved(enabled: Boolean) {
        emptyListObservationEnabledFlow.value = enabled
    }

    private fun createKidsFilter(kids: Boolean, excludeKidsBooks: Boolean) = KidsBooks(kids, excludeKidsBooks)

    private fun createEmptyState(isEmpty: Boolean, autoDownloadBooks: Int) =
        EmptyStateAndKidsCount(isEmpty, autoDownloadBooks)

    private fun keepFilter(filters: Filters): Filters = filters

    private fun keepState(state: BookshelfLoadState): BookshelfLoadState = state

    private suspend fun FlowCollector<BookshelfLoadState>.emitFilteredBookshelf(filters: Filters) {
        val bookshelf = repository.observe(filters)
        emitAll(bookshelf)
    }

    private suspend fun observeShelfCount(featureFlag: Pair<FeatureFlag, Boolean>) {
        // Paging is set first because collect below suspends for as long as shelfCountFlow emits.
        enablePaging(featureFlag.isEnabled())

        // Null shelf counts are skipped, so no state is emitted until a count arrives.
        shelfCountFlow
            .filterNotNull()
            .collect { kidsBooks ->
                emitState(kidsBooks)
            }
    }

    private fun emitState(kidsBooks: KidsBooks) {
        // When kids mode is on, the filter options are always disabled. A null isValraNixOn counts
        // as off, so the pending exclude flag then decides.
        val excludeKidsBooks = if (kidsBooks.isValraNixOn == true) false else excludeKidsBooksPendingFlow.value

        _sortOptions.sortOptionsFlow.value.let {
            _sortOptions.updateOptions(
                sortType = it.sortType,
                enableFilterOptions = excludeKidsBooks,
                filterOption = kidsBooks.excludeKidsBooks
            )
        }
    }

    private fun buildFilters(
        listId: String,
        sortOptionList: SortOptionList,
        featureFlag: Pair<FeatureFlag, Boolean>,
        kidsBooks: KidsBooks
    ): Filters {
        // This sets bucket sorting on each build. The same flag value also goes into SortBy below.
        setBucketSortingEnabled(featureFlag.isEnabled())

        val selectedFilters = mutableListOf<MyLibraryFilter>().also { list ->
            if (kidsBooks.isValraNixOn == true) {
                list.add(MyLibraryFilter.KIDS)
            } else if (excludeKidsBooksPendingFlow.value && kidsBooks.excludeKidsBooks) {
                list.add(MyLibraryFilter.EXCLUDE_KIDS_BOOKS)
            }

            // Request filters come after the kids filter and are not de-duplicated against it.
            list.addAll(bookshelfLoadRequest.filters)
        }

        return Filters(
            listId = listId,
            listStatus = kidsBooks.isValraNixOn == true,
            sortBy = SortBy(sortOptionList.sortType, featureFlag.isEnabled()),
            selectedFilters = selectedFilters
        )
    }
}

/**
 * Two filter sets match when isSameFilterSet says so, not by ==.
 */
private object FilterEqualityComparator : Function2<Filters, Filters, Boolean> {
    override fun invoke(oldFilter: Filters, newFilter: Filters) = oldFilter.isSameFilterSet(newFilter)
}

// Passes on only the load states that are complete.
private class FilteredFlow(
    private val flow: Flow<BookshelfLoadState>
) : Flow<BookshelfLoadState> {

    override suspend fun collect(collector: FlowCollector<BookshelfLoadState>) {
        flow.collect(FilteredFlowCollector(collector))
    }

    private class FilteredFlowCollector(
        private val collector: FlowCollector<BookshelfLoadState>
    ) : FlowCollector<BookshelfLoadState> {

        override suspend fun emit(value: BookshelfLoadState) {
            // Incomplete states are dropped, not held back, so the collector sees only complete
            // ones.
            if (value.isComplete()) collector.emit(value)
        }
    }
}
