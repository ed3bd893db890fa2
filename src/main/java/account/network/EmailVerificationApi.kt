/*
 * Declares two Retrofit suspend POST calls for email verification; both type the response body as
 * Any, leaving its shape to the converter.
 */
package account.network

import com.galdemex.base.account.network.EmailRevalidationBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailVerificationApi {
    @POST("/api/sendEmailVerification.action")
    suspend fun sendEmailVerification(): Response<Any>

    @POST("/api/emailVerificationRevalidation.action")
    suspend fun revalidateEmail(@Body body: EmailRevalidationBody): Response<Any>
}
