package com.galdemex.vellenex.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ui.state.BookDetailsState

/**
 * Represents a flow of book details states, filtering out any loading states.
 *
 * @param upstream The upstream flow of book details states.
 */
internal class FilterNotFlow(
    private val upstream: Flow<BookDetailsState>
) : Flow<BookDetailsState> {

    /**
     * Collects the filtered book details states and emits only non-loading states to the collector.
     *
     * @param collector The collector to emit the filtered book details states to.
     */
    override suspend fun collect(collector: FlowCollector<BookDetailsState>) {
        // Each collect call wraps the given collector, so Loading is dropped and every other state
        // passes unchanged in upstream order.
        upstream.collect(FilterNotCollector(collector))
    }
}
