/*
 * Drives the login screen. Google, one-tap, Facebook and email/password sign-in each collect a
 * repository flow on the injected IO dispatcher, and the isLoading flag in the shared UI state
 * stops a second attempt while one is running. A returned account goes to
 * checkIfInterestPickerShouldBeShown, which asks the onboarding gate whether to show the interest
 * picker, and then to handleSuccessfulLogin, which clears the current store, tracks analytics,
 * marks the state signed in and sends a Navigate event. Failures go to mapErrorToLoginUiModel,
 * which appends an AuthError to the state and also sends a ShowError event. Lasting state lives in
 * StateFlows and one-shot events go through a buffered channel.
 */
package com.galdemex.authentication.ui.login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import account.LoginUiState
import account.UiEvent
import account.signup.GoogleSignInRepository
import account.signup.LoginRepository
import app.onboarding.OnboardingGate
import auth2.AuthError
import auth2.AuthErrorType
import auth2.EmailInput
import auth2.ErrorMessage
import auth2.PasswordInput
import authentication.AuthenticationAnalytics
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.common.api.ApiException
import com.galdemex.base.account.models.AccountException
import com.galdemex.base.account.models.AuthType
import com.galdemex.base.account.models.AuthenticationState
import com.galdemex.base.account.models.SocialLoginException
import com.galdemex.base.account.models.ValidateAuthFlowException
import com.galdemex.base.account.models.ValidateStatus
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.profile.OnboardingStatus
import com.galdemex.base.ui.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import store.viewmodel.StoreRepository
import java.util.UUID
import javax.inject.Inject

