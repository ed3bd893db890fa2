/*
 * Connects the comment API with the local comment, page-key and review DAOs for one review's
 * comment thread. Paging reads comment entities from the local paging source, and a remote
 * mediator built from the same API and DAOs is attached to it. Network operations are wrapped as
 * LiveData or Flow streams that emit a loading Resource first and then a success or error
 * Resource. Local-only methods insert, edit or delete comments, change reactions, and update a
 * review's comment count and commented flag.
 */
package app.comments2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.comments.CommentApi
import app.reviews.ReviewDao
import com.galdemex.base.database.commentlist.CommentDto
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.commentlist.LikeReactionPost
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.user.UserSession
import com.galdemex.bookreviews.comments.features.commentList.CommentListRemoteMediator
import com.galdemex.bookreviews.comments.features.commentList.CommentsStorage
import comments.CommentEntity
import comments.CommentPageKeysDao
import comments.CommentRepository
import comments.toCommentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiResult
import retrofit2.Response
import timber.log.Timber
import unnamed.toResource
import javax.inject.Inject

class ThreadOfReviewRepository @Inject constructor(
    private val api: CommentApi,
    private val reviewDao: ReviewDao,
    private val commentListDao: CommentRepository,
    private val commentPageDao: CommentPageKeysDao,
    private val commentsStorage: CommentsStorage,
    private val userPref: UserSession
) {

    /**
     * A successful response may still carry a null body, which is passed through as success data.
     * A failed response uses the HTTP status message and null data.
     */
    private fun mapResponseToResource(response: Response<CommentDto>): Resource<CommentDto?> {
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.error(response.message(), null)
        }
    }

    private suspend fun saveReactions(id: String, reactions: List<Like>) {
        commentListDao.updateReactions(id, reactions)
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getCommentPages(reviewId: String): Flow<PagingData<CommentEntity>> {

        // Pages hold 10 items. The factory lambda returns a new PagingSource each time, because
        // Paging needs a fresh source after the previous one is invalidated.
        return Pager(
            config = PagingConfig(pageSize = 10),
            remoteMediator = CommentListRemoteMediator(
                api,
                reviewId,
                commentListDao,
                commentPageDao,
                commentsStorage,
                userPref
            )
        ) {
            commentListDao.pagingSource(reviewId)
        }.flow
    }

    /**
     * Both the comments and their page keys are cleared, so no page keys are left behind for
     * deleted rows.
     */
    suspend fun clearCommentsFromDB() {
        commentListDao.deleteAll()
        commentPageDao.deleteAll()
    }

    suspend fun deleteComment(commentId: String): Flow<Resource<ApiResult<Void?>?>> {
        // The flow is cold, so the delete request runs only when the flow is collected, and again
        // on every collection. Any exception becomes an error with an empty message and an
        // ApiConnectionError wrapping it.
        return flow {
            try {
                emit(Resource.loading())
                val apiResult = api.deleteComment(commentId)
                emit(apiResult.toResource())
            } catch (e: Exception) {
                emit(Resource.error("", ApiConnectionError(e)))
            }
        }
    }

    /**
     * The block runs when the LiveData gains an active observer. Success needs both a 2xx status
     * and a non-null body. Otherwise the HTTP message is used, and thrown exceptions are logged
     * and reported by their message, or by an empty string.
     */
    suspend fun getThreadOfReview(reviewId: String): LiveData<Resource<ThreadOfReviewResponse?>?> =
        liveData {
            emit(Resource.loading())
            try {
                val apiResult: Response<ThreadOfReviewResponse> =
                    api.getThreadOfClickedReview(reviewId)
                if (apiResult.isSuccessful && apiResult.body() != null) {
                    emit(Resource.success(apiResult.body()))
                } else {
                    emit(Resource.error(apiResult.message(), null))
                }
            } catch (e: Exception) {
                Timber.d(e)
                emit(Resource.error(e.message ?: "", null))
            }
        }

    suspend fun postComment(
        reviewId: String,
        userId: String,
        post: CommentPost
    ) = liveData {
        emit(Resource.loading())
        try {
            val response = api.postComment(reviewId, userId, post)
            emit(mapResponseToResource(response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "", null))
        }
    }

    suspend fun deleteCommentFromDB(commentId: String) {
        commentListDao.deleteComment(commentId)
    }

    /**
     * The insert must come first, because the ownership update targets the stored row by id. A
     * null id throws NullPointerException after the insert.
     */
    suspend fun postCommentInDB(comment: CommentDto) {
        commentListDao.insertComment(comment.toCommentEntity())
        commentListDao.updateOwnership(comment.id!!, isCurrentUser = true)
    }

    // Stores the new reactions locally first and restores the old ones if the request fails.
    suspend fun postLikeCountOnComment(
        newReactions: List<Like>,
        oldReactions: List<Like>,
        likeReactions: LikeReactionPost
    ): Boolean {
        // The UI sees the new reactions at once. For example, a 500 response writes oldReactions
        // back and returns false, and a thrown exception does the same.
        try {
            saveReactions(likeReactions.entityId, newReactions)
            val response = api.postLikeReaction(likeReactions)
            if (!response.isSuccessful) {
                saveReactions(likeReactions.entityId, oldReactions)
            }
            return response.isSuccessful
        } catch (e: Exception) {
            saveReactions(likeReactions.entityId, oldReactions)
            Timber.d(e)
            return false
        }
    }

    suspend fun submitUserName(userName: Pair<String, String>): Flow<Resource<ApiResult<Unit?>?>> {
        return flow {
            emit(Resource.loading())
            // The pair's first and second values are passed to updatePerson in that order. Only
            // the call is inside try, so an exception while emitting is not turned into an error
            // Resource.
            val result: Resource<ApiResult<Unit?>?> = try {
                api.updatePerson(userName.first, userName.second).toResource()
            } catch (e: Exception) {
                Resource.error("", ApiConnectionError(e))
            }
            emit(result)
        }
    }

    suspend fun updateComment(commentId: String, post: CommentPost) = liveData {
        emit(Resource.loading())
        try {
            val response = api.updateComment(commentId, post)
            emit(mapResponseToResource(response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "", null))
        }
    }

    /**
     * Changes only the stored text. No request is sent.
     */
    suspend fun editCommentText(commentId: String, commentPost: CommentPost) {
        commentListDao.updateText(commentId, commentPost.text)
    }

    /**
     * Updates the review row, not the comments table.
     */
    suspend fun setUserCommented(reviewId: String, didUserComment: Boolean) {
        reviewDao.setUserCommented(reviewId, didUserComment)
    }

    suspend fun updateCommentsCount(reviewId: String, commentsCount: Int) {
        reviewDao.setCommentCount(reviewId, commentsCount)
    }
}
