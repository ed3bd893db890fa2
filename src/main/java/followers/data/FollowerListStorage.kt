/*
 * Writes page-key rows for each fetched follower page and remembers the last page token between
 * calls, so the rows chain page to page; pages must be inserted in the order they are fetched.
 */
package followers.data

import androidx.paging.LoadType
import app.follower.FollowerPageKeyDao
import app.follower.FollowerPageKeys
import com.galdemex.base.database.followerList.FollowerListResponse
import javax.inject.Inject

class FollowerListStorage @Inject constructor(private val followerPageKeysDao: FollowerPageKeyDao) {

    private var nextKey: String? = null

    private fun setNextKey(nextKey: String?) {
        this.nextKey = nextKey
    }

    suspend fun clearOnRefresh(loadType: LoadType, followerPageKeysDao: FollowerPageKeyDao) {
        if (loadType == LoadType.REFRESH) {
            followerPageKeysDao.clearPageKeys()
        }
    }

    /**
     * Example: the first page returns token A, so its items get prevKey null and nextKey A; the
     * page fetched with A returns B, so its items get prevKey A and nextKey B.
     */
    suspend fun insertPagesToDb(nextKey: String?, response: FollowerListResponse?) {
        val keys = response?.items?.map {
            FollowerPageKeys(
                pageKeyId = it.id ?: "",
                prevKey = this.nextKey,
                nextKey = nextKey
            )
        }
        setNextKey(nextKey)
        keys?.let { followerPageKeysDao.insertPageKeys(it) }
    }
}
