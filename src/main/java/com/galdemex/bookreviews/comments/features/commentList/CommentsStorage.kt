/*
 * Keeps paging keys for comments: refreshPage clears the stored keys on a REFRESH load, and
 * insertPagesToDb saves one key row per comment, linked to the previous page.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.paging.LoadType
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import comments.CommentPageKeys
import comments.CommentPageKeysDao
import javax.inject.Inject

class CommentsStorage @Inject constructor(private val commentPageDao: CommentPageKeysDao) {
    private var lastKey: String? = null
    suspend fun refreshPage(loadType: LoadType, commentPageDao: CommentPageKeysDao) {
        if (loadType == LoadType.REFRESH){
            commentPageDao.deleteAll()
        }
    }

    suspend fun insertPagesToDb(nextKey: String?, response: ThreadOfReviewResponse?) {
        // Each row takes the prior call's nextKey as its previous key, so calls with nextKey "B"
        // and then "C" give rows (id, null, "B") and then (id, "B", "C").
        val idMapner = response?.threadComments?.comments?.map { dto ->
            CommentPageKeys(dto.id.orEmpty(), lastKey, nextKey)
        }
        // This runs even when response is null, so the chain still moves on to nextKey.
        setLastKey(nextKey)
        idMapner?.let {
            commentPageDao.insertAll(it)
        }
    }

    private fun setLastKey(lastKey: String?) {
        this.lastKey = lastKey
    }
}
