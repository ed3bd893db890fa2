/*
 * Stores local bookshelf status changes and the per-list resource version used for delta sync. A
 * sync round starts with onSyncStart, which reads the stored version and collects one change per
 * consumable from the DAO. The caller then reports the result: onSyncSuccess marks those
 * consumables active and saves the new version with the current time, while onSyncFailed passes
 * the ids back to the DAO. New edits enter through addPendingChange, and changes streams the DAO's
 * sync statuses.
 */
package app.consumable.bookshelfsync

import app.consumable.TimeProvider
import app.consumable2.ConsumableStatusDeltaSyncDao
import app.consumable2.ListStatusDao
import consumable.ConsumableListResourceVersion
import consumable.ConsumableListResourceVersionEntity
import consumable.ConsumableStatusChange
import consumable.ConsumableStatusDeltaChange
import consumable.ConsumableStatusDeltaSyncEntityWithTitle
import consumable.PendingConsumableStatusChange
import consumable.QueueState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ConsumableBookshelfChangesStorage @Inject constructor(
    private val dao: ConsumableStatusDeltaSyncDao,
    private val databaseTime: TimeProvider,
    private val consumableListResourceVersionDao: ListStatusDao,
) {
    val changes: Flow<List<ConsumableStatusDeltaSyncEntityWithTitle>>
        get() = dao.observeSyncStatuses()

    /**
     * The version is read first because a null or empty version makes the change list empty, so a
     * round with no stored version sends no changes.
     */
    suspend fun onSyncStart(userId: String, listId: String): SyncListData {
        val resourceVersion = getBookshelfResourceVersion(userId, listId)
        val changes = getUniqueDeltaSyncChanges(userId, listId, resourceVersion)
        return SyncListData(changes, resourceVersion)
    }

    /**
     * Only consumable ids reach the DAO; the stored version is replaced by the given one, stamped
     * with the time provider's current time.
     */
    suspend fun onSyncSuccess(userId: String, changes: List<ConsumableStatusDeltaChange>, resourceVersion: String, listId: String) {
        dao.markActive(changes.map { it.consumableId }, userId, listId)
        consumableListResourceVersionDao.insertOrReplace(ConsumableListResourceVersionEntity(listId, userId, resourceVersion, databaseTime.currentTimeMillis()))
    }

    /**
     * The stored resource version is left as it was, so the next onSyncStart reuses it.
     */
    suspend fun onSyncFailed(userId: String, changes: List<ConsumableStatusDeltaChange>, listId: String) {
        dao.onSyncFailed(changes.map { it.consumableId }, userId, listId)
    }

    /**
     * The insertedAt stamp later becomes millisecondsSinceChange in getUniqueDeltaSyncChanges.
     */
    suspend fun addPendingChange(change: ConsumableStatusChange, listId: String) {
        dao.insertPendingChange(PendingConsumableStatusChange(
            consumableId = change.consumableId,
            userId = change.userId,
            status = change.status,
            insertedAt = databaseTime.currentTimeMillis(),
            listId = listId,
        ))
    }

    suspend fun getCurrentResourceVersion(userId: String, listId: String): ConsumableListResourceVersion {
        return getBookshelfResourceVersion(userId, listId)
    }

    suspend fun getConsumableIdsWithPendingChanges(userId: String, listId: String): List<String> {
        return dao.getConsumablesBySyncStatus(userId, QueueState.PENDING, listId).map { it.consumableId }
    }

    /**
     * While no version is stored for a list, onSyncStart returns no changes for it.
     */
    suspend fun clearResourceVersion(userId: String) {
        consumableListResourceVersionDao.clearForUser(userId)
    }

    private suspend fun getBookshelfResourceVersion(userId: String, listId: String): ConsumableListResourceVersion {
        val resourceVersion = consumableListResourceVersionDao.getStatus(listId, userId)
        return ConsumableListResourceVersion(resourceVersion)
    }

    /**
     * Returns the latest change per consumable to sync, or an empty list when no resource version is stored.
     */
    private suspend fun getUniqueDeltaSyncChanges(userId: String, listId: String, resourceVersion: ConsumableListResourceVersion): List<ConsumableStatusDeltaChange> {
        if (resourceVersion.version.isNullOrEmpty()) {
            return listOf()
        }

        // Keyed by consumable id, so a later row overwrites an earlier one while LinkedHashMap
        // keeps first-seen order: rows A1, B, A2 give A2, B.
        val resultMap = LinkedHashMap<String, ConsumableStatusDeltaChange>()
        // Which duplicate wins depends on the order of rows that this DAO call returns.
        val dbChanges = dao.onSyncStart(userId, listId)

        // Age is measured against the current time. With now 10_000 and insertedAt 4_000,
        // millisecondsSinceChange is 6_000.
        dbChanges.forEach { consumable ->
            resultMap[consumable.consumableId] = ConsumableStatusDeltaChange(
                consumableId = consumable.consumableId,
                status = consumable.status,
                millisecondsSinceChange = databaseTime.currentTimeMillis() - consumable.insertedAt,
            )
        }

        return resultMap.values.toList()
    }
}
