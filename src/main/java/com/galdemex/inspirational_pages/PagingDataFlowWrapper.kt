/*
 * Exposes the upstream paging flow as a Flow whose pages pass through a PagingDataMappingCollector
 * bound to the view model before reaching the collector.
 */
package com.galdemex.inspirational_pages

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingDataFlowWrapper(
    private val upstream: Flow<PagingData<ContentBlock>>,
    private val model: InspirationalPageViewModel
) : Flow<PagingData<ContentBlock>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<ContentBlock>>
    ) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect(PagingDataMappingCollector(collector, model))
    }
}
