/*
 * Turns each emitted list of per-format download states into an updated copy of one
 * HorizontalBookItem and emits it downstream. Only states whose consumableId equals the block's id
 * are used. Every emission is built from the original block, not from the previously emitted copy.
 */
package com.galdemex.inspirational_pages

import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStatusCollector(
    private val collector: FlowCollector<HorizontalBookItem>,
    private val block: HorizontalBookItem,
    private val model: InspirationalPageViewModel,
) : FlowCollector<List<ConsumableFormatDownloadState>> {
    override suspend fun emit(value: List<ConsumableFormatDownloadState>) {
        val relevantItems = value.filter {
            it.consumableId == block.id
        }
        // Audio state takes precedence; the e-book state is the fallback
        val downloadStatus = relevantItems.audioState() ?: relevantItems.eBookState(true)
        this.collector.emit(
            block.copy(
                metadata = block.metadata.copy(
                    downloadState = downloadStatus?.downloadState ?: DownloadState.NOT_DOWNLOADED
                ),
                downloadProgressPct = downloadStatus?.percentageDownloaded ?: 0
            )
        )
    }
}
