/*
 * Mediates review list data between the remote ReviewService and the local ReviewDao. Local reads,
 * writes and deletes are scoped to the REVIEW_LIST source and the current user id, which falls
 * back to an empty string when it is null. Network calls are caught and turned into a Resource or
 * a Boolean, so exceptions do not escape to callers. Reactions are written locally before the
 * server call and rolled back if the call fails.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import app.reviews.ReviewDao
import auth.UserIdProvider
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReactionPost
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.database.reviews.ReviewListResponse
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import review.ReviewSortColumn
import review.SortDirection
import review2.ReviewService

class ReviewListRepository @Inject constructor(
    private val api: ReviewService,
    private val reviewsDao: ReviewDao,
    private val accountInfo: UserIdProvider
) {
    private suspend fun updateReactions(id: String, reactions: List<Emotion>) {
        reviewsDao.updateReactions(id, reactions)
    }

    suspend fun deleteReviewsByUser() {
        // The delete is limited to REVIEW_LIST rows for the current user id, or "" when there is
        // none.
        reviewsDao.deleteReviewsByUser(ReviewSourceType.REVIEW_LIST.value, accountInfo.userId ?: "")
    }

    suspend fun getReviewList(
        consumableId: String,
        currentPage: String,
        sortColumn: ReviewSortColumn,
        sortDirection: SortDirection
    ): Resource<ReviewListResponse?> {
        // Three outcomes are possible: success carries response.body(), which may be null, an HTTP
        // failure carries response.message(), and any thrown exception carries its message or "".
        return try {
            val response = api.getReviews(
                consumableId,
                currentPage,
                sortColumn.label,
                sortDirection.label
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message(), null)
            }
        } catch (e: Exception) {
            Resource.error(e.message.orEmpty(), null)
        }
    }

    fun getReviewPagingSource(consumableId: String): DataSource.Factory<Int, Review> {
        return reviewsDao.getReviewList(ReviewSourceType.REVIEW_LIST.value, accountInfo.userId ?: "", consumableId)
    }

    fun observeReviewCount(consumableId: String?): Flow<Int> {
        // A null consumableId is queried as "", and a null count maps to 0. distinctUntilChanged
        // drops repeated equal counts, so a DAO sequence of null, 0, 3, 3 emits only 0 and 3.
        return reviewsDao.observeReviewCount("", consumableId.orEmpty()).map { it ?: 0 }.distinctUntilChanged()
    }

    fun getReviewCount(consumableId: String): LiveData<Int> {
        return reviewsDao.getReviewCount(consumableId, accountInfo.userId ?: "", ReviewSourceType.REVIEW_LIST.value)
    }

    suspend fun insertReviews(reviews: List<Review>) {
        reviewsDao.insertReviews(reviews)
    }

    suspend fun postReaction(
        newReactions: List<Emotion>,
        oldReactions: List<Emotion>,
        reactionPost: ReactionPost
    ): Boolean {
        // newReactions are stored locally before the network call, so observers see them at once.
        // On a non-success response or any exception, including one from that first local write,
        // oldReactions are written back and false is returned.
        return try {
            updateReactions(reactionPost.entityId, newReactions)
            val response = api.postReaction(reactionPost)
            if (!response.isSuccessful) {
                updateReactions(reactionPost.entityId, oldReactions)
            }
            response.isSuccessful
        } catch (e: Exception) {
            updateReactions(reactionPost.entityId, oldReactions)
            false
        }
    }

    suspend fun setClientReported(reviewId: String, clientReported: Boolean) {
        reviewsDao.setClientReported(reviewId, clientReported)
    }

    /**
     * Only the local row's expanded flag changes; nothing is sent to the server.
     */
    suspend fun setExpanded(reviewId: String, expanded: Boolean) {
        reviewsDao.setExpanded(reviewId, expanded)
    }
}
