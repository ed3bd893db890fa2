package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Runs for every new [Filters] value: combines the refresh-request and pending flows with the
 * repository's bookshelf flow for the filter's list, maps the result twice and emits all of it
 * into [FlowCollector].
 */
internal class BookshelfFlatMapLatest(
    private val bookshelfData: BookshelfData,
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any>,
        upstreamValue: Filters,
    ) {
        // No value is emitted until all three flows have emitted once; then any new emission
        // re-emits with the latest values of the others.
        combine(
            bookshelfData.refreshRequestedFlow,
            bookshelfData.pendingFlow,
            bookshelfData.repository.getBookshelfItems(upstreamValue.listId),
        ) { itemsPendingHighlight, isNewCatalog, pagingData ->
            LoadStateFlow(itemsPendingHighlight, isNewCatalog, pagingData)
        }
            .map {
                MappedFlow(it, bookshelfData)
            }
            .map {
                bookshelfData.mapBookshelfItems(it)
            }
            .let {
                // Suspends until the combined flow completes or this call is cancelled.
                flowCollector.emitAll(it)
            }
    }
}
