package account.signup

import com.facebook.AccessToken
import com.galdemex.base.account.models.PreviewAccountRequest
import com.galdemex.base.account.models.PreviewAccountResponse
import com.galdemex.base.account.models.SignUpException
import com.galdemex.base.account.models.SignUpResponse
import com.galdemex.base.account.models.ValidateSignUpResponse
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.User
import account.network.AccountApi
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SignUpRepository
@Inject
constructor(
    private val api: AccountApi,
    private val accountRepository: AccountRepository,
    private val facebookRepository: FacebookRepository,
    @Named("DeviceLocale") private val locale: String
) {

    // The request is sent only when the returned flow is collected, not when this function is
    // called. Each collection sends a new request. Only the SSO token of a successful response
    // reaches the collector.
    private suspend fun createPreviewAccount(countryIso: String): Flow<String> {
        return flow<PreviewAccountResponse> {
            // Failed calls are logged and turned into an error result instead of propagating
            val result = try {
                ApiResult.fromResponse(api.previewAccount(PreviewAccountRequest(countryIso)))
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.fromException(e)
            }
            // Only a successful result is emitted. Every other result ends the flow with an
            // ApiCallException, so collectors tell failures apart by exception type rather than by
            // a value.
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

    private fun prepareSignUp(user: User): Flow<String> {
        return flow(SignUpApiFlow(api, user))
            .flatMapLatest(SignUpFlatMapFlow(::handleSignUpResponse, user))
    }

    private fun handleSignUpResponse(
        response: SignUpResponse,
        provider: AuthenticationProvider
    ): Flow<String> = flow {
        // Only the exact status "failed" counts as an error. Any other status, including an
        // unrecognised one, is treated as success and its ssoToken is emitted.
        when (response.status) {
            "failed" -> throw SignUpException(provider, response.failReason)
            else -> emit(response.ssoToken)
        }
    }

    private fun signUpWithAccessToken(user: User, accessToken: String): Flow<String> {
        return flow(SignUpFacebookFlow(api, accessToken, user))
            .flatMapLatest { response ->
                handleSignUpResponse(response, AuthenticationProvider.FACEBOOK)
            }
    }

    private fun validateSignUpResponse(
        response: ValidateSignUpResponse,
        isFacebook: Boolean
    ): Flow<Unit> {
        return flow(ValidateSignUpFlow(response, isFacebook))
    }

    fun signUpWithCredentials(user: User): Flow<AccountInfo> {
        return prepareSignUp(user)
            .flatMapLatest(SignUpCredentialsFlow(api))
            .onEach { accountRepository.handleLoginResponse(it, AuthenticationProvider.EMAIL) }
            .accountInfo()
    }

    suspend fun signUpWithFacebook(user: User, accessToken: AccessToken): Flow<AccountInfo> {
        // This lookup runs as soon as this function is called, before the flow is collected. If it
        // fails, the exception comes from this call rather than through the flow.
        val facebookUserId = facebookRepository.getFacebookUserId(accessToken)

        return flowOf(facebookUserId)
            .flatMapLatest {
                signUpWithAccessToken(user = user, accessToken = accessToken.token)
            }
            .flatMapLatest(SignUpFacebookFlatMapLatest(accountRepository))
            .onEach { ssoToken ->
                accountRepository.storeAccountInfo(
                    ssoToken = ssoToken,
                    authenticationProvider = AuthenticationProvider.FACEBOOK
                )
            }
            .accountInfo()
    }

    fun signUpWithGoogle(user: User): Flow<AccountInfo> {
        return prepareSignUp(user)
            .flatMapLatest(SignUpGoogleFlatMapLatest(accountRepository))
            .onEach { accountRepository.handleLoginResponse(it, AuthenticationProvider.GOOGLE) }
            .accountInfo()
    }

    // The preview account request runs only when the returned flow is collected. Its failures
    // reach the collector as ApiCallException.
    suspend fun signUpWithPreviewAccount(countryIso: String): Flow<AccountInfo> {
        return createPreviewAccount(countryIso)
            .flatMapLatest(SignUpPreviewFlatMapLatest(accountRepository))
            .onEach { accountRepository.storeAccountInfo(it, AuthenticationProvider.GALDEMEX) }
            .accountInfo()
    }

    fun loginWithEmail(email: String, pwd: String): Flow<Unit> {
        return flow(ValidateCredentialsFlow(email, pwd, api))
            .flatMapLatest { response ->
                validateSignUpResponse(response, isFacebook = false)
            }
    }

    fun validateFacebookToken(accessToken: AccessToken): Flow<Unit> {
        return flow(ValidateFacebookTokenFlow(accessToken, facebookRepository))
            .flatMapLatest { response ->
                validateSignUpResponse(response, isFacebook = true)
            }
    }
}
