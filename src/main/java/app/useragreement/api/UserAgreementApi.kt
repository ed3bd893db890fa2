/*
 * Retrofit endpoints for the user document store's splash screens, plus a fetch from any URL with
 * an untyped body. Each returns Response, so HTTP error statuses arrive as values rather than
 * exceptions.
 */
package app.useragreement.api

import com.galdemex.useragreement.repository.dtos.UserAgreementResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface UserAgreementApi {

    /**
     * The userId argument is sent as the activityId query parameter.
     */
    @GET("/api/v2/user-document-store/splash-screens/revalidations")
    suspend fun fetchRevalidations(
        @Query("activityId") userId: String,
        @Query("locale") locale: String
    ): Response<UserAgreementResponse>

    @GET("/api/v2/user-document-store/splash-screens/create-account")
    suspend fun fetchCreateAccountSplash(
        @Query("locale") locale: String
    ): Response<UserAgreementResponse>

    @GET
    suspend fun fetchFromUrl(
        @Url url: String
    ): Response<Any>
}
