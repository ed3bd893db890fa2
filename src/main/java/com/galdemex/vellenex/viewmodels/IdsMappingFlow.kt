/*
 * Wraps an id flow so that every collection sends its values through NonEmptyIdsFilterCollector
 * before they reach the collector.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdsMappingFlow(private val upstream: Flow<ConsumableIds>) : Flow<ConsumableIds> {
    override suspend fun collect(collector: FlowCollector<ConsumableIds>) {
        upstream.collect(NonEmptyIdsFilterCollector(collector))
    }
}
