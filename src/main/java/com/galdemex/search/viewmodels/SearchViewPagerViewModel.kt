/*
 * Supplies paged search results to a pager screen and keeps each result item annotated with
 * per-user state. Search inputs (query, filter and cached trending searches) are written straight
 * into the shared paging repository, which builds its pager from the searchState flow. The paged
 * stream is cached in viewModelScope and then combined with either bookshelf statuses or the
 * finished list, depending on a flag. It is then combined with the user's download states, so each
 * upstream emission re-maps the latest page data. applySearch stores the term and filter before
 * calling the caller's trigger callback.
 */
package com.galdemex.search.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.search.CachedTrendingSearches
import app.search.model.ResultState
import app.search3.SearchCategory
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import consumable2.ConsumableService
import download.DownloadStates
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import listitems.consumables.applyDownloadStates
import listitems.consumables.applyFinished
import listitems.consumables.applyLibraryStatuses
import mylibrary.status.ObserveBookshelfStatusForUserUseCase
import search.paging.SearchPagingRepository

class SearchViewPagerViewModel @Inject constructor(
    private val searchRepository: SearchPagingRepository,
    private val downloadStates: DownloadStates,
    private val flags: Flags,
    private val bookDetailsRepository: ConsumableService,
    private val observeBookshelfStatusForUserUseCase: ObserveBookshelfStatusForUserUseCase
) :
    ViewModel() {
    /**
     * Supplied through updateFinishedBooks and read only by the branch where bookshelf delta sync
     * is off.
     */
    private val finishedBooks = MutableStateFlow<List<Int>>(emptyList())
    /**
     * Starts at EMPTY; it is handed to the repository's paging source factory and exposed
     * read-only as state.
     */
    private val searchState: MutableStateFlow<ResultState> =
        MutableStateFlow(ResultState.EMPTY)
    val state: StateFlow<ResultState> = searchState
    /**
     * Set by applySearch: true only when the term is the empty string, so a term of one space
     * counts as non-empty.
     */
    private var emptyQuery = false

    /**
     * Built once on first access, so the flag is read only then. cachedIn comes before combine so
     * that new statuses or downloads re-map the cached pages instead of restarting paging. Nothing
     * is emitted until every combined source has emitted at least once.
     */
    val pagingDataFlow: Flow<PagingData<BaseListItemProperties>> by lazy {
        if (flags.isBookshelfDeltaSync()) {
            searchRepository.createPagingSourceFactory(searchState)
                .flow.cachedIn(viewModelScope)
                .combine(observeBookshelfStatusForUserUseCase.bookshelfStatuses) { pagingData, consumableStatuses ->
                    updatePagingDataWithConsumableBookshelfStatus(
                        pagingData,
                        consumableStatuses
                    )
                }
                .combine(downloadStates.userDownloadStates) { pagingData, downloads ->
                    updatePagingDataWithConsumableFormatDownloadState(
                        pagingData,
                        downloads
                    )
                }
        } else {
            // Same chain, but finished marks come from the local finishedBooks flow instead of
            // bookshelf statuses.
            searchRepository.createPagingSourceFactory(searchState)
                .flow.cachedIn(viewModelScope)
                .combine(finishedBooks) { pagingData, finished ->
                    updatePagingDataFinishedInfo(pagingData, finished)
                }
                .combine(downloadStates.userDownloadStates) { pagingData, downloads ->
                    updatePagingDataWithConsumableFormatDownloadState(
                        pagingData,
                        downloads
                    )
                }
        }
    }

    private fun updatePagingDataFinishedInfo(
        pagingData: PagingData<BaseListItemProperties>,
        finishedBooks: List<Int>
    ): PagingData<BaseListItemProperties> {
        // The transform is applied to each item as its page is delivered. Every new finished list
        // produces a fresh PagingData.
        return pagingData.map {
            it.applyFinished(finishedBooks)
        }
    }

    private fun updatePagingDataWithConsumableBookshelfStatus(
        pagingData: PagingData<BaseListItemProperties>,
        consumableStatusList: List<LibraryConsumableStatus>
    ): PagingData<BaseListItemProperties> {
        return pagingData.map {
            it.applyLibraryStatuses(consumableStatusList)
        }
    }

    private fun updatePagingDataWithConsumableFormatDownloadState(
        pagingData: PagingData<BaseListItemProperties>,
        downloadStates: List<ConsumableFormatDownloadState>
    ): PagingData<BaseListItemProperties> {
        return pagingData.map {
            it.applyDownloadStates(downloadStates)
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared, and no result
     * reaches the caller.
     */
    fun convertToVelleNex(consumable: Consumable) {
        viewModelScope.launch {
            bookDetailsRepository.convertToVelleNex(consumable, true)
        }
    }

    /**
     * Changes only repository settings. The query and emptyQuery stay as they are, and no search
     * is triggered.
     */
    fun updateSearchFilters(cachedTrendingSearches: CachedTrendingSearches, value: SearchCategory) {
        searchRepository.cachedTrendingSearches = cachedTrendingSearches
        searchRepository.filterType = value
    }

    fun isEmptyQuery() = emptyQuery

    /**
     * Reads the repository's current query: a query of "cats" gives "search: cats".
     */
    fun searchLabel() = "search: " + searchRepository.query

    /**
     * Query and filter are set before triggerSearch runs, so the callback already sees the new
     * values.
     */
    fun applySearch(searchTerm: String, filterType: SearchCategory, triggerSearch: () -> Unit) {
        searchRepository.query = searchTerm
        searchRepository.filterType = filterType
        emptyQuery = searchTerm.isEmpty()
        triggerSearch()
    }

    fun updateFinishedBooks(update: List<Int>) {
        // Because MutableStateFlow drops a value equal to the current one, an identical list
        // causes no re-mapping.
        finishedBooks.value = update
    }
}
