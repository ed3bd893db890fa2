/*
 * Wraps a downstream collector for non-empty ids; NonEmptyIdsFlow creates one on each collection.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter out [ConsumableIds] that have an empty ID.
 */
class NonEmptyIdsCollector(
    private val collector: FlowCollector<ConsumableIds>
) : FlowCollector<ConsumableIds> {

    override suspend fun emit(value: ConsumableIds) {
        // Values with an empty id are not emitted at all.
        if (value.id.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
