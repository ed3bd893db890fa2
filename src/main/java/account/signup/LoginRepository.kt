/*
 * Logs users in by email and password, by Facebook, or by Google One Tap, and returns each result
 * as a cold Flow of AccountInfo. For One Tap, beginSignInRequest produces the result that opens
 * the sign-in UI, and loginWithOneTapCredentials reads the Intent that UI returns, then routes to
 * the Google ID token path or the saved-password path. The email and Facebook paths pass each
 * server response to accountRepository.handleLoginResponse before mapping it to accountInfo. The
 * Facebook path first exchanges the Facebook user id and access token for a server token, then
 * revalidates that token.
 */
package account.signup

import account.network.AccountApi
import android.content.Intent
import com.facebook.AccessToken
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.galdemex.base.account.models.SocialLoginException
import com.galdemex.base.account.models.SocialLoginResponse
import com.galdemex.base.account.utils.apiFlowWithError
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import security.crypto.PasswordHasher
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class LoginRepository @Inject constructor(
    private val api: AccountApi,
    private val crypto: PasswordHasher,
    private val accountRepository: AccountRepository,
    private val facebookRepository: FacebookRepository,
    private val signInClient: SignInClient,
    @Named("WebClientId") private val webClientId: String,
    private val googleSignInRepository: GoogleSignInRepository,
) {

    /**
     * Offers both saved passwords and Google ID tokens, limited to accounts already authorized for
     * webClientId, with auto-select on. Nothing runs until the flow is collected, and a failed
     * beginSignIn task throws from await into the collector.
     */
    fun beginSignInRequest(): Flow<BeginSignInResult> = flow {
        val signInRequest: BeginSignInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build(),
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(webClientId)
                    .setFilterByAuthorizedAccounts(true)
                    .build(),
            )
            .setAutoSelectEnabled(true)
            .build()

        val task = signInClient.beginSignIn(signInRequest)
        val success = task.await()
        emit(success)
    }

    @Throws(ApiException::class)
    fun getSignInCredential(intent: Intent): Flow<SignInCredential> = flow {
        // getSignInCredentialFromIntent throws ApiException when the Intent holds no credential,
        // for example after a cancel, and that happens on collection, not when this method is
        // called.
        emit(signInClient.getSignInCredentialFromIntent(intent))
    }

    /**
     * The hashing runs as soon as this suspend function is called, but the login request waits
     * until the returned flow is collected.
     */
    suspend fun loginWithCredentials(email: String, password: String): Flow<AccountInfo> {
        // The password is hashed off the caller's dispatcher before the request is built.
        val encryptedPassword = withContext(Dispatchers.Default) {
            encrypt(password)
        }
        return apiFlowWithError {
            api.login(
                userId = email,
                password = encryptedPassword,
            )
        }
            .onEach {
                // Runs on each response before it is mapped, so the account repository has handled
                // the login before the collector receives AccountInfo.
                accountRepository.handleLoginResponse(it, AuthenticationProvider.EMAIL)
            }
            .map { it.accountInfo }
    }

    suspend fun loginWithFacebook(accessToken: AccessToken): Flow<AccountInfo> {
        // flowOf takes a ready value, so getFacebookUserId runs when this function is called, and
        // its failure throws here instead of inside the flow.
        return flowOf(value = facebookRepository.getFacebookUserId(accessToken))
            .flatMapLatest { userId ->
                loginWithFacebookCredentials(
                    userId = userId,
                    token = accessToken.token,
                )
            }
            .flatMapLatest { token ->
                accountRepository.revalidate(token)
            }
            .onEach {
                accountRepository.handleLoginResponse(it, AuthenticationProvider.FACEBOOK)
            }
            .map { it.accountInfo }
    }

    fun loginWithOneTapCredentials(intent: Intent): Flow<AccountInfo> {
        return getSignInCredential(intent)
            .flatMapLatest { credentials ->
                if (credentials.googleIdToken != null) {
                    // A non-null Google ID token takes priority. Otherwise the credential is
                    // treated as a saved password, and the non-null assertion below throws
                    // NullPointerException if it has no password either.
                    googleSignInRepository.loginWithGoogle(requireNotNull(credentials.googleIdToken))
                } else {
                    loginWithCredentials(credentials.id, credentials.password!!)
                }
            }
    }

    private suspend fun encrypt(password: String): String {
        return crypto.hash(password)
    }

    private fun handleSocialLoginResponse(response: SocialLoginResponse): Flow<String> = flow {
        // The result "error" becomes a SocialLoginException carrying errorText, and its
        // not-connected flag is true only for the errorKey shown.
        if (response.result == "error") {
            throw SocialLoginException(
                msg = response.errorText,
                isFacebookAccountNotConnected = response.errorKey == "facebookConnect.error.notConnected",
            )
        } else if (response.token.isNullOrEmpty()) {
            // A successful result with a null or empty token still fails, with a bare
            // SocialLoginException.
            throw SocialLoginException()
        } else {
            emit(requireNotNull(response.token))
        }
    }

    private fun loginWithFacebookCredentials(userId: String, token: String): Flow<String> {
        return apiFlowWithError {
            // The Facebook user id goes to the server as socialId, and the Facebook access token
            // goes as fbToken.
            api.socialLogin(
                socialId = userId,
                fbToken = token,
            )
        }
            .flatMapLatest {
                handleSocialLoginResponse(it)
            }
    }
}
