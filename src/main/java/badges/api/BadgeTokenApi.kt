/*
 * Retrofit call that fetches a token from the badge service, with no parameters or headers.
 */
package badges.api

import com.galdemex.badges.repository.dtos.UserTokenDTO
import retrofit2.Response
import retrofit2.http.GET

interface BadgeTokenApi {

    @GET("https://api.audiobooks.example/badge-service/token")
    suspend fun fetchToken(): Response<UserTokenDTO>
}
