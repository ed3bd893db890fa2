/*
 * Exposes a download-state flow as a Flow of HorizontalBookItem: each collect subscribes to the
 * source and maps its lists through DownloadStatusCollector for the given block.
 */
package com.galdemex.inspirational_pages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.galdemex.base.models.download.ConsumableFormatDownloadState

internal class DownloadStatusFlow(
    private val it: Flow<List<ConsumableFormatDownloadState>>,
    private val block: HorizontalBookItem,
    private val model: InspirationalPageViewModel,
) : Flow<HorizontalBookItem> {
    override suspend fun collect(collector: FlowCollector<HorizontalBookItem>) {
        it.collect(DownloadStatusCollector(collector, block, model))
    }
}
