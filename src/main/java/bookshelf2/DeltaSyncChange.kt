/*
 * One user's queued change to a title's list status, with its sync state and time.
 */
package bookshelf2

import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import consumable.QueueState

data class DeltaSyncChange(
    val consumableTitle: String,
    val userId: String,
    val syncStatus: QueueState,
    val status: MyLibraryListStatus,
    val insertedAt: String,
)
