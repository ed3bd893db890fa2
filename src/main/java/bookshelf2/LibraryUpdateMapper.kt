/*
 * Turns collected sync list data into the body for the bookshelf API request. Each change becomes
 * one entry keyed by consumable id; NOT_IN_LIST becomes DELETE with a null status, and any other
 * status becomes SET with its status value.
 */
package bookshelf2

import app.consumable.bookshelfsync.SyncListData
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.mylibrary.sync.LibraryUpdate
import com.galdemex.mylibrary.sync.LibraryUpdateRequest
import consumable.ConsumableStatusDeltaChange

fun toRequest(syncListData: SyncListData): LibraryUpdateRequest {
    return syncListData.toLibraryUpdateRequest()
}

private fun ConsumableStatusDeltaChange.toAction(): SyncAction {
    return if (status == MyLibraryListStatus.NOT_IN_LIST) SyncAction.DELETE else SyncAction.SET
}

private fun SyncListData.toLibraryUpdateRequest(): LibraryUpdateRequest {
    // associateBy keeps the last change for a repeated id, so earlier changes to that title are
    // dropped.
    val updates = this.changes.associateBy(
        ConsumableStatusDeltaChange::consumableId,
        {
            LibraryUpdate(
                it.millisecondsSinceChange,
                it.toAction().apiValue,
                if (it.toAction() == SyncAction.DELETE) null else it.status.status
            )
        }
    )
    return LibraryUpdateRequest(resourceVersion.version.orEmpty(), updates)
}
