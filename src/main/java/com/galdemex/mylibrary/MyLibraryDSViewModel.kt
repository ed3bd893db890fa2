/*
 * Backs a library screen that keeps one BookshelfData per bookshelf status filter, built on demand
 * and cached by filter id. It watches the background bookshelf sync work for each value of
 * authTokenFlow and passes whether that work is enqueued to every cached bookshelf as a pending
 * flag. When the view model is cleared, that watch is detached. Setup also enqueues a delta sync
 * when its feature flag is on and a user id exists, and copies a debug-log flag into uiState.
 * Choosing a filter or changing the kids-books setting saves the choice through the filters
 * repository, then refreshes the matching cached bookshelf.
 */
package com.galdemex.mylibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.library.mapping.toMyLibraryFilterState
import app.errors.ErrorMessageProvider as MediatorMessages
import app.consumable4.ConsumableDownloadManager
import app.network2.NetworkStateHolder
import app.preferences.AppPreferences
import bookshelf2.BookshelfSyncScheduler as BookshelfSyncWorkerInvoker
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.util.user.UserSession
import com.galdemex.mylibrary.repo.MyLibraryFilter
import consumable2.ConsumableService
import analytics4.MyLibraryTracker as MyLibraryAnalyticsController
import featureflags.FeatureFlag
import featureflags.Flags
import featureflags.ObserveFlagAndUserId
import featureflags.isEnabled
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mylibrary.LibraryUiFilter
import mylibrary.LibraryFiltersProvider as MyLibraryFiltersRepository
import mylibrary.MyLibraryRepositoryFactory
import mylibrary.UserIdMapper
import mylibrary2.MyLibraryPref
import timber.log.Timber

