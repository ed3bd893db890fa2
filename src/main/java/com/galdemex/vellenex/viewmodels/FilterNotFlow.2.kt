package com.galdemex.vellenex.viewmodels

import com.galdemex.vellenex.states.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow(
    private val upstream: Flow<ViewState>
) : Flow<ViewState> {
    override suspend fun collect(downstream: FlowCollector<ViewState>) {
        // Each collection collects upstream anew through FilterNotCollector, so Loading states
        // never reach downstream.
        upstream.collect(FilterNotCollector(downstream))
    }
}
