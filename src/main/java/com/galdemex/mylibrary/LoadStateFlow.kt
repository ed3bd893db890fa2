package com.galdemex.mylibrary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bookshelf2.BookshelfLoadState

/**
 * Flow that filters BookshelfLoadState based on refresh conditions.
 * Drops pending load states while no refresh is requested and no manual refresh is running.
 */
class LoadStateFlow(
    private val upstream: Flow<BookshelfLoadState>,
    private val bookshelfData: BookshelfData
) : Flow<BookshelfLoadState> {

    /**
     * A new filtering collector wraps each collector, and the refresh checks run on every
     * emission, not once per collection.
     */
    override suspend fun collect(collector: FlowCollector<BookshelfLoadState>) {
        upstream.collect(FilteredLoadStateCollector(collector, bookshelfData))
    }
}
