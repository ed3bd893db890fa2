/*
 * Declares storage operations for reviews: paged, observed and one-shot reads keyed by user,
 * consumable and source type, plus writes that patch single fields of a review by id. Only the
 * top-review replacement has a body, and it is built from clearTopReviews and updateReview, so
 * implementations must supply those two.
 */
package app.reviews

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.database.reviews.ReviewSourceType
import kotlinx.coroutines.flow.Flow

interface ReviewDao {

    fun getReviewList(
        reviewSourceType: Int,
        userId: String,
        consumableId: String,
        emptyId: String = ""
    ): DataSource.Factory<Int, Review>

    suspend fun updateEmotions(reviewId: String, emotions: List<Emotion>)

    suspend fun setExpanded(reviewId: String, isExpanded: Boolean)

    suspend fun setCommentCount(reviewId: String, numberOfComments: Int)

    suspend fun setClientReported(reviewId: String, clientReported: Boolean)

    suspend fun setUserCommented(reviewId: String, didUserComment: Boolean)

    suspend fun insertReviews(reviews: List<Review>)

    suspend fun updateReactions(reviewId: String, reactions: List<Emotion>)

    suspend fun updateReview(review: Review)

    suspend fun updateReviewContent(
        reviewId: String,
        rating: Int,
        reviewText: String?,
        firstName: String?,
        lastName: String?
    )

    // Replaces the consumable's stored reviews with the given ones, stored as its top reviews
    suspend fun replaceReviews(consumableId: String, reviewList: List<Review>) {
        // Adds no step of its own, so it behaves exactly like insertTopReviews.
        insertTopReviews(consumableId, reviewList)
    }

    // Clears the consumable's current top reviews, then stores the given ones as top reviews
    suspend fun insertTopReviews(consumableId: String, reviews: List<Review>) {
        // The clear runs before the writes so that it does not also remove the reviews just marked
        // as top. With an empty list, the consumable is left with no top reviews.
        clearTopReviews(consumableId)
        reviews.forEach {
            // This sets the field on the caller's own Review objects, which stay marked as top
            // reviews afterwards.
            it.reviewSourceType = ReviewSourceType.TOP_REVIEW.value
            updateReview(it)
        }
    }

    suspend fun clearTopReviews(consumableId: String)

    fun observeReviews(userId: String, consumableId: String): Flow<Review>

    suspend fun getUserReview(userId: String, consumableId: String): Review

    fun getTopReviews(
        topReview: Int,
        userId: String,
        consumableId: String
    ): Flow<List<Review>>

    suspend fun deleteReview(reviewId: String)

    suspend fun deleteReviewsByUser(reviewSourceType: Int, userId: String)

    fun getReviewCount(consumableId: String, userId: String, reviewSourceType: Int): LiveData<Int>

    /**
     * Unlike getReviewCount, this emits Int?, so collectors must handle null.
     */
    fun observeReviewCount(userId: String, consumableId: String): Flow<Int?>
}
