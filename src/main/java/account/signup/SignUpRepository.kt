/*
 * Drives account creation and credential checks against the account API, each exposed as a cold
 * Flow that does nothing until collected. The sign-up paths (credentials, Google, Facebook and
 * preview account) first get an SSO token from an API call. They then pass it to
 * AccountRepository.revalidate, record the resulting LoginResponse in AccountRepository, and emit
 * only its AccountInfo. API outcomes go through ApiResult: success emits the body, while error,
 * empty and connection outcomes become ApiCallException subtypes thrown into the flow for the
 * collector. The validation entry points instead emit Unit on success and throw ValidateException
 * otherwise.
 */
package account.signup

import account.network.AccountApi
import com.facebook.AccessToken
import com.galdemex.base.account.models.PreviewAccountRequest
import com.galdemex.base.account.models.PreviewAccountResponse
import com.galdemex.base.account.models.SignUpException
import com.galdemex.base.account.models.SignUpResponse
import com.galdemex.base.account.models.ValidateException
import com.galdemex.base.account.models.ValidateSignUpResponse
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.LoginResponse
import com.galdemex.base.models.User
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@JvmSuppressWildcards
class SignUpRepository
/**
 * Constructor injection; api and locale are internal, so other code in the same module can reach
 * them, while the two repositories stay private.
 */
