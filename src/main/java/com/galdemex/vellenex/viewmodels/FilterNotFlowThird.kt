/*
 * Each collection runs the upstream flow anew and passes its values through a fresh
 * FilterNotCollectorThird that wraps the caller's collector.
 */
package com.galdemex.vellenex.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ui.state.BookDetailsState

/**
 * Flow of book details states without loading states.
 */
class FilterNotFlowThird(
    private val upstream: Flow<BookDetailsState>
) : Flow<BookDetailsState> {

    override suspend fun collect(collector: FlowCollector<BookDetailsState>) {
        upstream.collect(FilterNotCollectorThird(collector))
    }
}
