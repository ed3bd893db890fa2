/*
 * Records a change to a consumable's status on a bookshelf in local storage, then schedules a
 * background sync for the signed-in user. The public method passes straight to a private chain
 * that first reads the user id, so calls without a logged-in user change nothing. Local tables are
 * updated first; then a pending change is stored, and only after that is the sync enqueued.
 */
package mylibrary

import app.consumable.ConsumableListStorage
import app.consumable.ConsumableStorage
import app.consumable.bookshelfsync.ConsumableBookshelfChangesStorage
import com.galdemex.base.util.user.UserSession
import bookshelf2.BookshelfSyncScheduler
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import consumable.ConsumableStatusChange
import javax.inject.Inject
import timber.log.Timber

class UpdateBookshelfStatusUseCase @Inject constructor(
    private val userPref: UserSession,
    private val consumableListStorage: ConsumableListStorage,
    private val bookshelfSyncWorkerInvoker: BookshelfSyncScheduler,
    private val consumableBookshelfChangesStorage: ConsumableBookshelfChangesStorage,
    private val consumableStorage: ConsumableStorage,
) {

    suspend fun insertBookshelfStatus(
        consumable: Consumable,
        status: MyLibraryListStatus,
        bookshelfId: String,
    ) {
        insertBookshelfStatusAndInvokeSync(consumable, status, bookshelfId)
    }

    private suspend fun insertBookshelfStatusAndInvokeSync(
        consumable: Consumable,
        myLibraryListStatus: MyLibraryListStatus,
        bookshelfId: String,
    ) {
        Timber.d("update: %s", myLibraryListStatus)
        val userId = userPref.userId
        // A null userId falls into the false branch, which writes nothing and schedules no sync.
        when (userId != null) {
            true -> {
                updateStateAndInvokeSync(userId, consumable, myLibraryListStatus, bookshelfId)
            }

            false -> {
                // do nothing, user is not logged in
            }
        }
    }

    private suspend fun updateStateAndInvokeSync(
        userId: String,
        consumable: Consumable,
        status: MyLibraryListStatus,
        bookshelfId: String,
    ) {
        // NOT_IN_LIST removes the item from this shelf only. Any other status first makes sure the
        // consumable row exists, then sets its status and refreshes the shelf's list with this
        // item's id.
        when (status) {
              MyLibraryListStatus.NOT_IN_LIST -> {
                consumableListStorage.removeConsumableFromList(userId, consumable.ids.id, bookshelfId)
            }
            else -> {
                consumableStorage.insertConsumableIfNotCached(consumable)
                consumableListStorage.updateConsumableStatus(consumable.ids.id, status.status, userId)
                consumableListStorage.refreshList(
                    bookshelfId,
                    null,
                    userId,
                    consumable.ids.id
                )
            }
        }
        // Built for both branches, removals included, so each status change, removal or not, is
        // kept as a pending change for the sync to send.
        val change = ConsumableStatusChange(
            consumableId = consumable.ids.id,
            userId = userId,
            status = status
        )
        consumableBookshelfChangesStorage.addPendingChange(change, bookshelfId)
        // Enqueued after addPendingChange, so the queued change is already stored when the sync is
        // scheduled.
        bookshelfSyncWorkerInvoker.enqueueSync(userId)
    }
}
