/*
 * Wraps the account network API in cold flows and writes login and account data into several
 * preference stores. Each API-backed method makes its call inside a try/catch that turns any
 * thrown exception into a connection-error result. It then maps the four ApiResult variants to
 * either an emission or a typed ApiCallException. revalidate then passes the response body through
 * loginResponseFlow, so collectors only receive responses that pass its checks.
 * handleLoginResponse records timing and credit data and then calls saveAccountInfo, which fills
 * user, social, subscription and language preferences and seeds a language selection when none is
 * stored.
 */
package account.signup

import app.prefs.SubscriptionPrefs
import app.sync.SyncAndSleepPreferences
import app.language.LanguageRepositoryImpl
import account2.SocialIdPrefs
import account.network.AccountApi
import account3.AccountService
import app.tasks.awaitTask
import com.google.android.gms.auth.api.identity.CredentialSavingClient
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.auth.api.identity.SignInPassword
import com.galdemex.base.account.models.RevalidationException
import com.galdemex.base.account.models.TokenBody
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.Language
import com.galdemex.base.models.LoginResponse
import com.galdemex.base.models.privacy.AccountMarketingResponse
import com.galdemex.base.models.privacy.DirectMarketingRequest
import com.galdemex.base.models.privacy.PersonalizedMarketingRequest
import com.galdemex.base.util.preferences.language.LanguageSettings
import com.galdemex.base.util.user.UserSession
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements AccountService; the interface's saveAccountInfo and loginWithToken delegate to the
 * public methods below.
 */
