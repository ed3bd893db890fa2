package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.FlowCollector

// Passes on only ids whose id is not empty.
class IdsFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a ConsumableIds at runtime, whatever T is, or this cast throws.
        if ((value as ConsumableIds).id.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
