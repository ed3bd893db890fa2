/*
 * Declares one Retrofit GET call that fetches flags by key list and country list; the absolute URL
 * overrides any configured base URL.
 */
package featureflags

import com.galdemex.featureflags.FlagsList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureFlagApi {
    @GET("https://api.bookservice.example/feature-flag-api/flag")
    fun fetchFlags(
        @Query("flagKeys", encoded = true) flagKeys: String,
        @Query("countryIds", encoded = true) countryIds: String,
    ): Call<FlagsList>
}
