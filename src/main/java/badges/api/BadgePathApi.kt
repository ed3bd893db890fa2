/*
 * Retrofit calls that fetch all mission paths or one path by id. Each sends the caller's token in
 * the Authentication header.
 */
package badges.api

import com.galdemex.badges.repository.dtos.PathDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BadgePathApi {
    @GET("https://missions.example/api/mission/path")
    suspend fun fetchPaths(@Header("Authentication") token: String): Response<List<PathDTO>>

    @GET("https://missions.example/api/mission/path/{pathId}")
    suspend fun fetchPath(@Path("pathId") pathId: String, @Header("Authentication") token: String): Response<PathDTO>
}
