/*
 * Forwards each emitted string to the wrapped collector unless it is empty, so empty strings are
 * dropped.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class FetchConsumableFilterCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
