/*
 * Builds a flow that collects its upstream through a NonEmptyIdsCollector, so only values with a
 * non-empty id reach the caller's collector.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter out [ConsumableIds] that have an empty ID.
 */
class NonEmptyIdsFlow(
    private val upstream: Flow<ConsumableIds>
) : Flow<ConsumableIds> {

    /**
     * Upstream is collected anew for each collector, and nothing is cached between calls.
     */
    override suspend fun collect(collector: FlowCollector<ConsumableIds>) {
        upstream.collect(NonEmptyIdsCollector(collector))
    }
}
