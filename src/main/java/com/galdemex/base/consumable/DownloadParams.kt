package com.galdemex.base.consumable

import com.galdemex.base.models.consumable.ConsumableIds

/**
 * Internal to this module; ObserveConsumableDownloadStates builds one for each request.
 */
internal data class DownloadParams(
    val consumableIds: ConsumableIds,
    val includeAutomaticallyDownloadedEpubs: Boolean,
    val includeOnlyTheDisplayableDownloadState: Boolean
)
