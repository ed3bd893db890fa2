package com.galdemex.mylibrary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters KidsBooks states, emitting only active states.
 */
class ActiveStateFilterFlow(
    private val upstream: Flow<KidsBooks?>
) : Flow<KidsBooks?> {

    /**
     * Null states, and states where excludeKidsBooks is false, never reach the collector.
     */
    override suspend fun collect(collector: FlowCollector<KidsBooks?>) {
        upstream.collect(ActiveStateFilterCollector(collector))
    }
}
