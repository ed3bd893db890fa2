package account.signup

import android.content.Intent
import account.network.AccountApi
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.galdemex.base.account.models.AuthType
import com.galdemex.base.account.models.AuthenticationState
import com.galdemex.base.account.models.ExchangeTokenResponse
import com.galdemex.base.account.models.ValidateAuthFlowException
import com.galdemex.base.account.models.ValidateRequest
import com.galdemex.base.account.models.ValidateResponse
import com.galdemex.base.account.models.ValidateStatus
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * This class is responsible for handling the google sign in process and communicating with
 * the accounts-service through the exposed api when a signin or signup with google is made.
 */
class GoogleSignInRepository @Inject constructor(
    private val api: AccountApi,
    private val firebaseAuth: FirebaseAuth,
    private val accountRepository: AccountRepository,
    private val signUpRepository: SignUpRepository,
    private val googleSignInClient: GoogleSignInClient
) {

    /**
     * Exchanges the Firebase id token with the backend to acquire a [ExchangeTokenResponse]
     *
     * @param idToken The Firebase id token
     *
     * @return [ExchangeTokenResponse] (ssoToken)
     */
    private fun exchangeToken(idToken: String): Flow<ExchangeTokenResponse> = flow {
        // Any exception from the call is logged and turned into an ApiResult, so every failure
        // reaches the collector as one of the ApiCallException types.
        val result = try {
            ApiResult.fromResponse(api.exchangeToken(idToken))
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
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
    }

    /**
     * Gets a [GoogleSignInAccount] from the [Intent].
     *
     * Firebase is not involved in this action.
     *
     * @param intent
     *
     * @return [GoogleSignInAccount] which contains a idToken and email.
     */
    private suspend fun getGoogleAccount(intent: Intent): GoogleSignInAccount =
        GoogleSignIn.getSignedInAccountFromIntent(intent).await()

    /**
     * This function handles a [ValidateResponse] and returns successful [ValidateStatus.SIGN_IN_ALLOWED]
     * or [ValidateStatus.SIGN_UP_ALLOWED].
     *
     * If the status is [ValidateStatus.GALDEMEX_ACCOUNT_EXISTS] or [ValidateStatus.CONTACT_SUPPORT]
     * an exception [ValidateAuthFlowException] is thrown
     *
     * @param response [ValidateResponse] containing information about what kind of account user can log into
     *
     * @return [ValidateStatus] of the response
     */
    private fun handleValidateResponse(response: ValidateResponse): Flow<ValidateStatus> = flow {
        // Rejecting statuses end the flow with ValidateAuthFlowException carrying the status, so
        // collectors can tell them apart.
        when (val validationStatus = response.status) {
            ValidateStatus.GALDEMEX_ACCOUNT_EXISTS ->
                throw ValidateAuthFlowException(validationStatus)
            ValidateStatus.CONTACT_SUPPORT ->
                throw ValidateAuthFlowException(validationStatus)
            ValidateStatus.SIGN_IN_ALLOWED ->
                emit(validationStatus)
            ValidateStatus.SIGN_UP_ALLOWED ->
                emit(validationStatus)
        }
    }

    /**
     * This function signs out of the current Google Firebase.
     *
     * Note: We only use firebase for exchange SSO-Token
     *
     * @return Unit
     */
    private fun signOutFirebase(): Flow<Unit> {
        // Runs when the function is called, not when the returned flow is collected.
        firebaseAuth.signOut()
        return flowOf(Unit)
    }

    /**
     * Validates Google account information with service.
     *
     * We make a [ValidateRequest] and [ValidateResponse] according to [AuthType].
     * [ValidateResponse] returns a [ValidateStatus]. Status should be handled and when
     * possible status returns:
     * [ValidateStatus.SIGN_UP_ALLOWED],
     * [ValidateStatus.SIGN_IN_ALLOWED]
     *
     * Else an exception is thrown with a [ValidateStatus]. This status is handled downstream.
     *
     * @param account of type [GoogleSignInAccount]
     * @param type of type [AuthType]
     *
     * @return [ValidateStatus]
     */
    private fun validateGoogleCredential(
        account: GoogleSignInAccount,
        type: AuthType
    ): Flow<ValidateStatus> = flow {
        // The request is built inside the try, so a failure while building it is reported the same
        // way as a failed call.
        val result = try {
            val request = ValidateRequest(
                account.email,
                type.type,
                AuthenticationProvider.GOOGLE.id,
                account.id
            )
            ApiResult.fromResponse(api.validateUser(request))
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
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
    }.flatMapLatest { handleValidateResponse(it) }

    /**
     * This method is recognized externally as continue with google, but behaves differently
     * based on the [AuthType]
     *
     * @param intent which is received from google
     * @param type which is [AuthType] and is either SIGN IN or SIGN UP
     *
     * @return [AuthenticationState]
     */
    suspend fun continueWithGoogle(intent: Intent, type: AuthType): Flow<AuthenticationState> {
        // The account is read eagerly, before any flow is built. A failed or cancelled Google
        // sign-in throws from this suspend call itself, not from the returned flow.
        val account = getGoogleAccount(intent)
        return flowOf(account).flatMapLatest { googleAccount ->
            this.validateGoogleCredential(googleAccount, type).flatMapLatest {
                // Only SIGN_UP_ALLOWED and SIGN_IN_ALLOWED reach this point, because
                // handleValidateResponse throws for every other status. So the else branch is the
                // sign-in case.
                if (it == ValidateStatus.SIGN_UP_ALLOWED) {
                    // Requires the Google account to carry an id token. A null token throws here,
                    // ending the flow with an error.
                    flowOf(AuthenticationState.ContinueWithSignUp(googleAccount.idToken!!))
                } else {
                    this.loginWithGoogle(googleAccount.idToken).map {
                        AuthenticationState.ContinueWithSignIn(it)
                    }
                }
            }
        }
    }

    /**
     * Gets a Firebase Auth Google Credential
     * This returns an object which can be used to get a Firebase Id Token
     *
     * @param idToken
     *
     * @return [AuthResult]
     */
    fun firebaseAuthWithGoogle(idToken: String?): Flow<AuthResult> = flow {
        // Only the Google id token is used; no access token is passed.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        emit(firebaseAuth.signInWithCredential(credential).await())
    }

    /**
     * This method fetches the Firebase id token
     *
     * @param result
     */
    fun getFirebaseIdToken(result: AuthResult): Flow<String> = flow {
        // With forceRefresh false, Firebase returns the cached token unless it has expired. A null
        // user or token makes requireNotNull throw IllegalArgumentException into the flow.
        val idToken = result.user?.getIdToken(false)?.await()?.token
        emit(requireNotNull(idToken))
    }

    /**
     * Connects with backend service. Logs into google with a [String] invoking
     * and exchanges google id token with backend for a [ExchangeTokenResponse].
     *
     * Then firebase is signed out and we log in to backend and acquire a [LoginResponse]
     * that we handle and return a [AccountInfo]
     *
     * @param idToken The Google id token
     *
     * @return [AccountInfo] taken from the [LoginResponse] of the backend
     */
    fun loginWithGoogle(idToken: String?): Flow<AccountInfo> {
        return this.firebaseAuthWithGoogle(idToken)
            .flatMapLatest {
                getFirebaseIdToken(it)
            }
            .flatMapLatest {
                exchangeToken(it)
            }
            .map {
                it.ssoToken
            }
            .onEach {
                // signOutFirebase() signs out as soon as it is called and its returned flow is
                // discarded. The Firebase session is only needed to get the id token for the
                // exchange, so it ends once the ssoToken exists.
                signOutFirebase()
            }
            .flatMapLatest {
                // Each upstream stage emits once, so flatMapLatest here acts as plain sequential
                // chaining.
                accountRepository.revalidate(it)
            }
            .onEach {
                // The full login response is handled here before it is narrowed, because only
                // accountInfo goes downstream.
                accountRepository.handleLoginResponse(it, AuthenticationProvider.GOOGLE)
            }
            .map {
                it.accountInfo
            }
    }

    /**
     * This method signs out of Google
     */
    suspend fun signOutFromGoogle() {
        // Sign-out errors are logged and never rethrown, so callers always continue.
        try {
            googleSignInClient.signOut().await()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Expects user.idToken to hold the Google id token on entry. On return it holds the Firebase
     * id token.
     */
    fun signUpWithGoogle(user: User): Flow<AccountInfo> {
        return this.firebaseAuthWithGoogle(user.idToken)
            .flatMapLatest {
                getFirebaseIdToken(it)
            }
            .onEach {
                // Mutates the caller's user: the Google id token it held is replaced by the
                // Firebase id token before the sign-up request is sent.
                user.idToken = it
            }
            .flatMapLatest {
                signUpRepository.signUpWithGoogle(user)
            }
    }
}
