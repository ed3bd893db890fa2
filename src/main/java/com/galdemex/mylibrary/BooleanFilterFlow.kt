package com.galdemex.mylibrary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes upstream boolean values on to the collector.
 */
class BooleanFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    /**
     * Each collect starts a new upstream collection, and values pass through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFilterCollector(collector))
    }
}
