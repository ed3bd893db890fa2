package com.galdemex.vellenex.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import ui.state.BookDetailsState

/**
 * Forwards every book details state except the loading state.
 */
internal class FilterNotCollector(
    private val collector: FlowCollector<BookDetailsState>
) : FlowCollector<BookDetailsState> {

    override suspend fun emit(details: BookDetailsState) {
        // Only Loading is excluded, so any other state type passes through unchanged.
        if (details !is BookDetailsState.Loading) {
            collector.emit(details)
        }
    }
}
