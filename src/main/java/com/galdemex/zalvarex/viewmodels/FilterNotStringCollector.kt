/*
 * Passes each non-empty string on to the wrapped collector and silently drops empty ones.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class FilterNotStringCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
