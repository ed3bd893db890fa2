package com.galdemex.vellenex.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ui.state.BookDetailsState

/**
 * Represents a flow of states for the success filter.
 *
 * @property upstream The upstream flow of book details states.
 */
internal class SuccessFilterFlow(
    private val upstream: Flow<BookDetailsState>
) : Flow<BookDetailsState> {

    /**
     * Collects the upstream flow and applies a filter to only allow successful book details states.
     *
     * @param collector The flow collector to emit the filtered states.
     */
    override suspend fun collect(collector: FlowCollector<BookDetailsState>) {
        // Each collect call wraps the given collector anew, so only success states ever reach it.
        upstream.collect(SuccessFilterCollector(collector))
    }
}
