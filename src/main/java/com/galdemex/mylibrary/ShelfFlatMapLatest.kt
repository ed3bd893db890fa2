package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow mapper that transforms filters into shelf data.
 */
class ShelfFlatMapLatest(private val bookshelfData: BookshelfData) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, filters: Filters) {
        // Gets the repository's paged-books flow for these filters; emitAll forwards everything it
        // emits and suspends until that flow ends.
        val shelfFlow = bookshelfData.repository.getPagedBooks(filters)
        collector.emitAll(shelfFlow)
    }
}
