/*
 * Retrofit endpoints for subscription settings; the absolute URLs replace any base URL, and the
 * second variant fills {uuid} into the path.
 */
package subscription

import com.galdemex.base.models.subscription.SubscriptionSettings

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SubSettingsApi {
    @GET("https://api.service.example/subscriptions/settings")
    suspend fun getSettings(): Response<SubscriptionSettings>

    @GET("https://api.service.example/subscriptions/settings/{uuid}")
    suspend fun getSettingsByUuid(@Path("uuid") uuid: String): Response<SubscriptionSettings>
}
