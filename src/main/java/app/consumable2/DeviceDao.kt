/*
 * Keeps per-user, per-format playback position rows for consumables, looked up by consumableId,
 * userId and formatType. Writes go through updateDevice, which overwrites on conflict. Reads come
 * either as suspend lookups or as Flows that re-emit when the table changes. Lookups that omit
 * formatType order by lastUpdated, so the newest row across formats comes first.
 */
package app.consumable2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import consumable.ConsumableFormatPositionDeviceEntity
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeviceDao : BaseDao<ConsumableFormatPositionDeviceEntity> {

    /**
     * REPLACE makes this an upsert: a row that clashes on its key is removed and the new one is
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDevice(deviceEntity: ConsumableFormatPositionDeviceEntity)

    /**
     * Emits null while no row matches and the row once one exists, re-emitting on each change to
     * the table.
     */
    @Transaction
    @Query("SELECT * FROM consumable_format_position_device_table WHERE consumableId = :consumableId AND userId = :userId AND formatType = :formatType")
    abstract fun observeEntity(
        consumableId: String,
        userId: String,
        formatType: String
    ): Flow<ConsumableFormatPositionDeviceEntity?>

    /**
     * Runs the same filter as observeEntity and likewise yields at most one row.
     */
    @Transaction
    @Query("SELECT * FROM consumable_format_position_device_table WHERE consumableId = :consumableId AND userId = :userId AND formatType = :formatType")
    abstract fun observeEntities(
        consumableId: String,
        userId: String,
        formatType: String
    ): Flow<ConsumableFormatPositionDeviceEntity?>

    /**
     * One-shot form of the same lookup; null when the key has no row.
     */
    @Transaction
    @Query("select * from consumable_format_position_device_table WHERE consumableId = :consumableId AND userId = :userId AND formatType = :formatType")
    abstract suspend fun findByKey(
        consumableId: String,
        userId: String,
        formatType: String
    ): ConsumableFormatPositionDeviceEntity?

    @Transaction
    @Query("select * from consumable_format_position_device_table WHERE consumableId = :consumableId AND userId = :userId AND formatType = :formatType ORDER BY consumableFormatPositionEntity_positionInSeconds DESC limit 1")
    abstract suspend fun findLatest(
        consumableId: String,
        userId: String,
        formatType: String
    ): ConsumableFormatPositionDeviceEntity?

    @Transaction
    @Query("select * from consumable_format_position_device_table WHERE consumableId = :consumableId AND userId = :userId order by consumableFormatPositionEntity_lastUpdated DESC")
    abstract suspend fun findAllByConsumable(
        consumableId: String,
        userId: String
    ): List<ConsumableFormatPositionDeviceEntity>

    /**
     * Ordered by lastUpdated descending with a single-row return type, so it gives the most
     * recently updated row of any format, or null when the user has none for this consumable.
     */
    @Transaction
    @Query("select * from consumable_format_position_device_table WHERE consumableId = :consumableId AND userId = :userId order by consumableFormatPositionEntity_lastUpdated DESC")
    abstract suspend fun findSingle(
        consumableId: String,
        userId: String
    ): ConsumableFormatPositionDeviceEntity?

    @Query("select count(1) from consumable_format_position_device_table WHERE consumableId =:consumableId AND userId = :userId AND formatType = :formatType")
    abstract suspend fun countByFormat(
        consumableId: String,
        userId: String,
        formatType: String
    ): Int

    /**
     * Returns the deleted-row count from deleteAllEntities, which clears the positions of every
     * user.
     */
    suspend fun deleteAllDevices() = deleteAllEntities()

    @Query("delete from consumable_format_position_device_table")
    abstract suspend fun deleteAllEntities(): Int
}
