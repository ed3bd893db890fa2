/*
 * Declares suspend Retrofit calls for review threads, like reactions, and creating, editing and
 * deleting comments, plus one person-name update. All but updatePerson use absolute URLs. The
 * relative path of updatePerson resolves against the base URL of the Retrofit instance.
 */
package app.comments

import com.galdemex.base.database.commentlist.CommentDto
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.database.commentlist.LikeReactionPost
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("BlockingMethodInNonBlockingContext")
interface CommentApi {
    /**
     * entityType=consumable is fixed in the URL. Retrofit adds page only when nextPage is
     * non-null, so leaving it null requests the first page. The Accept header asks for the
     * aggregated codable JSON form.
     */
    @GET("https://api.bookstream.example/aggregated/thread/{reviewId}?entityType=consumable")
    @Headers("accept:application/vnd.bookstream.aggregated-codable+json")
    suspend fun getThreadOfClickedReview(
        @Path("reviewId") id: String,
        @Query("page") nextPage: String? = null
    ): Response<ThreadOfReviewResponse>

    @POST("https://api.bookstream.example/reaction-service/")
    suspend fun postLikeReaction(@Body reactions: LikeReactionPost): Response<Void>

    @DELETE("https://api.bookstream.example/review-service/comments/{commentId}")
    suspend fun deleteComment(@Path("commentId") id: String): Response<Void?>

    @POST("/api/updatePerson.action")
    suspend fun updatePerson(
        @Query("firstName") firstName: String,
        @Query("lastName") lastName: String
    ): Response<Unit?>

    /**
     * Creating a comment addresses the target entity id with its type. Editing at updateComment
     * addresses the existing comment id instead. Both send a CommentPost body and return the
     * resulting CommentDto.
     */
    @POST("https://api.bookstream.example/review-service/comments/{entityId}")
    suspend fun postComment(
        @Path("entityId") id: String,
        @Query("entityType") type: String,
        @Body commentPost: CommentPost
    ): Response<CommentDto>

    @PUT("https://api.bookstream.example/review-service/comments/{commentId}/text")
    suspend fun updateComment(
        @Path("commentId") id: String,
        @Body commentPost: CommentPost
    ): Response<CommentDto>
}
