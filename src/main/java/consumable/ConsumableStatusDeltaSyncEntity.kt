/*
 * Records one consumable's status change for a user's list, with its queue state and the time it
 * was inserted.
 */
package consumable

import com.galdemex.base.models.mylibrary.MyLibraryListStatus

data class ConsumableStatusDeltaSyncEntity (
    val consumableId: String,
    val userId: String,
    val listId: String,
    val syncStatus: QueueState,
    val status: MyLibraryListStatus,
    val insertedAt: Long
)
