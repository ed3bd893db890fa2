/*
 * Declares one Retrofit GET call that fetches time-limited subscription info for a given store.
 */
package timelimited

import com.galdemex.timelimited.network.dto.TimeLimitedInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The time-limited subscription info of the user's store.
 */
interface TimeLimitedService {
    /**
     * storeId is sent as the query parameter, and Response keeps the HTTP status, so callers check
     * for success themselves.
     */
    @GET("https://api.service.example/subscriptions/limited-time/info")
    suspend fun getTimeLimitedInfo(@Query("storeId") storeId: String): Response<TimeLimitedInfoResponse>
}
