/*
 * Holds a consumable's list status and the milliseconds since it changed, without a user id.
 */
package consumable

import com.galdemex.base.models.mylibrary.MyLibraryListStatus

data class ConsumableStatusDeltaChange (
    val consumableId: String,
    val status: MyLibraryListStatus,
    val millisecondsSinceChange: Long
)
