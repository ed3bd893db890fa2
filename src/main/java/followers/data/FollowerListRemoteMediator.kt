/*
 * Supplies a Paging RemoteMediator with one user's followers. Each load picks a page token from
 * the paging state and the stored page keys, fetches that page from the API, and writes both the
 * page keys and the follower rows to the database. Page keys are looked up by follower id, so they
 * rely on the key rows that FollowerListStorage writes for every fetched item.
 */
package followers.data

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import app.follower.FollowerDao
import app.follower.FollowerEntity
import app.follower.FollowerPageKeyDao
import app.follower.FollowerPageKeys
import app.follower.toFollowerEntities
import com.galdemex.base.database.followerList.FollowerListResponse
import network.ApiConnectionError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

@OptIn(ExperimentalPagingApi::class)
class FollowerListRemoteMediator(
    private val context: Context,
    private val followerListApi: ProfileApi,
    private val userId: String,
    private val followerDao: FollowerDao,
    private val followerPageKeysDao: FollowerPageKeyDao,
    private val followerStorage: FollowerListStorage
) : RemoteMediator<Int, FollowerEntity>() {


    /**
     * Reads the stored keys of the follower nearest the scroll anchor; the result is null when
     * nothing is anchored yet or that follower has no key row.
     */
    private suspend fun getClosestRemoteKey(state: PagingState<Int, FollowerEntity>): FollowerPageKeys? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { repoId ->
                followerPageKeysDao.getPageKeysById(repoId)
            }
        }
    }

    /**
     * Takes the first item of the last non-empty page; FollowerListStorage gives every item of a
     * page the same keys, so any one of them yields the page's next token.
     */
    private suspend fun getLastRemoteKey(state: PagingState<Int, FollowerEntity>): FollowerPageKeys? {
        return state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data?.firstOrNull()
            ?.let { follower ->
                followerPageKeysDao.getPageKeysById(follower.id)
            }
    }

    // Returns the page token to request, or a MediatorResult that ends the load early.
    private suspend fun getKeyPageData(
        loadType: LoadType,
        state: PagingState<Int, FollowerEntity>
    ): Any? {
        return when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getClosestRemoteKey(state)
                // The anchor's prevKey is the token that loaded its page, so that page is
                // reloaded. Before any item is anchored this is null, so the request starts from
                // the first page.
                remoteKeys?.prevKey
            }
            LoadType.APPEND -> {
                val remoteKeys = getLastRemoteKey(state)
                // With no stored next token, the load returns without a request and without
                // marking the end, so paging can ask to append again.
                remoteKeys?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = false
                )
            }
            // Pages are only added at the end, so backward loading is reported finished at once.
            LoadType.PREPEND -> {
                return MediatorResult.Success(
                    endOfPaginationReached = true
                )
            }
        }
    }

    private suspend fun insertFollowerEntities(
        response: FollowerListResponse,
        followerDao: FollowerDao
    ) {
        followerDao.insertFollowings(followings = response.items.toFollowerEntities(context))
    }

    private suspend fun insertFollowers(response: FollowerListResponse) {
        val nextKey = response.nextPageToken
        followerStorage.insertPagesToDb(nextKey, response)

        insertFollowerEntities(response, followerDao)
    }

    private suspend fun saveFollowers(
        loadType: LoadType,
        response: FollowerListResponse
    ): MediatorResult.Success {
        // Key rows are cleared before the new page is inserted so a refresh keeps only its own
        // keys; follower rows are not cleared here.
        followerStorage.clearOnRefresh(loadType, followerPageKeysDao)

        insertFollowers(response)

        // A null token from the server means there is no later page.
        return MediatorResult.Success(
            endOfPaginationReached = response.nextPageToken == null
        )
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FollowerEntity>
    ): MediatorResult {
        val loadKey: Any? = getKeyPageData(loadType, state)

        if (loadKey is MediatorResult.Success) return loadKey
        // Any exception thrown while requesting or wrapping the response is logged and turned into
        // a connection error, which load reports as MediatorResult.Error.
        val apiResult = try {
            ApiResult.fromResponse(
                followerListApi.getFollowers(
                    userId = userId,
                    nextPage = loadKey as String?
                )
            )
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
        // Results that are neither a connection error nor a success fall through to a generic
        // error.
        return when (apiResult) {
            is ApiConnectionError -> MediatorResult.Error(Exception("Network failed"))
            is ApiSuccess -> {
                val response = apiResult.body as FollowerListResponse
                saveFollowers(loadType, response)
            }
            else -> MediatorResult.Error(Exception("unknown exception"))
        }
    }
}
