/*
 * Room row holding nullable previous and next page keys under a pageKeyId.
 */
package user.following

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userFollowing_keys")
data class UserFollowingPageKeys(
    @PrimaryKey val pageKeyId: String,
    val prevKey: String?,
    val nextKey: String?
)
