/*
 * Query row that embeds a consumable with its formats and adds one format's type, percentage, byte
 * count and state.
 */
package app.consumable.item

import androidx.room.Embedded

data class ConsumableWithDownloadState(
    @Embedded
    val consumable: ConsumableWithFormats,
    val formatType: String,
    val percentageDownloaded: Int,
    val bytesDownloaded: Long,
    val downloadState: String
)
