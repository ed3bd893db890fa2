/*
 * Room DAO for page keys. A lookup by pageKeyId returns null when no row matches, inserts replace
 * rows with the same pageKeyId, and clearAll empties the table.
 */
package user.following

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserFollowingPageKeysDao {
    @Query("SELECT * FROM userFollowing_keys WHERE pageKeyId = :id")
    suspend fun getRemoteKeysById(id: String): UserFollowingPageKeys?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeys(remoteKey: List<UserFollowingPageKeys>)

    @Query("DELETE FROM userFollowing_keys")
    suspend fun clearAll()
}