class MyLibraryDSViewModel
@Inject
constructor(
    private val myLibraryRepositoryFactory: MyLibraryRepositoryFactory,
    private val myLibraryFiltersRepository: MyLibraryFiltersRepository,
    private val myLibraryAnalyticsController: MyLibraryAnalyticsController,
    private val userPref: UserSession,
    private val appPreferences: AppPreferences,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val consumableRepository: ConsumableDownloadManager,
    private val bookshelfSyncWorkerInvoker: BookshelfSyncWorkerInvoker,
    libraryIdRepository: UserIdMapper,
    private val bookDetailsRepository: ConsumableService,
    observeDeltaSyncFlagAndUserId: ObserveFlagAndUserId,
    private val getTotalDownloadsSizeUseCase: GetTotalDownloadsSizeUseCase,
    private val mediatorMessages: MediatorMessages,
    private val flags: Flags,
    private val myLibraryPref: MyLibraryPref,
) : ViewModel() {
    // Read and copied once when the view model is built, so it does not follow later changes to
    // the repository's list.
    val libraryFilters = myLibraryFiltersRepository.bookshelfStatusFilters.toImmutableList()

    // Stays null until getSavedFilter returns in init. While it is null, setExcludeKidsBooksFilter
    // does nothing, and any selection counts as a change.
    private var bookshelfStatusFilter: MyLibraryFilter? = null
    val uiState = MutableStateFlow(MyLibraryViewState())

    // Keyed by bookshelfStatusFilterId. Entries are never removed here, so each bookshelf lives as
    // long as this view model.
    private val bookshelfViewModels: MutableMap<String, BookshelfData> = mutableMapOf()
    // A single instance shared by every BookshelfData created below.
    private val bookshelfSyncTrigger =
        ObserveBookshelfId(
            viewModelScope,
            userPref,
            libraryIdRepository
        )
    // Stays null until authTokenFlow first emits. It is replaced on every later emission.
    private var workInfoLiveData: LiveData<List<WorkInfo>>? = null

    // Only the first WorkInfo is checked. A null or empty list gives false, and so does any state
    // other than ENQUEUED, such as RUNNING.
    private fun isWorkEnqueued(workInfoList: List<WorkInfo>?) =
        workInfoList?.firstOrNull()?.state == WorkInfo.State.ENQUEUED

    // Sets the same pending value on every bookshelf cached so far. Bookshelves created later are
    // seeded in getOrCreateBookshelfViewModel.
    private fun onBookshelfWorkerStateUpdated(workInfoList: List<WorkInfo>) {
        Timber.d("workInfoList: %s", workInfoList)
        viewModelScope.launch {
            val isPending = isWorkEnqueued(workInfoList)
            bookshelfViewModels.forEach {
                it.value.setPending(isPending)
            }
        }
    }

    // Held as one instance so that removeObserver can find it. A fresh lambda would not match and
    // would stay registered.
    private val workInfoObserver = Observer<List<WorkInfo>>(::onBookshelfWorkerStateUpdated)

    private fun removeWorkInfoObserver() {
        workInfoLiveData?.removeObserver(workInfoObserver)
    }

    // Starts four independent coroutines in viewModelScope, and they may finish in any order
    // relative to each other.
    init {
        viewModelScope.launch {
            bookshelfStatusFilter = myLibraryFiltersRepository.getSavedFilter()
        }
        viewModelScope.launch {
            // Enqueues a sync on every emission where the flag is enabled and a user id is
            // present, not only the first such emission.
            observeDeltaSyncFlagAndUserId.observe(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC)
                .collectLatest { flagAndUserId ->
                    if (flagAndUserId.isFlagEnabled() && flagAndUserId.hasUserId()) {
                        Timber.d("start bookshelf delta sync")
                        bookshelfSyncWorkerInvoker.enqueueSync(flagAndUserId.userId)
                    }
                }
        }

        viewModelScope.launch {
            // Detaches the previous LiveData before observing the new one, so work updates from an
            // earlier token stop reaching the bookshelves.
            userPref.authTokenFlow.collectLatest { userId ->
                removeWorkInfoObserver()
                workInfoLiveData = bookshelfSyncWorkerInvoker.observeWorkInfo(userId)
                // observeForever has no lifecycle owner, so the observer must be removed by hand,
                // as onCleared does.
                workInfoLiveData?.observeForever(workInfoObserver)
            }
        }

        viewModelScope.launch {
            flags.observeFlag(FeatureFlag.MYLIBRARY_DEBUG_LOG_ANDROID_V1).collectLatest { feature ->
                uiState.value = uiState.value.copy(showLogOptions = feature.isEnabled)
            }
        }
    }

    // Fire-and-forget: the caller gets no result and no error from the conversion.
    fun convertToVelleNex(consumable: Consumable) {
        viewModelScope.launch {
            bookDetailsRepository.convertToVelleNex(consumable)
        }
    }

    // On the first call for a given filter id, this builds a sort view model and a BookshelfData,
    // caches them and seeds the pending flag. Any later call with the same id returns that cached
    // instance, even if the other fields of the filter differ.
    fun getOrCreateBookshelfViewModel(bookshelfStatusFilter: MyLibraryFilter): BookshelfData {
        val bookshelfStatusFilterId = bookshelfStatusFilter.bookshelfStatusFilterId
        return bookshelfViewModels[bookshelfStatusFilterId] ?: let {
            val myLibrarySortViewModel =
                MyLibrarySortViewModel(
                    myLibraryAnalyticsController = myLibraryAnalyticsController,
                    bookshelfLoadRequest = bookshelfStatusFilter.toMyLibraryFilterState()
                )

            val viewModel =
                BookshelfData(
                    initialFilter = bookshelfStatusFilter.toMyLibraryFilterState(),
                    appPreferences = appPreferences,
                    repository = myLibraryRepositoryFactory.create(),
                    viewModelScope = viewModelScope,
                    userPref = userPref,
                    networkStateChangeComponent = networkStateChangeComponent,
                    bookshelfSyncTrigger = bookshelfSyncTrigger,
                    consumableRepository = consumableRepository,
                    filtersRepository = myLibraryFiltersRepository,
                    bookshelfSyncWorkerInvoker = bookshelfSyncWorkerInvoker,
                    sortViewModel = myLibrarySortViewModel,
                    getTotalDownloadsSizeUseCase = getTotalDownloadsSizeUseCase,
                    analyticsController = myLibraryAnalyticsController,
                    mediatorMessages = mediatorMessages,
                    flags = flags,
                )
            bookshelfViewModels[bookshelfStatusFilterId] = viewModel
            // Uses the last work list the LiveData holds. If nothing has arrived yet, the value is
            // null and the bookshelf starts as not pending.
            viewModel.setPending(isWorkEnqueued(workInfoLiveData?.value))
            viewModel
        }
    }

    fun onBookshelfStatusFilterSelected(selectedLibraryUiFilter: LibraryUiFilter) {
        // An identical selection is ignored, so it is neither tracked again nor saved again.
        if (bookshelfStatusFilter != selectedLibraryUiFilter.myLibraryFilter) {
            bookshelfStatusFilter = selectedLibraryUiFilter.myLibraryFilter
            Timber.d("selectedBookshelfStatusFilter: %s", bookshelfStatusFilter)
            // Tracking, saving and refreshing run one after another in a single coroutine, so the
            // refresh always starts after the save returns.
            viewModelScope.launch {
                myLibraryAnalyticsController.trackTabSelected(selectedLibraryUiFilter)
                myLibraryFiltersRepository.saveBookshelfStatus(selectedLibraryUiFilter)

                // Refreshes only a bookshelf that is already cached. An uncached filter has
                // nothing to refresh yet.
                bookshelfViewModels[selectedLibraryUiFilter.myLibraryFilter.bookshelfStatusFilterId]?.onBookshelfBooksUpdated()
            }
        }
    }

    fun setShowLog(showLog: Boolean) {
        uiState.value = uiState.value.copy(showLog = showLog)
    }

    fun scrollToTop() {
        Timber.d("scrollToTop")

        viewModelScope.launch {
            // Reads the saved selection rather than the in-memory field, so it scrolls the
            // bookshelf that was last persisted.
            val filter = myLibraryPref.fetchSelectedBookshelfStatusFilter()
            bookshelfViewModels[filter.bookshelfStatusFilterId]?.scrollToTop()
        }
    }

    fun setExcludeKidsBooksFilter(excludeKidsBooks: Boolean) {
        // Applies to the current in-memory filter. It is a no-op while that filter has not loaded
        // yet.
        bookshelfStatusFilter?.let {
            viewModelScope.launch {
                myLibraryFiltersRepository.saveFilter(it, excludeKidsBooks)
                bookshelfViewModels[it.bookshelfStatusFilterId]?.onBookshelfBooksUpdated()
            }
        }
    }

    // Releases the forever-observer registered for the latest token.
    override fun onCleared() {
        super.onCleared()
        removeWorkInfoObserver()
    }

}
