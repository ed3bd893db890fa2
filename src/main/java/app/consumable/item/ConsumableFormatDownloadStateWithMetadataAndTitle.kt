/*
 * Room row with a format's download state, its invoker, display flag, size and the consumable
 * title.
 */
package app.consumable.item

import androidx.room.Embedded
import consumable.ConsumableFormatDownloadStateEntity
import consumable.InvocationSource

public data class ConsumableFormatDownloadStateWithMetadataAndTitle(
    @Embedded
    val consumableFormatDownloadStateEntity: ConsumableFormatDownloadStateEntity,
    val invokedBy: InvocationSource?,
    val display: Boolean?,
    val sizeInBytes: Long?,
    val title: String,
)
