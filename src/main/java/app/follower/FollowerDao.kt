/*
 * Declares suspend write operations and a PagingSource reader for FollowerEntity rows, where
 * deletes and following-state updates match on an id plus an entity type.
 */
package app.follower

import androidx.paging.PagingSource

interface FollowerDao {

    suspend fun insertFollowings(followings: List<FollowerEntity>)

    suspend fun clearFollowings()

    fun getFollowersPagingSource(): PagingSource<Int, FollowerEntity>

    suspend fun deleteFollower(followerId: String, entityType: String)

    suspend fun updateFollowingState(entityId: String, entityType: String, isFollowing: Boolean)
}
