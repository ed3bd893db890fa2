/*
 * Collecting this flow collects the source through SpecialFilterCollector, so only non-empty
 * strings are passed downstream, in their original order.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            SpecialFilterCollector(
                collector = collector,
            ),
        )
    }
}
