/*
 * Stores which consumables belong to which lists for each user and exposes them as flows. The
 * protected Room queries select only consumableId and consumableListId, and the public observe
 * functions wrap them in distinctUntilChanged so collectors skip consecutive emissions that
 * compare equal. saveStatus writes a status entity and a sync entity together in one transaction.
 */
package app.consumable2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.consumable.item.ListConsumableStatusEntityAndCreatedAt
import consumable.ListConsumableStatus
import consumable.ListConsumableStatusEntity
import consumable.ListConsumableStatusSyncEntity
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class ConsumableStatusDao : BaseDao<ListConsumableStatusEntity> {

    /**
     * Protected so callers reach it only through the filtered stream of observeByUser.
     */
    @Query("SELECT ListConsumableStatus.consumableId, ListConsumableStatus.consumableListId FROM ListConsumableStatus WHERE userId =:userId")
    protected abstract fun queryByUser(userId: String): Flow<List<ListConsumableStatus>>

    @Query("SELECT ListConsumableStatus.consumableId, ListConsumableStatus.consumableListId FROM ListConsumableStatus WHERE consumableId IN (:consumableIds) AND userId =:userId")
    protected abstract fun queryByConsumableIds(
        consumableIds: Array<String>,
        userId: String,
    ): Flow<List<ListConsumableStatus>>

    fun observeByUser(userId: String): Flow<List<ListConsumableStatus>> = queryByUser(userId).distinctUntilChanged()

    fun observeByConsumableIds(consumableIds: Array<String>,userId: String): Flow<List<ListConsumableStatus>> =
        queryByConsumableIds(consumableIds, userId).distinctUntilChanged()

    /**
     * Clears the table for all users, not just one; the Int is the number of rows removed.
     */
    @Query("DELETE FROM ListConsumableStatus")
    abstract suspend fun deleteAll(): Int

    /**
     * Room runs both writes in one transaction, so if insertRecord throws, the insertOrReplace
     * before it is rolled back too.
     */
    @Transaction
    open suspend fun saveStatus(entityAndCreatedAt: ListConsumableStatusEntityAndCreatedAt) {
        // Each part is optional: a null part is skipped, and when both are null nothing is
        // written.
        entityAndCreatedAt.listConsumableStatusEntity?.let { newRecord ->
            insertOrReplace(newRecord)
        }
        entityAndCreatedAt.entity?.let { entity ->
            insertRecord(entity)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecord(entity: ListConsumableStatusSyncEntity)

    /**
     * Returns the number of rows removed, zero when the user had no status for that consumable.
     */
    @Query("delete from ListConsumableStatus where userId = :userId and consumableId = :consumableId")
    abstract suspend fun deleteByUserAndConsumableId(userId: String, consumableId: String): Int

    /**
     * Null when the user has no status row for that consumable.
     */
    @Query("select * from ListConsumableStatus where userId = :userId and consumableId = :consumableId")
    abstract suspend fun findByUserAndConsumableId(userId: String, consumableId: String): ListConsumableStatusEntity?
}
