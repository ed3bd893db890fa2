/*
 * Answers whether one resource type of a consumable is downloaded, by asking the download-state
 * checker about the DOWNLOADED state only.
 */
package com.galdemex.base.consumable

import app.consumable.CheckDownloadStateUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import consumable.ConsumableResourceType
import javax.inject.Inject

class IsConsumableResourceDownloadedUseCase @Inject constructor(
    private val checkDownloadStateUseCase: CheckDownloadStateUseCase,
) {
    suspend fun isDownloaded(consumableId: ConsumableIds, resourceType: ConsumableResourceType): Boolean {
        // Both lists hold a single element, so the result concerns exactly this type and state.
        return checkDownloadStateUseCase.hasDownloadTypesWithDownloadState(
            consumableIds = consumableId,
            resourceTypes = listOf(resourceType),
            downloadStates = listOf(DownloadState.DOWNLOADED),
        )
    }
}
