/*
 * Wraps a downstream collector so each load state is replaced by bookshelfData.mapLoadStateOf
 * before it is emitted, one for one and in order, with nothing dropped.
 */
package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector
import bookshelf2.BookshelfLoadState

/**
 * Collector that maps BookshelfLoadState using BookshelfData before emitting.
 */
class MappedCollector(
    private val collector: FlowCollector<BookshelfLoadState>,
    private val bookshelfData: BookshelfData
) : FlowCollector<BookshelfLoadState> {

    override suspend fun emit(value: BookshelfLoadState) {
        collector.emit(bookshelfData.mapLoadStateOf(value))
    }
}
