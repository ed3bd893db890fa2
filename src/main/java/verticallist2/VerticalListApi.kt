/*
 * Retrofit service for vertical lists and for following and subscription state. Most endpoints
 * take a full @Url, so the caller supplies the address. getSeriesFollowing instead uses a fixed
 * absolute URL with the series ID placed into the path. Every call is a suspend function returning
 * the raw Response, so HTTP error statuses come back as responses for callers to inspect rather
 * than being thrown.
 */
package verticallist2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import com.galdemex.base.models.syrafen.FollowingDto
import com.galdemex.base.models.syrafen.SubscribeResultDto
import com.galdemex.base.models.syrafen.VerticalListDto
import retrofit2.Response

interface VerticalListApi {

    @POST
    suspend fun subscribe(
        @Url url: String,
        @Body body: Map<String, String>,
    ): Response<SubscribeResultDto>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun unsubscribe(@Url url: String, @Body body: Map<String, String?>): Response<SubscribeResultDto>

    @GET("https://api.audiobooks.example/profile-service/profile/detail/following/{seriesId}?detail=series")
    suspend fun getSeriesFollowing(@Path("seriesId") seriesId: Int): Response<FollowingDto>

    @GET
    suspend fun getFollowingByUrl(@Url url: String,): Response<FollowingDto>

    /**
     * The page token, formats and languages use encoded = true, so the caller must pass them
     * already URL-encoded. A null nextPage, orderBy or acceptHeader omits that parameter or
     * header.
     */
    @GET
    suspend fun loadList(
        @Url url: String,
        @Query(value = "nextPageToken", encoded = true) nextPage: String?,
        @Query(value = "includeFormats", encoded = true) formats: String,
        @Query(value = "includeLanguages", encoded = true) languages: String,
        @Query(value = "valraNix") valraNix: Boolean,
        @Query(value = "newShareUrl") newShareUrl: Boolean = true,
        @Query(value = "orderBy") orderBy: String?,
        @Header(value = "Accept") acceptHeader: String? = null,
    ): Response<VerticalListDto>
}
