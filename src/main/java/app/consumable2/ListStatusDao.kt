/*
 * Reads and clears the stored resourceVersion string of each consumable list, per user.
 */
package app.consumable2

import androidx.room.Dao
import androidx.room.Query
import consumable.ConsumableListResourceVersionEntity
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ListStatusDao : BaseDao<ConsumableListResourceVersionEntity> {

    /**
     * Null when no row exists for this user and list.
     */
    @Query("SELECT resourceVersion FROM consuambles_list_resource_version_table WHERE userId =:userId AND consumableListId =:listId")
    abstract suspend fun getStatus(listId: String, userId: String): String?

    @Query("SELECT resourceVersion FROM consuambles_list_resource_version_table WHERE consumableListId =:listId")
    abstract fun observeStatus(listId: String): Flow<String?>

    /**
     * Deletes the rows of every user, not only one, and returns how many were deleted.
     */
    @Query("SELECT COUNT(1) FROM consuambles_list_resource_version_table")
    abstract suspend fun deleteAll(): Int

    /**
     * Removes only this user's rows; the versions of other users stay.
     */
    @Query("DELETE FROM consuambles_list_resource_version_table WHERE userId = :userId")
    abstract suspend fun clearForUser(userId: String)
}
