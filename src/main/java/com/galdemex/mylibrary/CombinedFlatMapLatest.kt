/*
 * Merges the bookshelf id, sort options, the bucket sort-by flag and the shelf count into load
 * parameters and forwards each result to the given collector.
 */
package com.galdemex.mylibrary

import featureflags.FeatureFlag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Flow mapper that, for each upstream string, switches to a combined flow of all load parameters.
 */
class CombinedFlatMapLatest(private val bookshelfData: BookshelfData) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: String) {
        // Nothing is emitted until all four sources have emitted once; distinctUntilChanged stops
        // repeated equal ids or counts from rebuilding the parameters.
        val combinedFlow = combine(
            bookshelfData.bookshelfIdFlow.distinctUntilChanged(),
            bookshelfData.sortOptions.getSortOptions(),
            bookshelfData.featureFlags.getSortBy(FeatureFlag.MY_LIBRARY_SORT_BY_BUCKET),
            bookshelfData.shelfCountFlow.distinctUntilChanged(),
            LoadParametersBuilder(bookshelfData, null)
        )
        collector.emitAll(combinedFlow)
    }
}
