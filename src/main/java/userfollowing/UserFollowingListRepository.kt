/*
 * Backs the user-following list and follow actions. A Paging pager lets a remote mediator fill the
 * local database for one user, while the DAO's paging source supplies the rows the UI sees. Follow
 * and unfollow send form requests as flows of Resource states. updateFollowStatus changes only the
 * cached row. clearFollowingsFromDB empties both the followings and their page keys so paging can
 * start fresh.
 */
package userfollowing

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.syrafen.SubscribeResultDto
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.profile.userFollowings.ui.UserFollowingListRemoteMediator
import com.galdemex.profile.userFollowings.ui.UserFollowingStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiResult
import storefront.ProfileApi
import unnamed.toResource
import user.following.UserFollowingDao
import user.following.UserFollowingEntity
import user.following.UserFollowingPageKeysDao
import java.util.Locale
import javax.inject.Inject

class UserFollowingListRepository @Inject constructor(
    private val context: Context,
    private val userFollowingApi: ProfileApi,
    private val userFollowingDao: UserFollowingDao,
    private val userFollowingPageKeysDao: UserFollowingPageKeysDao,
    private val userFollowingStorage: UserFollowingStorage
) {

    @OptIn(ExperimentalPagingApi::class)
    fun pagedFollowings(userId: String): Flow<PagingData<UserFollowingEntity>> {
        // Loads pages of 10 starting from a null key, meaning the first page. A new mediator bound
        // to userId is built on each call. The UI reads only from the DAO, never straight from the
        // network.
        val pager = Pager(
            config = PagingConfig(pageSize = 10),
            initialKey = null,
            remoteMediator = UserFollowingListRemoteMediator(
                context,
                userFollowingApi,
                userId,
                userFollowingDao,
                userFollowingPageKeysDao,
                userFollowingStorage
            ),
            pagingSourceFactory = {
                userFollowingDao.pagingSource()
            }
        )
        return pager.flow
    }

    /**
     * Empties the following rows first and then the stored page keys, so neither table keeps data
     * from an earlier load.
     */
    suspend fun clearFollowingsFromDB() {
        userFollowingDao.clearFollowings()
        userFollowingPageKeysDao.clearAll()
    }


    suspend fun followEntity(
        followUrl: String,
        followableEntity: BookRowEntity
    ): Flow<Resource<ApiResult<SubscribeResultDto>>> =
        flow {
            // Emits loading first, then the API result converted by toResource. Any Exception
            // emits an error with an empty message that wraps ApiConnectionError, so the flow
            // itself does not throw.
            try {
                emit(Resource.loading())
                // form body: entity type name mapped to the consumable id
                val followEntity =
                    mapOf(followableEntity.entityType.name to followableEntity.consumableId)
                val result = userFollowingApi.postForm(followUrl, followEntity)

                emit(result.toResource())
            } catch (t: Exception) {
                emit(Resource.error(msg = "", data = ApiConnectionError(t)))
            }
        }

    /**
     * Follows the same steps as followEntity, but sends the form with deleteForm.
     */
    suspend fun unfollowEntity(
        unfollowUrl: String,
        unfollowableEntity: BookRowEntity
    ): Flow<Resource<ApiResult<SubscribeResultDto>>> =
        flow {
            try {
                emit(Resource.loading())
                // form body: entity type name mapped to the consumable id
                val unfollowEntity =
                    mapOf(unfollowableEntity.entityType.name to unfollowableEntity.consumableId)
                val result = userFollowingApi.deleteForm(unfollowUrl, unfollowEntity)

                emit(result.toResource())
            } catch (t: Exception) {
                emit(Resource.error(msg = "", data = ApiConnectionError(t)))
            }
        }

    /**
     * Changes only the cached row for this consumableId and type; no network request is made here.
     */
    suspend fun updateFollowStatus(bookRowEntity: BookRowEntity, isFollowing: Boolean) {
        val consumableId = bookRowEntity.consumableId
        // The DAO is matched on the lowercased type name, so a name such as Podcast becomes
        // podcast, while the form bodies above send the name unchanged.
        val entityType = bookRowEntity.entityType.name.lowercase(Locale.getDefault())
        userFollowingDao.updateFollowing(consumableId, entityType, isFollowing)
    }
}