class AccountRepository @Inject constructor(
    private val api: AccountApi,
    private val userPref: UserSession,
    private val subscriptionsPref: SubscriptionPrefs,
    private val timePrefs: SyncAndSleepPreferences,
    private val socialPrefs: SocialIdPrefs,
    private val languagePrefs: LanguageSettings,
    private val languageRepository: LanguageRepositoryImpl,
    private val credentialSavingClient: CredentialSavingClient,
) : AccountService {

    /**
     * Updates users direct marketing preferences
     */
    fun updateDirectMarketing(acceptDirectMarketing: Boolean) = flow<Unit> {
        // Nothing runs until the flow is collected; any exception from the request, including
        // parsing failures, is logged and reported as a connection error rather than escaping raw.
        val apiResult =
            try {
                ApiResult.fromResponse(
                    api.updateMarketing(
                        DirectMarketingRequest(
                            acceptMarketing = acceptDirectMarketing
                        )
                    )
                )
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
        // An empty response counts as success here, because an update has no body the caller
        // needs.
        when (apiResult) {
            is ApiSuccess -> {
                emit(Unit)
            }

            is ApiEmptyResponse -> {
                emit(Unit)
            }

            is ApiConnectionError -> {
                throw ApiCallException.ConnectionException
            }

            is ApiError -> {
                // Carries the server's message, HTTP code and API name so callers can tell which
                // endpoint failed and how.
                throw ApiCallException.FailureException(
                    msg = apiResult.errorMessage,
                    httpResponseCode = apiResult.httpResponseCode,
                    apiName = apiResult.apiName
                )
            }
        }
    }

    /**
     * Calls the privacy api to get the users direct marketing and personalized marketing preferences
     */
    fun accountMarketing() = flow<AccountMarketingResponse> {
        val apiResult =
            try {
                ApiResult.fromResponse(api.getMarketing())
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
        // Unlike the update calls, an empty response is an error here because the caller expects
        // an AccountMarketingResponse body.
        when (apiResult) {
            is ApiSuccess -> {
                emit(apiResult.body)
            }

            is ApiConnectionError -> {
                throw ApiCallException.ConnectionException
            }

            is ApiEmptyResponse -> {
                throw ApiCallException.EmptyResponseException(apiResult.httpResponseCode, apiResult.apiName)
            }

            is ApiError -> {
                throw ApiCallException.FailureException(
                    msg = apiResult.errorMessage,
                    httpResponseCode = apiResult.httpResponseCode,
                    apiName = apiResult.apiName
                )
            }
        }
    }

    /**
     * Calls privacy api to update users personal data marketing consent.
     */
    fun personalizedMarketing(acceptPersonalizedMarketing: Boolean) = flow<Unit> {
        val apiResult =
            try {
                ApiResult.fromResponse(
                    api.updatePersonalizedMarketing(
                        PersonalizedMarketingRequest(
                            acceptPersonalizedMarketing = acceptPersonalizedMarketing
                        )
                    )
                )
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }

        // Mirrors updateDirectMarketing: success and empty both emit Unit, and the failures throw
        // the same exception types.
        when (apiResult) {
            is ApiSuccess -> {
                emit(Unit)
            }

            is ApiEmptyResponse -> {
                emit(Unit)
            }

            is ApiConnectionError -> {
                throw ApiCallException.ConnectionException
            }

            is ApiError -> {
                throw ApiCallException.FailureException(
                    msg = apiResult.errorMessage,
                    httpResponseCode = apiResult.httpResponseCode,
                    apiName = apiResult.apiName
                )
            }
        }
    }

    /**
     * Calls the revalidate api and checks the returned login response
     */
    @Throws(RevalidationException::class, ApiCallException::class)
    fun revalidate(refreshToken: String) = flow {
        // The single body emitted here is passed on by flatMapLatest to loginResponseFlow. Any
        // exception thrown in either stage ends the returned flow with that exception.
        val apiResult =
            try {
                ApiResult.fromResponse(
                    api.revalidateToken(TokenBody(refreshToken))
                )
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }

        when (apiResult) {
            is ApiSuccess -> {
                emit(apiResult.body)
            }

            is ApiConnectionError -> {
                throw ApiCallException.ConnectionException
            }

            is ApiEmptyResponse -> {
                throw ApiCallException.EmptyResponseException(apiResult.httpResponseCode, apiResult.apiName)
            }

            is ApiError -> {
                throw ApiCallException.FailureException(
                    msg = apiResult.errorMessage,
                    httpResponseCode = apiResult.httpResponseCode,
                    apiName = apiResult.apiName
                )
            }
        }
    }
        .flatMapLatest { loginResponse ->
            loginResponseFlow(loginResponse)
        }

    /**
     * Emits the given [LoginResponse], or throws a [RevalidationException] when it reports an error,
     * has a blank result or its login status is 3 or 4 (expired session).
     */
    private fun loginResponseFlow(loginResponse: LoginResponse) =
        flow<LoginResponse> {
            // The order of checks matters: "error" is tested first so the server message is kept,
            // then a blank result, then the login status. For example, result "ok" with
            // loginStatus 3 throws RevalidationException(invalidLoginStatus = true) and emits
            // nothing.
            if (loginResponse.result == "error") {
                throw RevalidationException(loginResponse.message)
            } else if (loginResponse.result.isBlank()) {
                throw RevalidationException()
            } else if (loginResponse.accountInfo.loginStatus == 3) {
                throw RevalidationException(invalidLoginStatus = true)
            } else if (loginResponse.accountInfo.loginStatus == 4) {
                throw RevalidationException(invalidLoginStatus = true)
            } else {
                emit(loginResponse)
            }
        }

    /**
     * Updates user preferences with the given [LoginResponse]
     */
    fun handleLoginResponse(
        loginResponse: LoginResponse,
        provider: AuthenticationProvider,
        shouldSelectDefaultLanguages: Boolean = false
    ) {
        // Both values are written together from the same moment, pairing the device clock with the
        // server time reported in this response.
        with(timePrefs) {
            clientTime = System.currentTimeMillis()
            serverTime = loginResponse.serverDateMillis
        }
        // Stores the enum ordinal, so reordering the AuthenticationProvider constants would change
        // what previously stored values mean.
        userPref.accountLoginType = provider.ordinal
        userPref.lastLoginTimestamp = DateTime().millis
        // Cleared to 0 on every login, so that dialog flag starts over for each session.
        userPref.hasOfflineBooksRemovalDialogShown = 0
        subscriptionsPref.setNumberOfSingleCredits(loginResponse.optionalBooks)
        // Runs last, after the timing and credit fields are stored; the default-language flag is
        // passed through unchanged.
        saveAccountInfo(loginResponse.accountInfo, shouldSelectDefaultLanguages)
    }

    /**
     * Always passes false, so saves that come through the AccountService interface never run
     * selectDefaultLanguages.
     */
    override fun saveAccountInfo(accountInfo: AccountInfo) = saveAccountInfo(accountInfo, false)

    /**
     * Revalidates the session with the given refresh token.
     */
    override fun loginWithToken(token: String) = revalidate(token)

    /**
     * Updates user preferences with the given [AccountInfo]
     */
    fun saveAccountInfo(
        accountInfo: AccountInfo,
        shouldSelectDefaultLanguages: Boolean = false
    ) {
        userPref.authToken = accountInfo.singleSignToken
        userPref.countryId = accountInfo.countryId
        userPref.countryIso = accountInfo.countryIso
        userPref.email = accountInfo.email
        userPref.eligibleForTrial = accountInfo.eligibleForTrial
        userPref.isEmailVerified = accountInfo.emailVerified
        // The logged-in flag comes from the account's enthusiast field, not from a separate login
        // state.
        userPref.setLoggedIn(accountInfo.enthusiast)
        userPref.loginStatus = accountInfo.loginStatus
        // The numeric userId is stored as a string together with the JWT in one call.
        userPref.setLoggedInUser(accountInfo.userId.toString(), accountInfo.jwt)
        userPref.isPreview = accountInfo.preview

        socialPrefs.socialId = accountInfo.connectedSocialId
        subscriptionsPref.setPaymentIssues(accountInfo.paymentIssues)

        // Runs before allLanguages and userLanguage are overwritten below; it compares the
        // repository's stored languages with the account's list.
        if (shouldSelectDefaultLanguages) {
            selectDefaultLanguages(accountInfo)
        }

        languagePrefs.allLanguages = accountInfo.allLanguageObjects
        languagePrefs.userLanguage = accountInfo.lang

        // If first account registration and no languages found in preference, use account default
        val storedSelectedLanguages = languagePrefs.getSelectedLanguages()

        // Example: account languages [A (default), B] give [A]; if no language is checked by
        // default the list is empty, and updateLanguages then stores all of them.
        val defaultSelectedLanguages = accountInfo.allLanguageObjects.filter { it.checkedByDefault }

        // Only a null selection counts as "never stored"; a stored empty list is left as is.
        if (storedSelectedLanguages == null) {
            updateLanguages(accountInfo.allLanguageObjects, defaultSelectedLanguages)
        }
    }

    private fun updateLanguages(allLanguages: List<Language>, selectedLanguages: List<Language>) {
        // The fallback keeps the stored selection from being empty when the account marks no
        // language as checked by default.
        val languagesToStore = selectedLanguages.ifEmpty { allLanguages }
        languagePrefs.setSelectedLanguages(languagesToStore)
    }

    private fun selectDefaultLanguages(accountInfo: AccountInfo) {
        val storedLanguages = languageRepository.getStoredLanguages()
        val accountLanguages = accountInfo.allLanguageObjects

        // Acts only when the counts differ; a list with the same size but different members is
        // left untouched. Membership tests rely on Language equality.
        if (storedLanguages.size != accountLanguages.size) {
            val storedSelectedLanguages = languageRepository.getSelectedLanguages()

            val shouldSelectLanguages = mutableListOf<Language>()

            // Keeps any earlier selection that still exists on the account, in its stored order.
            storedSelectedLanguages.forEach {
                if (accountLanguages.contains(it)) {
                    shouldSelectLanguages.add(it)
                }
            }

            // Adds only default-checked languages that are new on the account, not ones that
            // were already stored locally.
            accountLanguages.forEach {
                // Example: stored [A, B], account [A, B, C] with C checked by default, selected
                // [B] gives [B, C].
                if (!storedLanguages.contains(it) && it.checkedByDefault) {
                    shouldSelectLanguages.add(it)
                }
            }

            // Replaces the whole selection, so a selected language the account no longer has is
            // dropped.
            languagePrefs.setSelectedLanguages(shouldSelectLanguages)
        }
    }

    /**
     * Builds a password save request for the Play services Identity credential-saving client from
     * the plain email and password.
     */
    suspend fun saveUserCredentialsForSmartLock(email: String, password: String): SavePasswordResult? {
        val signInPassword = SignInPassword(email, password)
        val savePasswordRequest = SavePasswordRequest.builder()
            .setSignInPassword(signInPassword)
            .build()
        try {
            // awaitTask suspends until the Play services task finishes. Any exception is logged
            // and the method returns null, so null means the save failed or was not completed.
            return awaitTask(credentialSavingClient.savePassword(savePasswordRequest))
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

}
