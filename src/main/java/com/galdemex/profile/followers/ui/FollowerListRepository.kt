/*
 * Serves follower data to the followers screen through a Paging pager, whose remote mediator fills
 * the local tables while pages are read from the DAO's paging source. Follow, unfollow and remove
 * calls are cold flows that emit loading, then the converted API result, or an error wrapping any
 * thrown exception. Other helpers edit or wipe the local follower and page-key tables.
 */
package com.galdemex.profile.followers.ui

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.syrafen.SubscribeResultDto
import com.galdemex.base.models.viewentities.BookRowEntityType
import app.follower.FollowerDao
import app.follower.FollowerEntity
import app.follower.FollowerPageKeyDao
import followers.data.FollowerListRemoteMediator
import followers.data.FollowerListStorage
import followers.data.ProfileApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiResult
import unnamed.toResource
import javax.inject.Inject

class FollowerListRepository @Inject constructor(
    private val context: Context,
    private val followerApi: ProfileApi,
    private val followerDao: FollowerDao,
    private val followerPageKeysDao: FollowerPageKeyDao,
    private val followerStorage: FollowerListStorage,
) {

    /**
     * Each call creates a new Pager and mediator for userId, with pages of 10 items.
     */
    @ExperimentalPagingApi
    fun followersPagingFlow(userId: String): Flow<PagingData<FollowerEntity>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            remoteMediator = FollowerListRemoteMediator(
                context,
                followerApi,
                userId,
                followerDao,
                followerPageKeysDao,
                followerStorage
            ),
            pagingSourceFactory = { followerDao.getFollowersPagingSource() }
        )
            .flow

    /**
     * Clears the follower rows and then the page keys, dropping both together so no stored page
     * key outlives the rows it paged.
     */
    suspend fun clearFollowersTableInDB() {
        followerDao.clearFollowings()
        followerPageKeysDao.clearPageKeys()
    }

    suspend fun followBackFollower(
        url: String,
        entityId: String
    ): Flow<Resource<ApiResult<SubscribeResultDto>>> = flow {
        try {
            emit(Resource.loading())
            // The query map has one entry, keyed by the USER enum name, with the target id as its
            // value.
            val queryParam = mapOf(BookRowEntityType.USER.name to entityId)
            emit(followerApi.subscribe(url, queryParam).toResource())
        } catch (exception: Exception) {
            // Any exception from the request becomes an error state, so the flow ends with an
            // error rather than throwing to the collector.
            emit(Resource.error("", ApiConnectionError(exception)))
        }
    }

    suspend fun removeFollower(
        userId: String,
        url: String,
        followerId: String
    ): Flow<Resource<ApiResult<Unit>>> = flow {
        try {
            emit(Resource.loading())
            // Follows the same pattern as following back, but the entry is keyed by the FOLLOWERS
            // enum name and the request is scoped to userId.
            val queryParam = mapOf(BookRowEntityType.FOLLOWERS.name to followerId)
            emit(followerApi.removeFollower(userId, url, queryParam).toResource())
        } catch (exception: Exception) {
            emit(Resource.error("", ApiConnectionError(exception)))
        }
    }

    /**
     * Rows are matched by both id and type.
     */
    suspend fun deleteFollower(entity: FollowerEntity){
        followerDao.deleteFollower(entity.id, entity.type)
    }
    suspend fun unfollowBackFollower(
        url: String,
        entityId: String
    ): Flow<Resource<ApiResult<SubscribeResultDto>>> = flow {
        try {
            emit(Resource.loading())
            val queryParam = mapOf(BookRowEntityType.USER.name to entityId)
            emit(followerApi.unsubscribe(url, queryParam).toResource())
        } catch (exception: Exception) {
            emit(Resource.error("", ApiConnectionError(exception)))
        }
    }

    /**
     * Only the local row changes, and no request is sent.
     */
    suspend fun updateFollowingBack(entity: FollowerEntity, isFollowingBack: Boolean){
        followerDao.updateFollowingState(
            entity.id,
            entity.type,
            isFollowingBack
        )
    }
}
