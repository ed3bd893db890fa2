/*
 * Declares one Retrofit POST to an absolute URL, which overrides any base URL, with a
 * caller-supplied User-Agent header.
 */
package com.galdemex.base.analytics.adtracking

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AdTrackingApi {

    /**
     * Response<Unit> exposes only status; callers check isSuccessful.
     */
    @POST("https://api.analytics.example/analytics-service-plus/tracking/identifier")
    suspend fun trackIdentifier(
        @Body body: AdTrackingRequest,
        @Header("User-Agent") userAgentTracking: String
    ): Response<Unit>
}
