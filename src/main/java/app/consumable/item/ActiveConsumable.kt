/*
 * Groups a consumable and its formats with the stored active-consumable entity; autoPlay and
 * formats may be null.
 */
package app.consumable.item

import com.galdemex.base.database.consumable.pojo.PlaybackMetadataFormat
import consumable.ActiveConsumableEntity

data class ActiveConsumable(
    val consumable: ConsumableWithFormats,
    val autoPlay: Boolean?,
    val formats: List<PlaybackMetadataFormat>?,
    val activeConsumableEntity: ActiveConsumableEntity
)
