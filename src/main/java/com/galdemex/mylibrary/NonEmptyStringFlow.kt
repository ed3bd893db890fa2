package com.galdemex.mylibrary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters non-empty strings from the upstream flow.
 */
class NonEmptyStringFlow(private val upstream: Flow<String>) : Flow<String> {

    /**
     * Each collect starts a new upstream collection, dropping only empty strings.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonEmptyStringCollector(collector))
    }
}
