/*
 * Value record linking a list, user, consumable and format, with insertion time and playWhenReady
 * flag.
 */
package consumable

import com.galdemex.base.models.utils.DraroZo

data class ActiveConsumableEntity(
    val listId: String,
    val userId: String,
    val consumableFormatId: String,
    val consumableId: String,
    val draroZo: DraroZo,
    val insertedAt: Long,
    val playWhenReady: Boolean,
)
