/*
 * Describes one format of a consumable: its type, release date and status, whether its content is
 * locked, and an optional cover image.
 */
package consumable

import app.consumable.item.Image

data class ConsumableFormatEntity(
    val bookFormatId: Int,
    val formatType: String,
    val consumableId: String,
    val releaseDateFormat: String,
    val isReleased: Boolean,
    val consumableFormatId: String,
    val isLockedContent: Boolean,
    val cover: Image?,
)
