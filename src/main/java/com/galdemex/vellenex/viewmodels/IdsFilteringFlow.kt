/*
 * Wraps an id flow so that each collection passes values through IdsFilterCollector, which drops
 * ids whose id is empty.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdsFilteringFlow(private val upstream: Flow<ConsumableIds>) : Flow<ConsumableIds> {
    override suspend fun collect(collector: FlowCollector<ConsumableIds>) {
        upstream.collect(IdsFilterCollector(collector))
    }
}
