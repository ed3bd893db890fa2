/*
 * Declares Retrofit endpoints for subscription status, upgrade slides, free and in-app
 * subscribing, proration lookup and referral state. Most are suspend functions returning a
 * Response wrapper, so callers check the HTTP status and body themselves; one Rx twin returns an
 * Observable instead. Paths given as full URLs are used as written, while relative paths resolve
 * against the client's base URL.
 */
package subscription.api

import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.subscription.StartInAppSubInfo
import com.galdemex.base.models.subscription.SubscriptionStatusResponse
import com.galdemex.base.subscriptions.repository.dtos.InviteeResponse
import com.galdemex.base.subscriptions.repository.dtos.UpgradeSlides
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {
    @GET("https://api.service.example/subscriptions/limited-time/info")
    suspend fun getLimitedTimeInfo(): Response<SubscriptionStatusResponse>

    /**
     * Retrofit omits a query parameter whose value is null, so locale and dpi can be left out; the
     * screen width is sent under the dpi key.
     */
    @GET("https://api.service.example/landing-page-provider/usp-carousel")
    suspend fun getUpgradeSlides(
        @Query("tag") tag: String,
        @Query("locale") locale: String?,
        @Query("dpi") screenWidth: String?,
    ): Response<UpgradeSlides>

    /**
     * The token goes as a request header here, whereas the in-app subscribe calls send it as a
     * form field.
     */
    @POST("/api/v2/subscribe/free")
    suspend fun subscribeFree(
        @Header("token") token: String?,
    ): Response<AccountInfo>

    @POST("/api/v2/ias/subscribe/android")
    @FormUrlEncoded
    suspend fun subscribeInAppPurchase(
        @Field("subscriptionId") subscriptionId: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("token") token: String,
        @Field("fromFlow") fromFlow: Boolean,
    ): Response<AccountInfo>

    /**
     * Response<Void> gives only status and headers, with no parsed body.
     */
    @POST("https://api.service.example/subscriptions/ias/google")
    suspend fun startInAppSubscription(
        @Body startInAppSubInfo: StartInAppSubInfo
    ): Response<Void>

    @GET("https://api.service.example/subscriptions/ias/google/proration-mode")
    suspend fun getProrationMode(
        @Query("fromProductId") fromProductId: String,
        @Query("toProductId") toProductId: String,
        @Query("transitionType") transitionType: Int,
    ): Response<Int>

    /**
     * Non-suspending twin of subscribeInAppPurchase that returns an Observable instead of Response.
     */
    @POST("/api/v2/ias/subscribe/android")
    @FormUrlEncoded
    fun subscribeInAppPurchaseRx(
        @Field("subscriptionId") subscriptionId: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("token") token: String,
        @Field("fromFlow") fromFlow: Boolean,
    ): Observable<AccountInfo>

    @GET("https://api.service.example/subscriptions/referral")
    suspend fun getReferral(): Response<InviteeResponse>

    @POST("https://api.service.example/subscriptions/referral/onboarded")
    suspend fun markReferralOnboarded(): Response<Void>
}
