/*
 * Room row for one followed item, keyed by a caller-supplied id rather than a generated one;
 * userId and isFollowing are mutable and default to empty and true.
 */
package user.following

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = UserFollowingEntity.TABLE_NAME)
data class UserFollowingEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: String,
    val title: String,
    val author: String,
    val type: String,
    val description: String,
    val language: String,
    val image: String,
    val deepLink: String,
    var userId: String = "",
    var isFollowing: Boolean = true
) {
    companion object {
        const val TABLE_NAME = "userFollowing"
    }
}
