package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow mapper that transforms filters into empty state info.
 */
class EmptyFlatMapLatest(private val bookshelfData: BookshelfData) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, filters: Filters) {
        // A new empty-state observation starts for each call, with the given filters.
        val emptyStateFlow = bookshelfData.repository.observeHasItems(filters)
        // Suspends while empty-state values are forwarded, until the flow completes or is
        // cancelled.
        collector.emitAll(emptyStateFlow)
    }
}
