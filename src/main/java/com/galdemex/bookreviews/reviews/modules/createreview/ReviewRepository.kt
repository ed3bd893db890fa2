/*
 * Connects a remote review service with a local review DAO so callers can post, edit, rate,
 * report, fetch and delete reviews and keep cached copies. Each network method returns a LiveData
 * that first emits loading and then one success or error Resource built from the Retrofit
 * Response. Exceptions thrown by a call are logged with Timber and become an error carrying the
 * exception message. Cache methods are plain suspend DAO calls, and no network method touches the
 * cache itself.
 */
package com.galdemex.bookreviews.reviews.modules.createreview

import androidx.lifecycle.liveData
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.database.reviews.ReviewPost
import com.galdemex.base.database.reviews.ReviewResponse
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.database.reviews.UserReviewResponse
import com.galdemex.base.models.network.Resource
import com.galdemex.bookreviews.reviews.models.RatingPost
import com.galdemex.bookreviews.reviews.models.ReportPost
import javax.inject.Inject
import retrofit2.Response
import review2.ReviewService
import app.reviews.ReviewDao
import timber.log.Timber

/**
 * Both dependencies come through the injected constructor; the DAO is private, so code outside
 * this class reaches the cache only through these methods.
 */
class ReviewRepository @Inject constructor(
    val api: ReviewService,
    private val reviewsDao: ReviewDao
) {

    // Only a 204 response counts as success
    private fun mapVoidResponse(response: Response<Void?>): Resource<Any> =
        if (response.isSuccessful && response.code() == 204) {
            Resource.success(null)
        } else {
            // A null message becomes an empty string, and the data is always null on this path.
            Resource.error(response.message() ?: "", null)
        }

    /**
     * On success the review gets the server's pictureUrl, or the caller's picture when the server
     * sends none; a null body or null review still gives success, with null data.
     */
    private fun mapReviewResponse(
        response: Response<ReviewResponse>,
        picture: String
    ): Resource<Review> = if (response.isSuccessful) {
        val reviewResponse = response.body()
        val review = reviewResponse?.review
        // For example, a body with pictureUrl null and picture "a.jpg" sets review.pictureUrl to
        // "a.jpg".
        if (reviewResponse != null && review != null)
            review.pictureUrl = reviewResponse.pictureUrl ?: picture

        Resource.success(review)
    } else {
        Resource.error(response.message() ?: "", null)
    }

    /**
     * Only the server copy is deleted here; the cached review stays until removeCachedReview is
     * called.
     */
    suspend fun deleteReview(reviewId: String) = liveData<Resource<Any>> {
        emit(Resource.loading())
        try {
            val response = api.deleteReview(reviewId)
            emit(mapVoidResponse(response))
        } catch (e: Exception) {
            // Catching here keeps the LiveData ending in an error Resource instead of failing the
            // builder coroutine.
            Timber.d(e)
            emit(Resource.error(msg = e.message ?: "", data = null))
        }
    }

    suspend fun removeCachedReview(
        reviewId: String
    ) {
        reviewsDao.deleteReview(reviewId)
    }

    suspend fun editReview(
        bookId: String,
        reviewPost: ReviewPost,
        picture: String
    ) = liveData<Resource<Review>> {

        emit(Resource.loading())
        try {
            val deferred = api.updateReview(bookId, reviewPost)
            // Uses the same picture fallback as postReview.
            emit(mapReviewResponse(deferred, picture))
        } catch (e: Exception) {
            Timber.d(e)
            emit(Resource.error(msg = e.message ?: "", data = null))
        }
    }

    suspend fun getUserReview(
        bookId: String
    ) = liveData<Resource<UserReviewResponse>> {

        emit(Resource.loading())
        try {
            val response = api.getUserReview(bookId)
            // Unlike the void mapping, any 2xx code counts as success, and the body may be null
            // inside it.
            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                emit(
                    Resource.error(
                        msg = response.message() ?: "", data = null
                    )
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
            emit(Resource.error(msg = e.message ?: "", data = null))
        }

    }

    suspend fun cacheReview(
        review: Review,
        from: ReviewSourceType
    ) {
        // Reviews from the player are not cached
        if (from != ReviewSourceType.PLAYER)
            reviewsDao.updateReview(review)
    }

    suspend fun postRating(
        bookId: String,
        ratingPost: RatingPost
    ) = liveData<Resource<Any>> {
        emit(Resource.loading())
        try {
            val response = api.postRating(bookId, ratingPost)
            // Because mapVoidResponse needs 204, a 200 reply to a rating is reported as an error.
            emit(mapVoidResponse(response))
        } catch (e: Exception) {
            Timber.d(e)
            emit(Resource.error(msg = e.message ?: "", data = null))
        }
    }

    suspend fun postReview(
        bookId: String,
        reviewPost: ReviewPost,
        picture: String
    ) = liveData<Resource<Review>> {
        emit(Resource.loading())
        try {
            val response = api.postReview(bookId, reviewPost)
            emit(mapReviewResponse(response, picture))
        } catch (e: Exception) {
            Timber.d(e)
            emit(Resource.error(msg = e.message ?: "", data = null))
        }
    }

    suspend fun reportReview(
        reviewId: String,
        reportPost: ReportPost
    ) = liveData<Resource<Any>> {
        emit(Resource.loading())
        try {
            val response = api.reportReview(reviewId, reportPost)
            // Follows the same 204-only rule as deleteReview and postRating.
            emit(mapVoidResponse(response))
        } catch (e: Exception) {
            Timber.d(e)
            emit(Resource.error(msg = e.message ?: "", data = null))
        }
    }

    /**
     * Writes only the content fields of an existing cached row and never calls the server.
     */
    suspend fun cacheReviewDraft(
        reviewId: String,
        rating: Int,
        reviewText: String?,
        firstName: String?,
        lastName: String?
    ) = reviewsDao.updateReviewContent(reviewId, rating, reviewText, firstName, lastName)

}
