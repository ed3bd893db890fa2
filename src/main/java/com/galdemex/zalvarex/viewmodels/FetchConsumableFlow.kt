/*
 * Collecting this flow collects the source through FetchConsumableFilterCollector, so only
 * non-empty strings reach the collector, in source order.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchConsumableFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            FetchConsumableFilterCollector(
                collector = collector,
            ),
        )
    }
}
