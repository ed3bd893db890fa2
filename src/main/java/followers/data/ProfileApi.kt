/*
 * Declares suspend HTTP calls for a profile service: a paged follower list for the user in the
 * userId header, removing a follower, and subscribing or unsubscribing. The last three take their
 * full URL at call time through @Url and send a string map as the request body.
 */
package followers.data

import com.galdemex.base.database.followerList.FollowerListResponse
import com.galdemex.base.models.syrafen.SubscribeResultDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileApi {

    /**
     * Retrofit leaves out a null query value, so passing null for nextPage asks for the first
     * page.
     */
    @GET("https://api.bookapp.example/profile-service/profile/detail?detail=followers")
    suspend fun getFollowers(
        @Header("userId") userId: String,
        @Query("page") nextPage: String?,
    ): Response<FollowerListResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeFollower(
        @Header("userId") userId: String,
        @Url url: String,
        @Body body: Map<String, String>,
    ): Response<Unit>

    @PUT
    suspend fun subscribe(
        @Url url: String,
        @Body body: Map<String, String>,
    ): Response<SubscribeResultDto>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun unsubscribe(
        @Url url: String,
        @Body body: Map<String, String>,
    ): Response<SubscribeResultDto>
}
