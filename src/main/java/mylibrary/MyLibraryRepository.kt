/*
 * Turns the library screen's Filters into storage requests for a paged book list, an emptiness
 * flag, an item count and list load state. Every request is built from the Filters through
 * toListRequest, which also reads the current session key, so a changed session is picked up
 * whenever a request is rebuilt.
 */
package mylibrary

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.consumable.ConsumableListStorage
import app.consumable.ListDatabaseFilter
import app.consumable.OfflineFirstBookshelfRequest
import app.consumable.SelectedFilterAndSorting
import app.consumable.item.ConsumableListItem
import app.library.mapping.toContentFilter
import com.galdemex.base.util.user.UserSession
import bookshelf2.BookshelfLoadState
import com.galdemex.mylibrary.Filters
import com.galdemex.mylibrary.repo.MyLibraryFilter
import consumable.ListLoadStateEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * Wraps consumable list related logic in one place.
 */
class MyLibraryRepository @Inject constructor(
    private val userPref: UserSession,
    private val consumableListStorage: ConsumableListStorage,
) {

    /**
     * Holds the factory created by the most recent getPagedBooks call, and each call replaces it.
     */
    private var pagingSourceFactory: InvalidatingPagingSourceFactory<Int, ConsumableListItem>? = null

    /**
     * Filters with no content-filter mapping are dropped by mapNotNull, the list status goes into
     * the offline-first request, and the sort order is passed through unchanged.
     */
    private fun Filters.toListRequest(): SelectedFilterAndSorting {
        val userId = userPref.sessionKey
        return SelectedFilterAndSorting(
            userId = userId,
            listId = listId,
            listDatabaseFilter = ListDatabaseFilter(
                selectedBookTypeAndBookshelfStatusFilters.mapNotNull { it.toContentFilter() },
            ),
            offlineFirstBookshelfRequest = OfflineFirstBookshelfRequest(
                filterByBookshelfStatus = listStatus,
            ),
            sortBy = sortBy,
        )
    }

    fun getPagedBooks(filters: Filters): Flow<PagingData<ConsumableListItem>> {
        Timber.d("create bookshelf PagingData")
        Timber.d("filters: %s", filters)
        // The factory hands out a new storage paging source each time the previous one is
        // invalidated, and it rebuilds the request every time it does so.
        val pagingSourceFactory = InvalidatingPagingSourceFactory {
            Timber.d("paging source was invalidated")
            consumableListStorage.pagingSource(filters.toListRequest())
        }
        this.pagingSourceFactory = pagingSourceFactory

        // Loads pages of 15 items, with placeholders enabled for items that are not loaded yet.
        return Pager(
            PagingConfig(pageSize = 15, enablePlaceholders = true),
            pagingSourceFactory = pagingSourceFactory,
        ).flow
    }

    fun observeHasItems(filters: Filters): Flow<Boolean> {
        // Emits the storage's isListEmpty result for these filters and suppresses repeated equal
        // values.
        return consumableListStorage.isListEmpty(filters.toListRequest()).distinctUntilChanged()
    }

    fun observeItemCount(filters: Filters): Flow<Int> {
        // The count query adds the kids filter and drops the exclude-kids filter.
        val countedFilters = filters.selectedBookTypeAndBookshelfStatusFilters
            .toMutableList()
            .also {
                // For example, [CONSUMED, EXCLUDE_KIDS_BOOKS] becomes [CONSUMED, KIDS]. add
                // appends KIDS even if it is already present, and remove drops only the first
                // EXCLUDE_KIDS_BOOKS.
                it.add(MyLibraryFilter.KIDS)
                it.remove(MyLibraryFilter.EXCLUDE_KIDS_BOOKS)
            }.toList()
        val modifiedFilters = filters.copy(selectedBookTypeAndBookshelfStatusFilters = countedFilters)
        return consumableListStorage.countConsumables(modifiedFilters.toListRequest()).distinctUntilChanged()
    }

    fun observeListChanges(listId: String): Flow<BookshelfLoadState> {
        return consumableListStorage.observeListLoadState(listId).mapToLoadState()
    }

    /**
     * A hand-written map that wraps each upstream value, null included, in a BookshelfLoadState.
     * The cast always holds because the source is typed as ListLoadStateEntity?.
     */
    private class MappedLoadStateFlow(private val source: Flow<ListLoadStateEntity?>) :
        Flow<BookshelfLoadState> {
        override suspend fun collect(collector: FlowCollector<BookshelfLoadState>) {
            source.collect(MappedLoadStateCollector(collector))
        }

        private class MappedLoadStateCollector<T>(private val collector: FlowCollector<BookshelfLoadState>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                collector.emit(BookshelfLoadState(value as ListLoadStateEntity?))
            }
        }
    }

    private fun Flow<ListLoadStateEntity?>.mapToLoadState(): Flow<BookshelfLoadState> {
        return MappedLoadStateFlow(this)
    }
}
