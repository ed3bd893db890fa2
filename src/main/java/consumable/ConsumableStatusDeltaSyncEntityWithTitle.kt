/*
 * Carries the same fields as ConsumableStatusDeltaSyncEntity plus the consumable's title, so the
 * queued change can be shown with its name.
 */
package consumable

import com.galdemex.base.models.mylibrary.MyLibraryListStatus

data class ConsumableStatusDeltaSyncEntityWithTitle (
    val consumableId: String,
    val userId: String,
    val listId: String,
    val syncStatus: QueueState,
    val status: MyLibraryListStatus,
    val insertedAt: Long,
    val title: String
)
