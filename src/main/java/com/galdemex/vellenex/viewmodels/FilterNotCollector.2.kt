package com.galdemex.vellenex.viewmodels

import com.galdemex.vellenex.states.ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector(
    private val downstream: FlowCollector<ViewState>
) : FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        // Drops every Loading state; all other states pass through unchanged and in order.
        if (value !is ViewState.Loading) {
            downstream.emit(value)
        }
    }
}
