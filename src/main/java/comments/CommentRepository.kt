/*
 * Defines the comment store behind paging. It provides a PagingSource of CommentEntity with Int
 * keys for each review, plus suspend writes that add, delete or edit single comments or clear them
 * all.
 */
package comments

import androidx.paging.PagingSource
import com.galdemex.base.database.commentlist.Like

interface CommentRepository {
    fun pagingSource(reviewId: String): PagingSource<Int, CommentEntity>

    suspend fun insertComments(comments: List<CommentEntity>)

    suspend fun insertComment(newComment: CommentEntity)

    suspend fun deleteComment(commentId: String)

    suspend fun deleteAll()

    suspend fun updateText(commentId: String, commentText: String)

    suspend fun updateReactions(commentId: String, reactions: List<Like>)
    suspend fun updateOwnership(commentId: String, isCurrentUser: Boolean)

}
