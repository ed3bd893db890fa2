package com.galdemex.base.consumable

import com.galdemex.base.models.consumable.ConsumableIds

/**
 * Private to this file, so only code in this file can build one.
 */
private data class DownloadParams(
    val consumableIds: ConsumableIds,
    val includeAutomaticallyDownloadedEpubs: Boolean,
    val includeOnlyTheDisplayableDownloadState: Boolean
)
