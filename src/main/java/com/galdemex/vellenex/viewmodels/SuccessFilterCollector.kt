package com.galdemex.vellenex.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import ui.state.BookDetailsState

/**
 * Forwards only successful book details states to the downstream collector.
 */
class SuccessFilterCollector(
    private val collector: FlowCollector<BookDetailsState>
) : FlowCollector<BookDetailsState> {

    override suspend fun emit(details: BookDetailsState) {
        // Every other state is dropped, and emit returns without forwarding anything.
        if (details is BookDetailsState.BookDetails) {
            collector.emit(details)
        }
    }
}
