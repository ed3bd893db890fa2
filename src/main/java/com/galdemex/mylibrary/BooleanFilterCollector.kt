package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes every boolean value on to the downstream collector.
 */
class BooleanFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    /**
     * Nothing is dropped, so both true and false reach downstream.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }
}
