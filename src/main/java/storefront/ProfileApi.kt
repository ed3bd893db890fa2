/*
 * Retrofit endpoints for the profile service: a paged profile-detail fetch, plus form posts and
 * deletes sent to caller-supplied URLs, each returning the raw Response so callers can check
 * status codes.
 */
package storefront

import com.galdemex.base.database.followingList.ListOfEntityResponse
import com.galdemex.base.models.syrafen.SubscribeResultDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileApi {

    @GET("https://api.audiobooks.example/profile-service/profile/detail/?v=2")
    suspend fun getProfileDetail(
        @Header("userId") userId: String?,
        @Query("page") nextPage: String?,
    ): Response<ListOfEntityResponse>

    @POST
    suspend fun postForm(
        @Url url: String,
        @Body body: Map<String, String>,
    ): Response<SubscribeResultDto>

    /**
     * Retrofit's plain DELETE annotation cannot carry a body, so the generic HTTP annotation is
     * used to send the form map.
     */
    @HTTP(hasBody = true, method = "DELETE")
    suspend fun deleteForm(
        @Url url: String,
        @Body body: Map<String, String>,
    ): Response<SubscribeResultDto>
}
