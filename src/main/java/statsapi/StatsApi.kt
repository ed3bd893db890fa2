/*
 * Retrofit returns the raw Response, so callers check the status and body themselves.
 */
package statsapi

import com.galdemex.mystats.repository.dtos.Cards
import retrofit2.Response
import retrofit2.http.GET

/**
 * My-stats endpoint, built by NetworkModule.provideMyStatsApi.
 */
interface StatsApi {
    @GET("api/v1/mystats/cards")
    suspend fun validCards(): Response<Cards>
}
