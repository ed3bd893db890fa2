/*
 * Upgrades the current session's account by sending the user's credentials or provider token to
 * the account API, then turns the returned SSO token into a validated login. Each of the three
 * public entry points (Google, email credentials, Facebook) runs the shared private upgrade
 * request and revalidates through AccountRepository. It then passes the login response to
 * handleLoginResponse with its provider and emits only the resulting AccountInfo. The returned
 * flows are cold, so no request is made until a caller collects them.
 */
package account.signup

import com.facebook.AccessToken
import com.galdemex.base.account.models.PreviewAccountUpgradeRequest
import com.galdemex.base.account.models.UpgradePreviewResponse
import account.network.AccountApi
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.User
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class UpgradePreviewRepository @Inject constructor(
    private val api: AccountApi,
    private val accountRepository: AccountRepository,
    private val facebookRepository: FacebookRepository,
    private val googleSignInRepository: GoogleSignInRepository,
    private val userPref: UserSession,
    @Named("DeviceLocale") private val locale: String
) {

    /**
     * Builds the upgrade request from the user plus the session's userId and authToken, sending -1
     * when the session has no userId. It emits the response's ssoToken once on success. Callers
     * other than Facebook keep the default fbToken.
     */
    private suspend fun upgradePreviewAccount(
        user: User,
        fbToken: String = ""
    ): Flow<String> {
        return flow {
            // Any exception thrown while building or sending the request is logged and becomes a
            // connection error. A collector therefore sees ConnectionException rather than the raw
            // exception.
            val result: ApiResult<UpgradePreviewResponse> = try {
                with(user) {
                    val request = PreviewAccountUpgradeRequest(
                        userPref.userId?.toInt() ?: -1,
                        email,
                        pwd,
                        locale,
                        fbToken,
                        idToken,
                        acceptsNewsLetter,
                        versionMajor,
                        versionMinor,
                        details?.storeMarketingConsent?.result?.version?.major,
                        details?.storeMarketingConsent?.result?.version?.minor,
                        userPref.authToken
                    )
                    ApiResult.fromResponse(api.previewAccountUpgrade(request))
                }
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
            // Only success emits a value. Every other result throws inside the flow, which ends it
            // and reaches the collector as that ApiCallException with the HTTP code and API name
            // where available.
            when (result) {
                is ApiSuccess -> emit(result.body)
                is ApiConnectionError -> throw ApiCallException.ConnectionException
                is ApiEmptyResponse -> throw ApiCallException.EmptyResponseException(
                    result.httpResponseCode,
                    result.apiName
                )
                is ApiError -> throw ApiCallException.FailureException(
                    result.errorMessage,
                    result.httpResponseCode,
                    result.apiName
                )
            }
        }.map { it.ssoToken }
    }

    fun upgradePreviewWithGoogle(user: User): Flow<AccountInfo> {
        // Signs into Firebase with the user's Google idToken and fetches a Firebase ID token. That
        // token overwrites user.idToken on the caller's object before the upgrade request, so the
        // request carries the Firebase token.
        return googleSignInRepository.firebaseAuthWithGoogle(user.idToken)
            .flatMapLatest { authResult ->
                googleSignInRepository.getFirebaseIdToken(authResult)
            }
            .onEach { user.idToken = it }
            .flatMapLatest { upgradePreviewAccount(user) }
            .flatMapLatest { accountRepository.revalidate(it) }
            .onEach {
                accountRepository.handleLoginResponse(
                    it,
                    AuthenticationProvider.GOOGLE
                )
            }
            .map { it.accountInfo }
    }

    suspend fun upgradeWithCredentials(user: User): Flow<AccountInfo> {
        return upgradePreviewAccount(user)
            .flatMapLatest {
                // Ignores the emitted ssoToken and revalidates with the session's authToken. If
                // the session has no authToken, the !! throws a NullPointerException into the
                // flow.
                accountRepository.revalidate(userPref.authToken!!)
            }
            .onEach {
                accountRepository.handleLoginResponse(
                    it,
                    AuthenticationProvider.EMAIL
                )
            }
            .map { it.accountInfo }
    }

    suspend fun upgradeWithFacebook(
        user: User,
        accessToken: AccessToken
    ): Flow<AccountInfo> {
        // Runs as soon as this suspend function is called, before the returned flow is collected.
        val fbUserId = facebookRepository.getFacebookUserId(accessToken)
        // The Facebook access token string is sent as fbToken, and the returned ssoToken is then
        // used to revalidate.
        return flowOf(fbUserId)
            .flatMapLatest { upgradePreviewAccount(user, fbToken = accessToken.token) }
            .flatMapLatest { accountRepository.revalidate(it) }
            .onEach {
                accountRepository.handleLoginResponse(
                    it,
                    AuthenticationProvider.FACEBOOK
                )
            }
            .map { it.accountInfo }
    }
}
