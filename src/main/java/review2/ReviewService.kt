/*
 * Declares the Retrofit endpoints for reviews, ratings, reports and reactions. Each call is a
 * suspend function that returns the raw Retrofit Response. HTTP error statuses therefore arrive as
 * responses, not exceptions, and callers must check the status and body themselves. The full URLs
 * in the annotations take the place of any base URL set on the Retrofit instance.
 */
package review2

import com.galdemex.base.database.reviews.ReactionPost
import com.galdemex.base.database.reviews.ReviewListResponse
import com.galdemex.base.database.reviews.ReviewPost
import com.galdemex.base.database.reviews.ReviewResponse
import com.galdemex.base.database.reviews.TopReviewResponse
import com.galdemex.base.database.reviews.UserReviewResponse
import com.galdemex.bookreviews.reviews.models.RatingPost
import com.galdemex.bookreviews.reviews.models.ReportPost
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewService {

    /**
     * postReview and updateReview send the same ReviewPost body and accept header to the same
     * path. They differ only in using POST or PUT.
     */
    @Headers("accept:application/json,application/vnd.listenapp.review-payload-upsert")
    @POST("https://api.listenapp.example/review-service/reviews/{consumableId}")
    suspend fun postReview(
        @Path("consumableId") id: String,
        @Body review: ReviewPost
    ): Response<ReviewResponse>

    @Headers("accept:application/json,application/vnd.listenapp.review-payload-upsert")
    @PUT("https://api.listenapp.example/review-service/reviews/{consumableId}")
    suspend fun updateReview(
        @Path("consumableId") id: String,
        @Body review: ReviewPost
    ): Response<ReviewResponse>

    /**
     * The accept header asks for the aggregated media type, unlike the upsert type used for
     * writes.
     */
    @GET("https://api.listenapp.example/aggregated/consumables/{consumableId}/reviews/user")
    @Headers(
        "accept:application/vnd.listenapp.aggregated-codable+json",
    )
    suspend fun getUserReview(
        @Path("consumableId") id: String
    ): Response<UserReviewResponse>

    /**
     * The page number and sort settings are passed as strings and sent as the query parameters
     * page, sortColumn and sortDirection.
     */
    @GET("https://api.listenapp.example/aggregated/reviews/{consumableId}")
    @Headers("accept:application/vnd.listenapp.aggregated-codable+json")
    suspend fun getReviews(
        @Path("consumableId") id: String,
        @Query("page") pageNo: String,
        @Query("sortColumn") sortColumn: String,
        @Query("sortDirection") sortDirection: String,
    ): Response<ReviewListResponse>

    /**
     * Takes the same sort parameters as getReviews but has no paging, and it calls a different
     * aggregated path.
     */
    @GET("https://api.listenapp.example/aggregated/consumable/details/reviews/{consumableId}")
    @Headers(
        "accept:application/vnd.listenapp.aggregated-codable+json",
    )
    suspend fun getTopReviews(
        @Path("consumableId") consumableId: String,
        @Query("sortColumn") sortColumn: String,
        @Query("sortDirection") sortDirection: String,
    ): Response<TopReviewResponse>

    /**
     * A Void? response has no body to parse, so only the status code carries the outcome.
     */
    @DELETE("https://api.listenapp.example/review-service/reviews/{consumableId}")
    suspend fun deleteReview(@Path("consumableId") id: String): Response<Void?>

    /**
     * Keyed by review id rather than by consumable id.
     */
    @POST("https://api.listenapp.example/review-service/report/{reviewId}")
    suspend fun reportReview(
        @Path("reviewId") id: String,
        @Body report: ReportPost
    ): Response<Void?>

    /**
     * The path has no placeholder, so everything that identifies the reaction travels in the
     * ReactionPost body.
     */
    @POST("https://api.listenapp.example/reaction-service/")
    suspend fun postReaction(@Body reaction: ReactionPost): Response<Void?>

    /**
     * Posts a rating separately from a review, to its own ratings path.
     */
    @POST("https://api.listenapp.example/review-service/ratings/{consumableId}")
    suspend fun postRating(
        @Path("consumableId") id: String,
        @Body rating: RatingPost
    ): Response<Void?>
}
