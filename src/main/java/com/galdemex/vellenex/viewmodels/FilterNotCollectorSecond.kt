package com.galdemex.vellenex.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import ui.state.BookDetailsState

/**
 * Forwards every book details state except the loading state.
 */
internal class FilterNotCollectorSecond(
    private val collector: FlowCollector<BookDetailsState>
) : FlowCollector<BookDetailsState> {

    override suspend fun emit(details: BookDetailsState) {
        // Loading is dropped, and every other state reaches the downstream collector in upstream
        // order.
        if (details !is BookDetailsState.Loading) {
            collector.emit(details)
        }
    }
}