class LoginViewModel
@Inject
constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: AuthenticationAnalytics,
    private val loginRepository: LoginRepository,
    private val onboardingInterestPicker: OnboardingGate,
    private val googleSignInRepository: GoogleSignInRepository,
    private val storesRepository: StoreRepository,
) : BaseLoginViewModel() {

    // The single writable source for loading, errors and signed-in flags; every path changes it
    // with update or a direct reset, and screens read it through loginUiState.
    private val _uiState: MutableStateFlow<LoginUiState> = MutableStateFlow(LoginUiState())
    override val loginUiState: StateFlow<LoginUiState>
        get() = _uiState

    // With receiveAsFlow each event reaches only one collector, and the buffer lets send return
    // without waiting for a collector until it fills.
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    // Stays null until beginOneTapSignIn gets a result; a failed request leaves the previous value
    // in place.
    private val _oneTapSignInResult = MutableStateFlow<BeginSignInResult?>(null)
    val oneTapSignInResultFlow: StateFlow<BeginSignInResult?>
        get() = _oneTapSignInResult

    // Only a successful Facebook result continues into loginWithFacebook; cancel and error leave
    // the UI state untouched.
    override val facebookLoginResults: FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                loginWithFacebook(result.accessToken)
            }

            override fun onCancel() {
                // no-op
            }

            override fun onError(error: FacebookException) {
                // no-op
            }
        }

    // The login screen hands the Google sign-in activity's result here.
    override fun onActivityIntent(intent: Intent?) {
        // A null intent is ignored, so state stays as it was.
        intent?.let(::loginWithGoogle)
    }

    override fun loginWithGoogle(intent: Intent) {
        // Returns while another login is in flight, so repeated taps start only one request.
        if (loginUiState.value.isLoading) return
        // Loading is set before the coroutine launches, so a second call made right away already
        // sees it and returns at the guard above.
        _uiState.update { LoginUiState.loading }
        viewModelScope.launch(ioDispatcher) {
            googleSignInRepository
                .continueWithGoogle(intent, AuthType.LOGIN)
                .onStart { _uiState.update { LoginUiState.loading } }
                .catch { throwable ->
                    mapErrorToLoginUiModel(throwable, AuthenticationProvider.GOOGLE)
                }.collectLatest { authState ->
                    when (authState) {
                        is AuthenticationState.ContinueWithSignIn -> {
                            // Only ContinueWithSignIn moves on to the interest-picker check; other
                            // authentication states are ignored and change nothing here.
                            checkIfInterestPickerShouldBeShown(authState.accountInfo, AuthenticationProvider.GOOGLE)
                        }
                        else -> Unit
                    }
                }
        }
    }

    fun loginWithOneTapCredentials(intent: Intent) {
        if (loginUiState.value.isLoading) return
        _uiState.update { LoginUiState.loading }
        viewModelScope.launch(ioDispatcher) {
            loginRepository
                .loginWithOneTapCredentials(intent)
                .onStart { _uiState.update { LoginUiState.loading } }
                .catch { throwable ->
                    mapErrorToLoginUiModel(throwable, provider = AuthenticationProvider.EMAIL)
                }.collectLatest { accountInfo ->
                    checkIfInterestPickerShouldBeShown(accountInfo, provider = AuthenticationProvider.EMAIL)
                }
        }
    }

    override fun loginWithFacebook(accessToken: AccessToken) {
        if (loginUiState.value.isLoading) return
        _uiState.update { LoginUiState.loading }
        viewModelScope.launch(ioDispatcher) {
            loginRepository
                .loginWithFacebook(accessToken)
                .onStart { _uiState.update { LoginUiState.loading } }
                .catch { throwable ->
                    mapErrorToLoginUiModel(throwable, provider = AuthenticationProvider.FACEBOOK)
                }.collectLatest { accountInfo ->
                    checkIfInterestPickerShouldBeShown(accountInfo, provider = AuthenticationProvider.FACEBOOK)
                }
        }
    }

    // Has no isLoading guard of its own and relies on submitLogin, its only caller here, having
    // checked it.
    private fun loginWithCredentials(
        email: String,
        password: String,
    ) {
        _uiState.update { LoginUiState.loading }
        viewModelScope.launch(ioDispatcher) {
            loginRepository
                .loginWithCredentials(email, password)
                .onStart { _uiState.update { LoginUiState.loading } }
                .catch { throwable ->
                    mapErrorToLoginUiModel(throwable, provider = AuthenticationProvider.EMAIL)
                }.collectLatest { account ->
                    checkIfInterestPickerShouldBeShown(account, provider = AuthenticationProvider.EMAIL)
                }
        }
    }

    private suspend fun checkIfInterestPickerShouldBeShown(
        accountInfo: AccountInfo,
        provider: AuthenticationProvider,
    ) {
        // observeAccepted is given only WEB_SIGNUP; its Boolean answer decides whether Navigate
        // asks for the interest picker.
        val shouldShowInterestPicker =
            onboardingInterestPicker.observeAccepted(
                listOf(OnboardingStatus.WEB_SIGNUP),
            )

        shouldShowInterestPicker
            .catch {
                handleSuccessfulLogin(accountInfo, provider, showInterestPicker = false)
            }
            .collectLatest { showInterestPicker ->
                handleSuccessfulLogin(accountInfo, provider, showInterestPicker)
            }
    }

    private suspend fun handleSuccessfulLogin(
        accountInfo: AccountInfo,
        provider: AuthenticationProvider,
        showInterestPicker: Boolean,
    ) {
        // The current store is cleared before the state is marked signed in, so screens reacting
        // to the sign-in do not see a store chosen earlier.
        storesRepository.setCurrentStore(null)
        analytics.trackAccountCreated(accountInfo.userId, accountInfo.loginStatus, provider)

        // copy keeps any errors already in the state; only the loading and signed-in flags change.
        _uiState.update { uiState -> uiState.copy(isSignedIn = true, isLoading = false) }
        // send suspends if the channel buffer is full, holding this coroutine until a collector
        // drains it.
        _events.send(UiEvent.Navigate(showInterestPicker))
    }

    fun submitLogin(
        emailInput: EmailInput,
        passwordInput: PasswordInput,
    ) {
        if (loginUiState.value.isLoading) return
        // The submit is tracked before validation, so invalid attempts are counted too.
        analytics.trackLoginEmailSubmit()
        val emailInputValidation = emailInput.validate()
        val passwordInputValidation = passwordInput.validate()

        val isEmailValid = emailInputValidation.isValid
        val isPasswordValid = passwordInputValidation.isValid

        if (isEmailValid && isPasswordValid) {
            loginWithCredentials(emailInput.email, passwordInput.password)
        } else {
            // Local validation errors replace the list rather than append. For example, a bad
            // email with a good password leaves exactly one error, the email one. requireNotNull
            // means an invalid result without an error throws IllegalArgumentException here.
            _uiState.update {
                val errors =
                    buildList {
                        if (!isEmailValid) {
                            add(
                                requireNotNull(
                                    emailInputValidation.error,
                                ),
                            )
                        }
                        if (!isPasswordValid) add(requireNotNull(passwordInputValidation.error))
                    }

                it.copy(
                    isLoading = false,
                    errors = errors,
                )
            }
        }
    }

    // A one-time suspend query of the WEB_SIGNUP status, unlike the observed flow used after
    // login.
    suspend fun shouldShowInterestPicker(): Boolean {
        return onboardingInterestPicker.hasStatus(OnboardingStatus.WEB_SIGNUP)
    }

    // No loading guard and no UI state change; a failure is only logged and nothing is stored.
    fun beginOneTapSignIn() {
        viewModelScope.launch(ioDispatcher) {
            loginRepository
                .beginSignInRequest()
                // logs the failure
                .catch { exception -> timber.log.Timber.e(exception) }
                .collectLatest { beginSignInResult ->
                    _oneTapSignInResult.value = beginSignInResult
                }
        }
    }

    private suspend fun mapErrorToLoginUiModel(
        throwable: Throwable,
        provider: AuthenticationProvider,
    ) {
        // Used as the fallback whenever no more specific message applies.
        val genericErrorMessage = ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
        val errorMessage =
            when (throwable) {
                is ApiCallException.EmptyResponseException -> {
                    genericErrorMessage
                }

                is ApiCallException.ConnectionException -> {
                    ErrorMessage.ofStringRes(R.string.no_internet_description)
                }

                is ApiCallException.FailureException -> {
                    // A 401 shows the login-failed text. Any other code shows the server message,
                    // or the generic text when that message is null.
                    if (throwable.httpResponseCode == 401) {
                        ErrorMessage.ofStringRes(R.string.login_failed)
                    } else {
                        throwable.message?.let(
                            ErrorMessage::ofText,
                        ) ?: run {
                            genericErrorMessage
                        }
                    }
                }

                is FacebookException -> {
                    // Logs out of the Facebook SDK session before showing the generic message.
                    LoginManager.getInstance().logOut()
                    genericErrorMessage
                }

                is AccountException -> {
                    if (throwable is ValidateAuthFlowException) {
                        // GALDEMEX_ACCOUNT_EXISTS maps to "account already exists"; every other
                        // status maps to "no associated account".
                        when (throwable.status) {
                            ValidateStatus.GALDEMEX_ACCOUNT_EXISTS -> {
                                ErrorMessage.ofStringRes(
                                    R.string.auth_error_account_already_exist,
                                )
                            }
                            else -> {
                                ErrorMessage.ofStringRes(
                                    R.string.auth_error_no_associated_account,
                                )
                            }
                        }
                    } else if (throwable is SocialLoginException && throwable.isFacebookAccountNotConnected) {
                        ErrorMessage.ofStringRes(R.string.auth_error_no_associated_account)
                    } else if (throwable.message.isNullOrEmpty()) {
                        genericErrorMessage
                    } else {
                        ErrorMessage.ofText(throwable.message)
                    }
                }

                is ApiException -> {
                    // Play services errors show their message as plain text.
                    ErrorMessage.ofText(throwable.message)
                }

                else -> genericErrorMessage
            }

        // Only Google failures sign out of Google; Facebook is handled in its exception branch
        // above.
        if (provider == AuthenticationProvider.GOOGLE) {
            googleSignInRepository.signOutFromGoogle()
        }

        // Remote errors are appended, unlike the validation errors in submitLogin. Each one gets
        // an id from a random UUID's most significant bits, and removeError matches against that
        // id.
        _uiState.update { loginUiState ->
            loginUiState.copy(
                isLoading = false,
                errors =
                    loginUiState.errors +
                        AuthError(
                            errorId = UUID.randomUUID().mostSignificantBits,
                            errorType = AuthErrorType.REMOTE_ERROR,
                            errorMessage = errorMessage,
                        ),
            )
        }
        // The same message is both stored in the state and sent as a one-shot event, so it can be
        // listed and also shown once.
        _events.send(UiEvent.ShowError(errorMessage))
    }

    fun showInterestPicker(
        activity: Activity,
        onSkipInterestPicker: () -> Unit,
    ) {
        // The callback is wrapped in a lambda, and the activity is passed straight to the gate.
        onboardingInterestPicker.showInterestPicker(activity) { onSkipInterestPicker() }
    }

    override fun clearUiState() {
        // Resets every field to its default, including clearing isSignedIn and all errors.
        _uiState.value = LoginUiState()
    }

    // Removes every error with a matching id; an unknown id leaves the list unchanged.
    fun removeError(id: Long) {
        _uiState.update { currentState ->
            currentState.copy(
                errors = currentState.errors.filterNot { it.errorId == id },
            )
        }
    }
}
