package com.galdemex.inspirational_pages

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMappingCollector<T>(
    private val downstream: FlowCollector<PagingData<ContentBlock>>,
    private val model: InspirationalPageViewModel
) : FlowCollector<T> {

    // Maps horizontal blocks of each emitted page through the view model; other blocks pass unchanged.
    override suspend fun emit(value: T) {
        // T is erased, so only the PagingData type is checked; any other value throws
        // ClassCastException. The mapping runs as items load.
        downstream.emit(
            (value as PagingData<ContentBlock>).map { contentBlock ->
                when (contentBlock) {
                    is HorizontalContentBlock -> model.mapContentItemDownloads(contentBlock)
                    else -> contentBlock
                }
            }
        )
    }
}
