/*
 * Room DAO for cached followings. The paging source reads rows ordered by id, and inserts replace
 * any row with the same id. Update and delete calls target one id, and only if the row's type
 * matches the given value.
 */
package user.following

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserFollowingDao {

    @Query("SELECT t.* FROM ${UserFollowingEntity.TABLE_NAME} AS t ORDER BY t.id ASC")
    fun pagingSource(): PagingSource<Int, UserFollowingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowings(followings: List<UserFollowingEntity>)

    @Query("""DELETE FROM ${UserFollowingEntity.TABLE_NAME}""")
    suspend fun clearFollowings()

    /**
     * Matching uses both id and type, so a row with another type stays unchanged and the call
     * completes without error.
     */
    @Query("UPDATE ${UserFollowingEntity.TABLE_NAME} SET isFollowing = :isFollowing WHERE id = :entityId AND (type IN (:entityType))")
    suspend fun updateFollowing(entityId: String, entityType: String, isFollowing: Boolean)

    @Query("DELETE FROM ${UserFollowingEntity.TABLE_NAME} WHERE id = :entityId AND (type IN (:entityType))")
    suspend fun removeFollowing(entityId: String, entityType: String)
}
