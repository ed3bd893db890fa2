package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector
import bookshelf2.BookshelfLoadState

/**
 * Collector that filters load states based on refresh conditions.
 * Drops pending states while no refresh is requested and no manual refresh is running.
 */
class FilteredLoadStateCollector(
    private val collector: FlowCollector<BookshelfLoadState>,
    private val bookshelfData: BookshelfData
) : FlowCollector<BookshelfLoadState> {

    /**
     * A value is dropped only when all three hold: no refresh requested, no manual refresh and a
     * pending state.
     */
    override suspend fun emit(value: BookshelfLoadState) {
        // A null refreshRequested counts the same as false.
        val shouldDrop = bookshelfData.refreshRequested.value != true &&
            !bookshelfData.isManuallyRefreshing &&
            value.isPending()
        if (!shouldDrop) {
            collector.emit(value)
        }
    }
}
