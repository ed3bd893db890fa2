/*
 * Retrofit API for posting a reaction and fetching emotions. Both paths are absolute URLs, so they
 * don't depend on a base URL. Callers must check the raw Response status.
 */
package reaction.network

import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReactionPost
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReactionService {
    @POST("https://api.audiobooks.example/reaction-service/")
    suspend fun postReaction(@Body reaction: ReactionPost): Response<Void>

    @GET("https://api.audiobooks.example/reaction-service/emotions")
    suspend fun getEmotions(): Response<Emotions>
}
