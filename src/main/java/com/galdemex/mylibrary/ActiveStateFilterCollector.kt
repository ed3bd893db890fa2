package com.galdemex.mylibrary

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters KidsBooks states to emit only active states.
 */
class ActiveStateFilterCollector(
    private val collector: FlowCollector<KidsBooks?>
) : FlowCollector<KidsBooks?> {

    override suspend fun emit(value: KidsBooks?) {
        // Null is dropped too, so downstream never gets null despite the nullable type.
        if (value != null && value.excludeKidsBooks) {
            collector.emit(value)
        }
    }
}
