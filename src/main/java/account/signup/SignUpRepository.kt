package account.signup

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

@JvmSuppressWildcards
class SignUpRepository @Inject constructor() {
    private fun handleValidateSignUpResponse(
        response: ValidateSignUpResponse,
        authProvider: Boolean
    ): Flow<Unit> =
        flow {
            // A response fails if it is marked invalid or carries a non-empty fail reason, even
            // when valid is true. A null or empty reason with valid set passes.
            if (!response.valid || !response.failReason.isNullOrEmpty()) {
                throw ValidateException(authProvider, response.failReason)
            }
            emit(Unit)
        }

    /**
     * This flow emits at most one response, so flatMapLatest never cancels an earlier inner flow.
     * The single SignUpResponse goes on to handleSignUpResponseFlow.
     */
    private fun signUp(user: User) =
        flow<SignUpResponse> {
            // Any exception thrown here is logged and turned into a connection error, so callers
            // see ConnectionException. This includes the IllegalArgumentException from
            // requireNotNull when storeName or storeLocale is null.
            val response = try {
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

    /**
     * Errors are mapped as in signUp, but the response is emitted as is, with no follow-up
     * handling.
     */
    private fun signUpWithFacebook(
        accessToken: String,
        user: User
    ): Flow<SignUpResponse> =
        flow {
            // A missing storeName or storeLocale also ends up as ConnectionException here.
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

    /**
     * The user's numeric authProvider is converted with AuthenticationProvider.fromInt before the
     * response is handled.
     */
    private fun signUpFlatMapFlow(
        signUpResponse: SignUpResponse,
        user: User
    ) = handleSignUpResponseFlow(
        signUpResponse,
        authenticationProvider = AuthenticationProvider.fromInt(user.authProvider)
    )

    private fun signUpCredentialsFlow(credentials: String) = accountRepository.login(credentials)

    private fun accountInfoFlow(
        upstream: Flow<LoginResponse>
    ): Flow<AccountInfo> = upstream.map { it.accountInfo }
}
