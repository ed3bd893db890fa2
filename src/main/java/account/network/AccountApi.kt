/*
 * Declares the account HTTP endpoints as a Retrofit interface. Each suspend function makes one
 * request and returns a Response wrapper, so a non-2xx status comes back as a value to inspect,
 * while transport failures still throw. Form-encoded calls send @Field values as form pairs; the
 * others send a request object through the configured converter via @Body, or use query
 * parameters. The Retrofit instance that builds the implementation supplies the base URL and
 * converters.
 */
package account.network

import com.galdemex.base.account.models.ExchangeTokenResponse
import com.galdemex.base.account.models.PreviewAccountRequest
import com.galdemex.base.account.models.PreviewAccountResponse
import com.galdemex.base.account.models.PreviewAccountUpgradeRequest
import com.galdemex.base.account.models.SignUpResponse
import com.galdemex.base.account.models.SocialLoginResponse
import com.galdemex.base.account.models.TokenBody
import com.galdemex.base.account.models.UpgradePreviewResponse
import com.galdemex.base.account.models.ValidateRequest
import com.galdemex.base.account.models.ValidateResponse
import com.galdemex.base.account.models.ValidateSignUpResponse
import com.galdemex.base.models.LoginResponse
import com.galdemex.base.models.privacy.AccountMarketingResponse
import com.galdemex.base.models.privacy.DirectMarketingRequest
import com.galdemex.base.models.privacy.PersonalizedMarketingRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApi {

    @FormUrlEncoded
    @POST("/api/v2/signUp")
    suspend fun signUp(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("idToken") idToken: String?,
        @Field("signUpCountryIso") signUpCountryIso: String,
        @Field("acceptsNewsLetter") acceptsNewsLetter: Boolean,
        @Field("locale") locale: String,
        @Field("createAccountSplashVersion.major") versionMajor: Int,
        @Field("createAccountSplashVersion.minor") versionMinor: Int,
        @Field("marketingSplashVersion.major") marketingVersionMajor: Int?,
        @Field("marketingSplashVersion.minor") marketingVersionMinor: Int?,
    ): Response<SignUpResponse>

    /**
     * When idToken is null, the field is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/api/v2/auth/exchange-token")
    suspend fun exchangeToken(
        @Field("idToken") idToken: String?,
    ): Response<ExchangeTokenResponse>

    /**
     * Uses the same versioning fields as signUp, but identifies the user by fbToken instead of
     * email and password.
     */
    @FormUrlEncoded
    @POST("/api/v2/facebookSignUp")
    suspend fun facebookSignUp(
        @Field("fbToken") fbToken: String,
        @Field("signUpCountryIso") signUpCountryIso: String,
        @Field("acceptsNewsLetter") acceptsNewsLetter: Boolean,
        @Field("locale") locale: String,
        @Field("createAccountSplashVersion.major") versionMajor: Int,
        @Field("createAccountSplashVersion.minor") versionMinor: Int,
        @Field("marketingSplashVersion.major") marketingVersionMajor: Int?,
        @Field("marketingSplashVersion.minor") marketingVersionMinor: Int?,
    ): Response<SignUpResponse>

    @FormUrlEncoded
    @POST("/api/v2/facebookSignUp/validateParameters")
    suspend fun validateFacebookSignUp(
        @Field("fbToken") fbToken: String,
        @Field("locale") locale: String,
    ): Response<ValidateSignUpResponse>

    /**
     * Takes the same credentials as signUp but posts to the validateParameters sub-path and
     * returns ValidateSignUpResponse.
     */
    @FormUrlEncoded
    @POST("/api/v2/signUp/validateParameters")
    suspend fun validateSignUp(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("locale") locale: String,
    ): Response<ValidateSignUpResponse>

    /**
     * No converter is applied to the body; it stays a raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("/api/v2/auth/forgot")
    suspend fun forgotPassword(@Field("email") email: String): Response<ResponseBody>

    /**
     * The m=1 query is part of the fixed path, while the credentials go in the form body under the
     * keys uid and pwd.
     */
    @FormUrlEncoded
    @POST("/api/login.action?m=1")
    suspend fun login(
        @Field("uid") userId: String,
        @Field("pwd") password: String,
    ): Response<LoginResponse>

    /**
     * As a GET, this sends socialId and fbToken as URL query parameters rather than in a body.
     */
    @GET("/api/socialLogin.action")
    suspend fun socialLogin(
        @Query("socialId") socialId: String,
        @Query("fbToken") fbToken: String,
    ): Response<SocialLoginResponse>

    @POST("/api/v2/account/revalidation")
    suspend fun revalidateToken(
        @Body token: TokenBody
    ): Response<LoginResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path.
     * Slash-prefixed paths resolve against the host root.
     */
    @POST("api/v2/accounts/preview")
    suspend fun previewAccount(@Body request: PreviewAccountRequest): Response<PreviewAccountResponse>

    /**
     * Uses the same path as previewAccount and differs only by the PUT method and its upgrade
     * request and response types.
     */
    @PUT("api/v2/accounts/preview")
    suspend fun previewAccountUpgrade(@Body request: PreviewAccountUpgradeRequest): Response<UpgradePreviewResponse>

    /**
     * Reads the marketing settings that updateMarketing writes with PUT on the same path.
     */
    @GET("/api/v2/account/marketing")
    suspend fun getMarketing(): Response<AccountMarketingResponse>

    @PUT("/api/v2/account/marketing")
    suspend fun updateMarketing(
        @Body directMarketingRequest: DirectMarketingRequest,
    ): Response<ResponseBody>

    @PUT("/api/v2/account/personalized-marketing")
    suspend fun updatePersonalizedMarketing(
        @Body personalizedMarketingRequest: PersonalizedMarketingRequest,
    ): Response<ResponseBody>

    @POST("/api/v2/users/validate")
    suspend fun validateUser(@Body request: ValidateRequest): Response<ValidateResponse>
}
