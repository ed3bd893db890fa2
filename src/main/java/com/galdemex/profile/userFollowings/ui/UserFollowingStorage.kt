/*
 * Stores paging keys for loaded followings: each item is saved with the next token of the page
 * before it and the next token of its own page. currentKey carries the earlier token from one call
 * to the next, so insertPagesToDb must run once per page in load order, after clearOnRefresh has
 * reset the state on REFRESH. For example, a first page whose next token is "b" stores (null, "b")
 * for its items; the next page, with token "c", stores ("b", "c").
 */
package com.galdemex.profile.userFollowings.ui

import androidx.paging.LoadType
import com.galdemex.base.database.followingList.ListOfEntityResponse
import javax.inject.Inject
import user.following.UserFollowingDao
import user.following.UserFollowingPageKeys
import user.following.UserFollowingPageKeysDao

class UserFollowingStorage @Inject constructor(
    private val userFollowingPageKeysDao: UserFollowingPageKeysDao
) {

    // Next key of the most recently stored page, saved with the following page's items.
    private var currentKey: String? = null

    private fun setCurrentKey(currentKey: String?) {
        this.currentKey = currentKey
    }

    suspend fun clearOnRefresh(
        loadType: LoadType,
        userFollowingDao: UserFollowingDao,
        userFollowingPageKeysDao: UserFollowingPageKeysDao
    ) {
        // Only a REFRESH clears the keys; the clear goes through the DAO passed as a parameter.
        if (loadType == LoadType.REFRESH) {
            userFollowingPageKeysDao.clearAll()
            setCurrentKey(null)
        }
    }

    suspend fun insertPagesToDb(nextKey: String?, listOfEntityResponse: ListOfEntityResponse?) {
        val userIds = listOfEntityResponse?.items?.map {
            UserFollowingPageKeys(it.id ?: "", currentKey, nextKey)
        }
        // currentKey moves forward even when the response is null, so the next page still gets
        // this token as its previous key.
        setCurrentKey(nextKey)
        userIds?.let {
            userFollowingPageKeysDao.insertKeys(it)
        }
    }
}
