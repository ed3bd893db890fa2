/*
 * For one consumable id, sets the download-state observation parameters and then streams that
 * consumable's bookshelf states into the given collector.
 */
package com.galdemex.zalvarex.viewmodels

import app.bookshelf3.BookshelfState
import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ZalvaRexMenuViewModel.specialFlatMapLatest(
    collector: FlowCollector<BookshelfState>,
    it: String,
) {
    // The parameters are set before emitAll, which suspends until the bookshelf flow completes or
    // collection is cancelled.
    this@specialFlatMapLatest.observeConsumableDownloadStates.setDownloadParams(
        consumableIds = ConsumableIds(id = it),
        includeAutomaticallyDownloadedEpubs = false,
        includeOnlyTheDisplayableDownloadState = false,
    )
    return collector.emitAll(
        this@specialFlatMapLatest.bookshelfDelegate.observeBookshelfState(consumableId = it),
    )
}
