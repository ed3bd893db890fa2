/*
 * Passes only BookDetails states on to the wrapped collector and silently drops every other state,
 * so downstream sees BookDetails alone.
 */
package com.galdemex.vellenex.viewmodels

import ui.state.BookDetailsState as ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterBookDetailsCollector(
    private val downstream: FlowCollector<ViewState>
) : FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        if (value is ViewState.BookDetails) {
            downstream.emit(value)
        }
    }
}
