/*
 * Wraps a state flow so each collection runs the upstream through FilterBookDetailsCollector,
 * yielding only BookDetails states; nothing is buffered or cached.
 */
package com.galdemex.vellenex.viewmodels

import ui.state.BookDetailsState as ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterBookDetailsFlow(
    private val upstream: Flow<ViewState>
) : Flow<ViewState> {
    override suspend fun collect(downstream: FlowCollector<ViewState>) {
        upstream.collect(FilterBookDetailsCollector(downstream))
    }
}
