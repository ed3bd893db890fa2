package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters empty strings before emitting.
 * Only emits non-empty strings to the downstream collector.
 */
class NonEmptyStringCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Strings made only of whitespace are not empty, so they still pass.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
