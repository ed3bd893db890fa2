package com.galdemex.mylibrary

import app.consumable.SortBy
import app.consumable.item.ConsumableListItem
import app.consumable4.ConsumableResource
import bookshelf2.BookshelfLoadState
import com.galdemex.mylibrary.repo.MyLibraryFilter
import featureflags.FeatureFlag
import featureflags3.isEnabled
import gz.ListConverters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

class BookshelfData {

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
            coverIconOverlay = ListConverters.toImmutableList(coverOverlays),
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
