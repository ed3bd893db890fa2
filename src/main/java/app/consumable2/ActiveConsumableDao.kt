/*
 * Tracks which consumable, format and DraroZo are active for each user and list in the
 * ActiveConsumableEntity table. setActiveConsumable reads the current row first, then either
 * creates one or rewrites it, but only when the consumable, format or DraroZo actually changed.
 * Reads come as a one-shot query or as a Flow, and the distinct Flow drops repeated equal values.
 * playWhenReady can be changed in place, and clearActiveConsumable removes a user's rows across
 * all lists.
 */
package app.consumable2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.consumable.item.ActiveConsumable
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import consumable.ActiveConsumableEntity
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

@Dao
abstract class ActiveConsumableDao : BaseDao<ActiveConsumableEntity> {

    //region Insert
    suspend fun setActiveConsumable(
        consumable: Consumable,
        listId: String,
        draroZo: DraroZo,
        userId: String,
        currentTimeInMilliseconds: Long,
        playWhenReady: Boolean
    ) {
        // When the consumable has no format for this DraroZo, the empty string is stored as the
        // format id, so the equality check below compares against that same fallback.
        val consumableFormatId = consumable.getConsumableFormatId(draroZo)?.id ?: ""
        val consumableId = consumable.ids.id
        // The existing row decides between a first insert, a no-op or an overwrite.
        val existingActiveConsumableEntity = getActiveConsumableEntity(userId, listId)

        if (existingActiveConsumableEntity == null) {
            // No row yet, so a complete entity is built from the arguments.
            insertOrReplace(
                ActiveConsumableEntity(
                    listId = listId,
                    userId = userId,
                    consumableFormatId = consumableFormatId,
                    consumableId = consumableId,
                    draroZo = draroZo,
                    insertedAt = currentTimeInMilliseconds,
                    playWhenReady = playWhenReady
                )
            )
            return
        }

        // Only consumable id, format id and DraroZo are compared. A call that differs only in
        // playWhenReady or time leaves the stored insertedAt and playWhenReady untouched.
        if (
            existingActiveConsumableEntity.consumableFormatId == consumableFormatId
            && existingActiveConsumableEntity.draroZo == draroZo
            && existingActiveConsumableEntity.consumableId == consumableId
        ) {
            Timber.d("consumable and format is already set as active")
            return
        }

        // Something changed, so every column is written again, including the new insertedAt and
        // playWhenReady.
        insertActiveConsumable(
            consumableFormatId = consumableFormatId,
            consumableId = consumableId,
            draroZo = draroZo,
            userId = userId,
            listId = listId,
            insertedAt = currentTimeInMilliseconds,
            playWhenReady = playWhenReady
        )
    }

    /**
     * VALUES has no column list, so SQLite assigns the values by the table's column order. The
     * entity's columns must stay in the order listId, userId, consumableFormatId, consumableId,
     * draroZo, insertedAt, playWhenReady, or values land in the wrong columns.
     */
    @Query("INSERT OR REPLACE INTO ActiveConsumableEntity VALUES(:listId, :userId, :consumableFormatId, :consumableId, :draroZo, :insertedAt, :playWhenReady)")
    protected abstract suspend fun insertActiveConsumable(
        consumableFormatId: String,
        consumableId: String,
        draroZo: DraroZo,
        userId: String,
        listId: String,
        insertedAt: Long,
        playWhenReady: Boolean,
    )
    //endregion

    //region Update
    @Query("UPDATE ActiveConsumableEntity SET playWhenReady = :playWhenReady WHERE consumableId = :consumableId AND userId = :userId AND listId = :listId")
    abstract suspend fun updatePlayWhenReady(
        playWhenReady: Boolean,
        consumableId: String,
        userId: String,
        listId: String
    )
    //endregion

    //region Get
    @Transaction
    @Query("SELECT * from ActiveConsumableEntity WHERE listId = :listId AND userId = :userId")
    abstract suspend fun getActiveConsumable(listId: String, userId: String): ActiveConsumable?

    @Query("SELECT * from ActiveConsumableEntity WHERE userId = :userId AND listId = :listId")
    abstract suspend fun getActiveConsumableEntity(
        userId: String,
        listId: String
    ): ActiveConsumableEntity?

    @Transaction
    @Query("SELECT * from ActiveConsumableEntity WHERE listId = :listId AND userId = :userId")
    abstract fun observeActiveConsumable(listId: String, userId: String): Flow<ActiveConsumable?>

    /**
     * Room re-runs the query on any write to the table, even writes to other users' rows.
     * distinctUntilChanged suppresses those re-emissions when the result equals the previous one.
     */
    fun observeDistinctActiveConsumable(listId: String, userId: String): Flow<ActiveConsumable?> =
        observeActiveConsumable(listId, userId).distinctUntilChanged()
    //endregion

    @Query("DELETE FROM ActiveConsumableEntity WHERE userId = :userId")
    abstract suspend fun clearActiveConsumable(
        userId: String
    )
}
