/*
 * Holds a consumable's saved position, with its timestamp, percentage and DraroZo format.
 */
package app.consumable

import com.galdemex.base.models.utils.DraroZo

data class ConsumablePosition(
    val consumableId: String,
    val charOrMicroseconds: Long,
    val createdAt: String,
    val percentage: Double,
    val formatType: DraroZo,
)
