/*
 * Wraps a downstream collector and calls it only for values with a non-empty id; any other value
 * is dropped silently.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyIdsFilterCollector(
    private val collector: FlowCollector<ConsumableIds>
) : FlowCollector<ConsumableIds> {

    override suspend fun emit(value: ConsumableIds) {
        if (value.id.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
