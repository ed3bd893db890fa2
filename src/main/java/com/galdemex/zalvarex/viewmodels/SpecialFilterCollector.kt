/*
 * Forwards only non-empty strings to the wrapped collector; an empty string produces no emission.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