@Inject
constructor(
    internal val api: AccountApi,
    private val accountRepository: AccountRepository,
    private val facebookRepository: FacebookRepository,
    @Named("DeviceLocale") internal val locale: String
) {

    // Emits at most one value, the preview account's SSO token read from the response body; any
    // non-success outcome ends the flow with an exception instead.
    private suspend fun createPreviewAccount(countryIso: String): Flow<String> {
        return flow<PreviewAccountResponse> {
            // Failed calls are logged and turned into an error result instead of propagating
            val result = try {
                ApiResult.fromResponse(api.previewAccount(PreviewAccountRequest(countryIso)))
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
            // Only ApiSuccess emits; the other three outcomes each throw a distinct
            // ApiCallException, so the ssoToken map below runs only on a successful body.
            when (result) {
                is ApiSuccess -> emit(result.body)
                is ApiError -> throw ApiCallException.FailureException(
                    result.errorMessage,
                    result.httpResponseCode,
                    result.apiName
                )
                is ApiEmptyResponse -> throw ApiCallException.EmptyResponseException(
                    result.httpResponseCode,
                    result.apiName
                )
                is ApiConnectionError -> throw ApiCallException.ConnectionException
            }
        }
            .map { it.ssoToken }
    }

    // Only the exact status "failed" counts as failure; any other status, including an
    // unrecognised one, emits the SSO token. The provider passed in is attached to the
    // SignUpException.
    private fun handleSignUpResponseFlow(
        response: SignUpResponse,
        authenticationProvider: AuthenticationProvider
    ): Flow<String> = flow {
        when (response.status) {
            "failed" -> throw SignUpException(authenticationProvider, response.failReason)
            else -> emit(response.ssoToken)
        }
    }

    // The private String overload of signUpWithFacebook returns the raw response without checking
    // its status, so the check happens here, tagged as FACEBOOK.
    private fun signUpWithAccessTokenFlow(user: User, accessToken: String): Flow<String> {
        return signUpWithFacebook(accessToken, user)
            .flatMapLatest { response ->
                handleSignUpResponseFlow(response, AuthenticationProvider.FACEBOOK)
            }
    }

    // signUp yields an already status-checked token, and revalidate exchanges it for a
    // LoginResponse. That response is recorded as an EMAIL login before only its AccountInfo is
    // emitted.
    fun signUpWithCredentials(user: User): Flow<AccountInfo> {
        return signUp(user)
            .flatMapLatest { signUpCredentialsFlow(it) }
            .onEach { accountRepository.handleLoginResponse(it, AuthenticationProvider.EMAIL) }
            .let { accountInfoFlow(it) }
    }

    // getFacebookUserId runs when this suspend function is called, before any collector
    // subscribes; the returned flow performs the sign-up only on collection.
    suspend fun signUpWithFacebook(user: User, accessToken: AccessToken): Flow<AccountInfo> {
        val facebookUserId = facebookRepository.getFacebookUserId(accessToken)

        // The upstream value is never read: every value re-runs the same sign-up call with the
        // user and token given here.
        return flowOf(facebookUserId)
            .flatMapLatest {
                signUpWithAccessTokenFlow(user = user, accessToken = accessToken.token)
            }
            .flatMapLatest { accountRepository.revalidate(it) }
            .onEach { response ->
                // third parameter keeps its default value
                accountRepository.handleLoginResponse(
                    response,
                    AuthenticationProvider.FACEBOOK
                )
            }
            .let { accountInfoFlow(it) }
    }

    // Same chain as signUpWithCredentials, except the login is recorded as GOOGLE. A
    // SignUpException from signUp still carries the provider derived from user.authProvider.
    fun signUpWithGoogle(user: User): Flow<AccountInfo> {
        return signUp(user)
            .flatMapLatest { accountRepository.revalidate(it) }
            .onEach { accountRepository.handleLoginResponse(it, AuthenticationProvider.GOOGLE) }
            .let { accountInfoFlow(it) }
    }

    // A preview account needs only a country ISO code; its token then goes through revalidate like
    // the other sign-up paths.
    suspend fun signUpWithPreviewAccount(countryIso: String): Flow<AccountInfo> {
        return createPreviewAccount(countryIso)
            .flatMapLatest { accountRepository.revalidate(it) }
            .onEach { response ->
                // Unlike the Facebook path, this stores only the account info rather than the
                // whole response, and passes no provider.
                accountRepository.saveAccountInfo(
                    response.accountInfo,
                    false
                )
            }
            .let { accountInfoFlow(it) }
    }

    // The builder delegates to validateCredentialsFlow with this repository. Each response it
    // yields is checked with authProvider false, so an invalid result surfaces as a
    // ValidateException carrying false.
    fun loginWithEmail(email: String, pwd: String): Flow<Unit> {
        return flow<ValidateSignUpResponse> { validateCredentialsFlow(this@SignUpRepository, email, pwd) }
            .flatMapLatest { response ->
                handleValidateSignUpResponse(response, authProvider = false)
            }
    }

    // Facebook counterpart of loginWithEmail: responses come from validateFacebookTokenFlow2 and
    // are checked with authProvider true.
    fun validateFacebookToken(accessToken: AccessToken): Flow<Unit> {
        return flow<ValidateSignUpResponse> { validateFacebookTokenFlow2(this@SignUpRepository, accessToken) }
            .flatMapLatest { response ->
                handleValidateSignUpResponse(response, authProvider = true)
            }
    }

    // Emits a single Unit only when valid is true and failReason is null or empty. Example: valid
    // true with failReason "" emits Unit; valid true with failReason "expired" throws; valid false
    // throws even with a null failReason.
    internal fun handleValidateSignUpResponse(
        response: ValidateSignUpResponse,
        authProvider: Boolean
    ): Flow<Unit> =
        flow {
            if (!response.valid || !response.failReason.isNullOrEmpty()) {
                throw ValidateException(authProvider, response.failReason)
            }
            emit(Unit)
        }

    // Returns the status-checked SSO token rather than the raw response: after the API outcome is
    // mapped, signUpFlatMapFlow applies the same failed-status rule as the Facebook path.
    private fun signUp(user: User) =
        flow<SignUpResponse> {
            // requireNotNull runs inside this try, so a user with a null storeName or storeLocale
            // does not crash. The IllegalArgumentException is caught, logged and reported as
            // ApiCallException.ConnectionException.
            val response = try {
                // The two marketing-consent version parts are null whenever any link in the
                // details chain is null, and are passed to the API as null.
                ApiResult.fromResponse<SignUpResponse>(
                    api.signUp(
                        user.email,
                        user.pwd,
                        user.idToken,
                        requireNotNull(user.storeName),
                        user.acceptsNewsLetter,
                        requireNotNull(user.storeLocale),
                        user.versionMajor,
                        user.versionMinor,
                        user.details?.storeMarketingConsent?.result?.version?.major,
                        user.details?.storeMarketingConsent?.result?.version?.minor
                    )
                )
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
            when (response) {
                is ApiSuccess -> emit(response.body)
                is ApiConnectionError -> throw ApiCallException.ConnectionException
                is ApiEmptyResponse -> throw ApiCallException.EmptyResponseException(
                    response.httpResponseCode,
                    response.apiName
                )

                is ApiError -> throw ApiCallException.FailureException(
                    response.errorMessage,
                    response.httpResponseCode,
                    response.apiName
                )
            }
        }.flatMapLatest { signUpFlatMapFlow(it, user) }

    // Emits the raw SignUpResponse, including a failed one, and leaves the status check to
    // signUpWithAccessTokenFlow. Unlike signUp, it sends no email, password or ID token, only the
    // Facebook access token string.
    private fun signUpWithFacebook(
        accessToken: String,
        user: User
    ): Flow<SignUpResponse> =
        flow {
            // As in signUp, a missing storeName or storeLocale is caught here and becomes
            // ConnectionException.
            val response = try {
                ApiResult.fromResponse<SignUpResponse>(
                    api.facebookSignUp(
                        accessToken,
                        requireNotNull(user.storeName),
                        user.acceptsNewsLetter,
                        requireNotNull(user.storeLocale),
                        user.versionMajor,
                        user.versionMinor,
                        user.details?.storeMarketingConsent?.result?.version?.major,
                        user.details?.storeMarketingConsent?.result?.version?.minor
                    )
                )
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
            when (response) {
                is ApiSuccess -> emit(response.body)
                is ApiConnectionError -> throw ApiCallException.ConnectionException
                is ApiEmptyResponse -> throw ApiCallException.EmptyResponseException(
                    response.httpResponseCode,
                    response.apiName
                )
                is ApiError -> throw ApiCallException.FailureException(
                    response.errorMessage,
                    response.httpResponseCode,
                    response.apiName
                )
            }
        }

    // The SignUpException provider comes from user.authProvider via
    // AuthenticationProvider.fromInt, not from the entry point that called signUp.
    private fun signUpFlatMapFlow(
        signUpResponse: SignUpResponse,
        user: User
    ) = handleSignUpResponseFlow(
        signUpResponse,
        authenticationProvider = AuthenticationProvider.fromInt(user.authProvider)
    )

    // Exchanges the SSO token for a LoginResponse through AccountRepository.revalidate.
    private fun signUpCredentialsFlow(credentials: String) = accountRepository.revalidate(credentials)

    // Final step of every sign-up path: keeps only accountInfo from each LoginResponse, after the
    // onEach side effects have run for it.
    private fun accountInfoFlow(
        upstream: Flow<LoginResponse>
    ): Flow<AccountInfo> = upstream.map { it.accountInfo }
}
