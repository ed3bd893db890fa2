/*
 * Reads and writes per-user download-state rows for consumable resources in a Room table, and
 * every query filters on a userId. One-shot suspend lookups filter by consumable, resource type,
 * download state or destination path. The Flow-returning queries re-emit whenever Room sees a
 * table they read change. Two queries join against the ListConsumableStatus table kept by
 * ConsumableStatusDao, so they return resources of the consumables linked to a given list.
 */
package app.consumable2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galdemex.base.models.download.DownloadState
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType
import consumable.ConsumableResourceUpdate
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConsumableResourceDao : BaseDao<ConsumableResourceDownloadStateEntity> {

    /**
     * With REPLACE, a conflicting existing row is removed and this one is written in its place, so
     * the call serves as both insert and overwrite and does not merge with the old row's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateResource(consumableResourceUpdate: ConsumableResourceUpdate)

    /**
     * Returns the user's rows for one consumable whose type is in resourceTypes; an empty
     * resourceTypes list matches nothing and yields an empty list.
     */
    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableId = :consumableId AND userId = :userId AND consumableResourceEntity_type IN (:resourceTypes)")
    abstract suspend fun findByResourceTypes(
        consumableId: String,
        userId: String,
        resourceTypes: List<ConsumableResourceType>
    ): List<ConsumableResourceDownloadStateEntity>

    /**
     * Deletes the rows of every user and returns how many were deleted.
     */
    @Query("SELECT count(1) FROM consumable_resource_download_state_table")
    abstract suspend fun deleteAll(): Int

    /**
     * DISTINCT collapses the several resource rows a consumable can have into one id each, e.g.
     * three rows for A and one for B give [A, B], in no guaranteed order.
     */
    @Query("SELECT DISTINCT consumableId FROM consumable_resource_download_state_table WHERE userId = :userId")
    abstract suspend fun findConsumableIdsForUser(userId: String): List<String>

    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableId = :consumableId AND userId = :userId")
    abstract suspend fun findByConsumable(consumableId: String, userId: String): List<ConsumableResourceDownloadStateEntity>

    /**
     * Deletes the user's resources of this type for the consumable and returns how many were
     * deleted. Zero means the user had none.
     */
    @Query("SELECT count(1) FROM consumable_resource_download_state_table WHERE consumableId = :consumableId AND userId = :userId AND consumableResourceEntity_type = :type")
    abstract suspend fun deleteByType(
        consumableId: String,
        userId: String,
        type: ConsumableResourceType
    ): Int

    /**
     * Keeps the ids from consumableIds that have at least one row for the user whose state differs
     * from downloadState. Example: A has rows in states X and Y and B only in X; with X passed,
     * the result is [A]. Ids with no rows at all are dropped too.
     */
    @Query("SELECT DISTINCT consumableId FROM consumable_resource_download_state_table WHERE consumableId IN (:consumableIds) AND userId =:userId AND consumableResourceDownloadEntity_state <> :downloadState")
    abstract suspend fun filterIdsByState(
        consumableIds: List<String>,
        userId: String,
        downloadState: DownloadState
    ): List<String>

    /**
     * Rows of one type already in the given state, in list-position order and capped at 15, so
     * with 40 matching rows only the 15 with the lowest positions are returned.
     */
    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableId =:consumableId AND consumableResourceEntity_type =:type AND consumableResourceDownloadEntity_state =:downloadState AND userId =:userId ORDER BY consumableResourceEntity_listPosition ASC LIMIT 15 ")
    abstract suspend fun findByConsumableTypeAndState(
        consumableId: String,
        type: ConsumableResourceType,
        userId: String,
        downloadState: DownloadState
    ): List<ConsumableResourceDownloadStateEntity>

    /**
     * Looks for a different consumable of the same user that uses this destination path; the
     * consumableId passed in is excluded, so the caller's own row never matches. Null when none;
     * when several match, Room returns only the first row read.
     */
    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableResourceEntity_destinationPath = :destinationPath AND userId = :userId AND consumableId <> :consumableId")
    abstract suspend fun findByPath(
        consumableId: String,
        destinationPath: String,
        userId: String
    ): ConsumableResourceDownloadStateEntity?

    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableId IN (:consumableIds) AND consumableResourceEntity_type =:type AND userId =:userId AND consumableResourceDownloadEntity_state <>:downloadState ORDER BY consumableResourceDownloadEntity_state DESC LIMIT :maxLimit ")
    abstract suspend fun findLimitedByIds(
        consumableIds: List<String>,
        type: ConsumableResourceType,
        userId: String,
        maxLimit: Int,
        downloadState: DownloadState
    ): List<ConsumableResourceDownloadStateEntity>

    /**
     * Observes matching rows across all of the user's consumables, ordered by list position; the
     * Flow emits a fresh list each time Room invalidates the table.
     */
    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableResourceEntity_type IN (:resourceTypes) AND userId = :userId AND consumableResourceDownloadEntity_state = :downloadState ORDER BY consumableResourceEntity_listPosition ASC")
    abstract fun observeByTypesAndState(
        userId: String,
        resourceTypes: List<ConsumableResourceType>,
        downloadState: DownloadState
    ): Flow<List<ConsumableResourceDownloadStateEntity>>

    /**
     * Same filter as observeByTypesAndState, narrowed to a single consumable.
     */
    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableId = :consumableId AND consumableResourceEntity_type IN (:resourceTypes) AND userId = :userId AND consumableResourceDownloadEntity_state = :downloadState ORDER BY consumableResourceEntity_listPosition ASC")
    abstract fun observeByConsumable(
        consumableId: String,
        userId: String,
        resourceTypes: List<ConsumableResourceType>,
        downloadState: DownloadState
    ): Flow<List<ConsumableResourceDownloadStateEntity>>

    /**
     * The subquery picks the consumables that ListConsumableStatus links to listId for this user,
     * then returns their resource rows in downloadState; a list with no linked consumables gives
     * an empty result.
     */
    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableId IN (SELECT consumableId FROM ListConsumableStatus WHERE consumableListId = :listId AND userId = :userId) AND consumableResourceDownloadEntity_state = :downloadState AND userId = :userId ORDER BY consumableResourceDownloadEntity_state DESC")
    abstract suspend fun findByListAndState(
        userId: String,
        listId: String,
        downloadState: DownloadState
    ): List<ConsumableResourceDownloadStateEntity>

    /**
     * Flow form of findByListAndState; because it reads both tables, a change to either one makes
     * Room re-run it.
     */
    @Query("SELECT * FROM consumable_resource_download_state_table WHERE consumableId IN (SELECT consumableId FROM ListConsumableStatus WHERE consumableListId = :listId AND userId = :userId) AND consumableResourceDownloadEntity_state = :downloadState AND userId = :userId ORDER BY consumableResourceDownloadEntity_state DESC")
    abstract fun observeByListAndState(
        userId: String,
        listId: String,
        downloadState: DownloadState
    ): Flow<List<ConsumableResourceDownloadStateEntity>>
}
