/*
 * Applies bookshelfData.mapLoadStateOf to every upstream load state by collecting the upstream
 * through a MappedCollector, so each collect call starts a fresh upstream collection.
 */
package com.galdemex.mylibrary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bookshelf2.BookshelfLoadState

/**
 * Flow that maps upstream BookshelfLoadState using BookshelfData.
 */
class MappedFlow(
    private val upstream: Flow<BookshelfLoadState>,
    private val bookshelfData: BookshelfData
) : Flow<BookshelfLoadState> {

    override suspend fun collect(collector: FlowCollector<BookshelfLoadState>) {
        upstream.collect(MappedCollector(collector, bookshelfData))
    }
}
