/*
 * Collecting this flow collects the source through FilterNotStringCollector, so empty strings
 * never reach the downstream collector.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotStringFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FilterNotStringCollector(collector = collector))
    }
}
