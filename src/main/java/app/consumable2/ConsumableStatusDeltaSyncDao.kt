/*
 * Keeps a queue of consumable status changes per user and list, where each row's syncStatus moves
 * between PENDING (waiting) and ACTIVE (being sent). insertPendingChange enqueues as PENDING.
 * onSyncStart, as one transaction, promotes every PENDING row to ACTIVE and returns the ACTIVE
 * rows to send. If the send fails, onSyncFailed puts the failed ids back to PENDING; markActive
 * sets ids to ACTIVE directly. observeSyncStatuses streams every row, with titles, for all users
 * and lists.
 */
package app.consumable2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import consumable.ConsumableStatusDeltaSyncEntity
import consumable.ConsumableStatusDeltaSyncEntityWithTitle
import consumable.PendingConsumableStatusChange
import consumable.QueueState
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConsumableStatusDeltaSyncDao {

    /**
     * Returns the number of rows changed; an empty id list matches nothing and returns 0.
     */
    @Query("UPDATE ConsumableStatusDeltaSyncEntity SET syncStatus = :syncStatus WHERE consumableId in (:consumableIds) AND userId = :userId AND listId = :listId")
    abstract suspend fun updateSyncStatusByIds(
        consumableIds: List<String>,
        userId: String,
        syncStatus: QueueState,
        listId: String
    ): Int

    @Query("SELECT * FROM ConsumableStatusDeltaSyncEntity WHERE syncStatus = :syncStatus AND userId = :userId AND listId = :listId")
    abstract suspend fun getConsumablesBySyncStatus(
        userId: String, syncStatus: QueueState, listId: String
    ): List<ConsumableStatusDeltaSyncEntity>

    @Transaction
    @Query("SELECT * FROM ConsumableStatusDeltaSyncEntity")
    abstract fun observeSyncStatuses(): Flow<List<ConsumableStatusDeltaSyncEntityWithTitle>>

    /**
     * Each new change starts as PENDING. REPLACE means a conflicting existing row is overwritten
     * and goes back to PENDING even if it was ACTIVE.
     */
    suspend fun insertPendingChange(
        pendingChange: PendingConsumableStatusChange
    ) = insertSyncStatus(
        ConsumableStatusDeltaSyncEntity(
            consumableId = pendingChange.consumableId,
            userId = pendingChange.userId,
            listId = pendingChange.listId,
            syncStatus = QueueState.PENDING,
            status = pendingChange.status,
            insertedAt = pendingChange.insertedAt
        )
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertSyncStatus(entity: ConsumableStatusDeltaSyncEntity)

    /**
     * Ids found both in ACTIVE and in PENDING rows are forced to ACTIVE. Example: ACTIVE [a, b]
     * and PENDING [b, c] give the intersection [b], so b's rows become ACTIVE and c stays PENDING.
     */
    private suspend fun validateSyncStatuses(userId: String, listId: String) {
        val activeConsumablesWithStatus =
            getConsumablesBySyncStatus(userId, QueueState.ACTIVE, listId)
                .map { it.consumableId }
        if (activeConsumablesWithStatus.isEmpty()) {
            // if there aren't any active then there aren't any inconsistencies
            return
        }
        val pendingConsumablesWithStatus =
            getConsumablesBySyncStatus(userId, QueueState.PENDING, listId)
                .map { it.consumableId }
        val inconsistencies = pendingConsumablesWithStatus.intersect(activeConsumablesWithStatus.toSet()).toList()
        updateSyncStatusByIds(inconsistencies, userId, QueueState.ACTIVE, listId)
    }

    /**
     * Ids still listed as PENDING are treated as not failed and set to ACTIVE; the rest go back to
     * PENDING for the next sync. Example: failed [a, b] with PENDING [b] sets a to PENDING and b
     * to ACTIVE. Only the count of the PENDING update is returned.
     */
    suspend fun onSyncFailed(consumableIds: List<String>, userId: String, listId: String): Int {
        val pendingConsumablesWithStatus =
            getConsumablesBySyncStatus(userId, QueueState.PENDING, listId)
                .map { it.consumableId }
        // List minus removes every occurrence of each PENDING id.
        val reallyFailedConsumableIds = consumableIds - pendingConsumablesWithStatus
        val rowsUpdated = setSyncStatusForIds(reallyFailedConsumableIds, userId, QueueState.PENDING, listId)
        updateSyncStatusByIds(consumableIds - reallyFailedConsumableIds, userId, QueueState.ACTIVE, listId)
        return rowsUpdated
    }

    /**
     * Moves every row of this user and list from the old status to the new one and returns how
     * many moved.
     */
    @Query("UPDATE ConsumableStatusDeltaSyncEntity SET syncStatus = :syncStatusNew WHERE syncStatus = :syncStatusOld AND userId = :userId AND listId = :listId")
    abstract suspend fun updateSyncStatusFrom(
        userId: String,
        syncStatusOld: QueueState,
        syncStatusNew: QueueState,
        listId: String
    ): Int

    @Query("UPDATE ConsumableStatusDeltaSyncEntity SET syncStatus = :syncStatus WHERE consumableId in (:consumableIds) AND userId = :userId AND listId = :listId")
    abstract suspend fun setSyncStatusForIds(
        consumableIds: List<String>,
        userId: String,
        syncStatus: QueueState,
        listId: String
    ): Int

    /**
     * Room overrides this open method to run reconcile, promote and read in one transaction. The
     * promotion must come before the read so that rows that just became ACTIVE are included in
     * what is returned.
     */
    @Transaction
    open suspend fun onSyncStart(userId: String, listId: String): List<ConsumableStatusDeltaSyncEntity> {
        validateSyncStatuses(userId, listId)

        updateSyncStatusFrom(
            userId = userId,
            syncStatusOld = QueueState.PENDING,
            syncStatusNew = QueueState.ACTIVE,
            listId = listId
        )


        // get the latest to insert
        return getConsumablesBySyncStatus(
            userId = userId,
            syncStatus = QueueState.ACTIVE,
            listId = listId
        )
    }

    suspend fun markActive(consumableIds: List<String>, userId: String, listId: String) =
        updateSyncStatusByIds(consumableIds, userId, QueueState.ACTIVE, listId)
}
