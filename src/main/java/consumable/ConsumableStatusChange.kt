/*
 * Holds one user's list status for one consumable as immutable data.
 */
package consumable

import com.galdemex.base.models.mylibrary.MyLibraryListStatus

data class ConsumableStatusChange (
    val consumableId: String,
    val userId: String,
    val status: MyLibraryListStatus
)
