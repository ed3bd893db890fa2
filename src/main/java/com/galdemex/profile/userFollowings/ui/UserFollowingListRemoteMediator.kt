/*
 * Pages a user's followings from ProfileApi into the local database for a Paging RemoteMediator.
 * load first asks getKeyPageData for either a page token or a finished result; only a token leads
 * to a network request. On success, saveFollowings has UserFollowingStorage clear stored page keys
 * on REFRESH, record page keys for each returned item, and then insert the mapped items. Page keys
 * are found through item ids: the anchor item's keys for a refresh and the last loaded item's keys
 * for an append.
 */
package com.galdemex.profile.userFollowings.ui

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.galdemex.base.database.followingList.ListOfEntityResponse
import network.ApiConnectionError
import network.ApiResult
import network.ApiSuccess
import storefront.ProfileApi
import timber.log.Timber
import user.following.UserFollowingDao
import user.following.UserFollowingEntity
import user.following.toFollowingUiModels
import user.following.UserFollowingPageKeys
import user.following.UserFollowingPageKeysDao

@OptIn(ExperimentalPagingApi::class)
class UserFollowingListRemoteMediator(
    private val context: Context,
    private val userFollowingListApi: ProfileApi,
    private val userId: String,
    private val userFollowingDao: UserFollowingDao,
    private val userFollowingPageKeysDao: UserFollowingPageKeysDao,
    private val userFollowingStorage: UserFollowingStorage
) : RemoteMediator<Int, UserFollowingEntity>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(loadType: LoadType, state: PagingState<Int, UserFollowingEntity>): MediatorResult {
        // This is either a MediatorResult.Success, which skips the request, or the String? token
        // for the page to fetch.
        val result = getKeyPageData(loadType, state)

        if (result is MediatorResult.Success) {
            return result
        }

        // Any value that is not a Success is the token; a null token is passed to the API as it
        // is.
        val nextToken = result as String?

        val response = try {
            // An exception thrown here becomes a connection error, so load returns
            // MediatorResult.Error instead of throwing.
            val api = userFollowingListApi.getProfileDetail(userId, nextToken)
            ApiResult.fromResponse(api)
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }

        // Only ApiSuccess writes to the database; every other result returns Error and leaves
        // stored data untouched.
        return when (response) {
            is ApiConnectionError -> MediatorResult.Error(Exception("Network failed"))
            is ApiSuccess -> saveFollowings(loadType, response.body as ListOfEntityResponse)
            else -> MediatorResult.Error(Exception("unknown exception"))
        }
    }

    // Returns the page token to request, or a finished result when no request is needed.
    private suspend fun getKeyPageData(
        loadType: LoadType,
        state: PagingState<Int, UserFollowingEntity>
    ): Any? {
        // For example, an APPEND whose last item has the stored keys (prevKey "a", nextKey "b")
        // returns "b", and load then fetches the page for "b".
        return when (loadType) {
            LoadType.REFRESH -> {
                // If there is no anchor position or no stored keys for the anchor item, this
                // yields null.
                val remoteKeys = getRefreshKey(state)
                remoteKeys?.nextKey
            }
            LoadType.APPEND -> {
                val remoteKeys = getAppendKey(state)
                val nextKey = remoteKeys?.nextKey
                // With no stored next key, no request is made and Success reports that pagination
                // has not ended.
                nextKey ?: return MediatorResult.Success(endOfPaginationReached = false)
            }
            // Pages only grow forward, so a prepend always reports that pagination has ended.
            LoadType.PREPEND -> MediatorResult.Success(endOfPaginationReached = true)
        }
    }

    private suspend fun getRefreshKey(
        state: PagingState<Int, UserFollowingEntity>
    ): UserFollowingPageKeys? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                userFollowingPageKeysDao.getRemoteKeysById(id)
            }
        }
    }

    private suspend fun getAppendKey(
        state: PagingState<Int, UserFollowingEntity>
    ): UserFollowingPageKeys? {
        // Skipping empty pages finds the most recently loaded item, whose keys hold the token for
        // the page after it.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { data ->
                userFollowingPageKeysDao.getRemoteKeysById(data.id)
            }
    }

    private suspend fun insertFollowings(
        listOfEntityResponse: ListOfEntityResponse,
        userFollowingDao: UserFollowingDao
    ) {
        userFollowingDao.insertFollowings(
            listOfEntityResponse.items.toFollowingUiModels(context)
        )
    }

    private suspend fun insertUserFollowings(listOfEntityResponse: ListOfEntityResponse) {
        val nextPage = listOfEntityResponse.nextPageToken
        // Page keys are written before the items, using the token of the page that follows this
        // one.
        userFollowingStorage.insertPagesToDb(nextPage, listOfEntityResponse)
        insertFollowings(listOfEntityResponse, userFollowingDao)
    }

    private suspend fun saveFollowings(
        loadType: LoadType,
        listOfEntityResponse: ListOfEntityResponse
    ): MediatorResult.Success {
        // Clearing runs before the insert, so keys written for this response survive a REFRESH.
        userFollowingStorage.clearOnRefresh(loadType, userFollowingDao, userFollowingPageKeysDao)
        insertUserFollowings(listOfEntityResponse)
        // A response without a next token ends pagination.
        return MediatorResult.Success(endOfPaginationReached = null == listOfEntityResponse.nextPageToken)
    }
}
