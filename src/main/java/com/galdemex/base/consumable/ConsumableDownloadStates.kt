/*
 * Pairs the download state of each format with one overall download size.
 */
package com.galdemex.base.consumable

import com.galdemex.base.models.download.ConsumableFormatDownloadState

data class ConsumableDownloadStates(
    val downloadStates: List<ConsumableFormatDownloadState>,
    val totalDownloadSize: Long,
)
