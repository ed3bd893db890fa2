/*
 * Drives a sign-up screen through one MutableStateFlow of SignUpUiState, which is exposed
 * read-only as uiState. Each action launches a coroutine on viewModelScope that collects a
 * use-case flow: onStart raises a loading flag, catch routes the failure into state, and collected
 * values set the outcome flags. Construction starts the user-agreements fetch at once, and the
 * consent values set through the setters are read from the current state each time a sign-up
 * begins. Sign-up failures collect in the signUpErrors list through applyError, while a failed
 * agreements fetch sets the single error field through applyErrorMessage.
 */
package com.galdemex.authentication.ui.signup

import account.SignUpUiState
import authentication.AuthenticationAnalytics
import android.content.Intent
import androidx.lifecycle.viewModelScope
import auth2.AuthError
import auth2.AuthErrorType
import auth2.EmailInput
import auth2.ErrorMessage
import auth2.PasswordInput
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.galdemex.authentication.domain.model.LocalValidateException
import com.galdemex.base.account.models.AuthenticationState
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.ui.R
import authentication.domain.ContinueWithGoogleUseCase
import authentication.domain.GetUserAgreementsInfoUseCase
import authentication.domain.RemoteConfigChecker
import authentication.domain.SignUpWithEmailUseCase
import authentication.domain.SignUpWithFacebookUseCase
import zalbevex.ErrorMapper
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import account.signup.GoogleSignInRepository

class SignUpViewModel @Inject constructor(
    private val getUserAgreementsInfoUseCase: GetUserAgreementsInfoUseCase,
    private val signUpWithEmailUseCase: SignUpWithEmailUseCase,
    private val signUpWithFacebookUseCase: SignUpWithFacebookUseCase,
    private val continueWithGoogleUseCase: ContinueWithGoogleUseCase,
    private val analytics: AuthenticationAnalytics,
    private val googleSignInRepository: GoogleSignInRepository,
    private val signUpErrorMapper: ErrorMapper,
    isFacebookSignUpEnabledUseCase: RemoteConfigChecker,
) : BaseSignUpViewModel() {
    /**
     * Starts with loading = true because init begins the agreements fetch straight away. The
     * Facebook flag is read only once, here, so a later change in the checker's answer is not
     * reflected in the state.
     */
    private val mutableState = MutableStateFlow(
        SignUpUiState(
            loading = true,
            isFacebookSignUpEnabled = isFacebookSignUpEnabledUseCase.isEnabled()
        )
    )
    /**
     * Callers get only the StateFlow type, and every write in this class goes through
     * mutableState.update.
     */
    override val uiState: StateFlow<SignUpUiState> = mutableState

    /**
     * Each read of this property builds a new callback object. Only onSuccess changes anything: it
     * passes the token on to signUpWithFacebook, which has its own in-flight guard.
     */
    override val facebookLoginResult: FacebookCallback<LoginResult>
        get() = object : FacebookCallback<LoginResult> {
            override fun onCancel() = Unit

            override fun onError(error: FacebookException) {
                // Facebook errors are ignored here.
            }

            override fun onSuccess(result: LoginResult) {
                signUpWithFacebook(result.accessToken)
            }
        }

    /**
     * Runs after mutableState is initialised, because property initialisers above run first in
     * declaration order, so the fetch has state to write to.
     */
    init {
        fetchTermsAndPrivacyDocuments()
    }

    /**
     * A LocalValidateException replaces the whole error list with its own authErrors. Any other
     * throwable is mapped and appended, so earlier remote errors stay: one existing remote error
     * plus a new failure gives two entries.
     */
    private fun applyError(throwable: Throwable) {
        when (throwable) {
            is LocalValidateException -> mutableState.update {
                it.copy(
                    signUpLoading = false,
                    signUpErrors = throwable.authErrors,
                )
            }

            else -> {
                val errorMessage = signUpErrorMapper.toErrorMessage(throwable)
                mutableState.update {
                    val error =
                        AuthError(
                            errorId = UUID.randomUUID().mostSignificantBits,
                            errorType = AuthErrorType.REMOTE_ERROR,
                            errorMessage = errorMessage
                        )
                    it.copy(
                        signUpLoading = false,
                        signUpErrors = it.signUpErrors + error
                    )
                }
            }
        }
    }

    /**
     * Sets the screen-level error field used by the agreements fetch. It ends loading and leaves
     * signUpErrors untouched.
     */
    private fun applyErrorMessage(throwable: Throwable) {
        val error = when (throwable) {
            is ApiCallException.ConnectionException -> {
                ErrorMessage.ofStringRes(R.string.no_internet_description)
            }

            is ApiCallException.FailureException -> {
                // A FailureException with a message shows that text as-is. A null message falls
                // back to the generic string resource.
                throwable.message?.let {
                    ErrorMessage.ofText(throwable.message!!)
                } ?: ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
            }

            else -> {
                ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
            }
        }
        mutableState.update {
            it.copy(loading = false, error = error)
        }
    }

    fun clearErrors() {
        mutableState.update {
            it.copy(signUpLoading = false, signUpErrors = emptyList())
        }
    }

    fun continueWithGoogle(intent: Intent) {
        // Returns early while a sign-up is running. signUpLoading becomes true only when the
        // launched flow's onStart runs.
        if (uiState.value.signUpLoading) return
        viewModelScope.launch {
            // The agreement and consent values are taken once, when the coroutine runs, so later
            // changes in the state do not reach this request.
            val isUserAgreementsAccepted = uiState.value.userAgreementsData
            val isDirectMarketingEnabled = uiState.value.directMarketingConsent
            val isPersonalizedMarketingEnabled = uiState.value.personalizedMarketingConsent
            continueWithGoogleUseCase.invoke(
                intent,
                isUserAgreementsAccepted,
                isDirectMarketingEnabled,
                isPersonalizedMarketingEnabled
            )
                .onStart {
                    mutableState.update { it.copy(signUpLoading = true) }
                }
                .catch { throwable ->
                    googleSignInRepository.signOutFromGoogle()
                    // Runs after signOutFromGoogle, and the failure is then recorded like any
                    // other sign-up error.
                    applyError(throwable)
                }
                .collectLatest { authenticationState ->
                    mutableState.update {
                        // ContinueWithSignIn sets isUserLoggedIn and ContinueWithSignUp sets
                        // isUserSignedUp. Any other emitted state sets both flags to false.
                        it.copy(
                            signUpLoading = false,
                            signUpErrors = emptyList(),
                            isUserLoggedIn = authenticationState is AuthenticationState.ContinueWithSignIn,
                            isUserSignedUp = authenticationState is AuthenticationState.ContinueWithSignUp,
                        )
                    }
                }
        }
    }

    /**
     * Drops every entry with this id. An unknown id leaves the list as it was.
     */
    fun removeError(id: Long) {
        mutableState.update {
            val newErrors = it.signUpErrors.filter { error ->
                error.errorId != id
            }
            it.copy(
                signUpErrors = newErrors
            )
        }
    }

    /**
     * Each call launches a new collection and does not cancel an earlier one. Success clears error
     * and stores both values from the destructured result.
     */
    fun fetchTermsAndPrivacyDocuments() {
        viewModelScope.launch {
            getUserAgreementsInfoUseCase.invoke()
                .onStart { mutableState.update { it.copy(loading = true) } }
                .catch { throwable ->
                    applyErrorMessage(throwable)
                }
                .collectLatest { (userAgreementsData, isExplicitConsentRequired) ->
                    mutableState.update {
                        it.copy(
                            loading = false,
                            error = null,
                            userAgreementsData = userAgreementsData,
                            isExplicitConsentRequired = isExplicitConsentRequired,
                        )
                    }
                }
        }
    }

    /**
     * Marks the user as logged in unconditionally and clears any pending sign-up errors.
     */
    fun onCredentialsSaved() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    signUpLoading = false,
                    signUpErrors = emptyList(),
                    isUserLoggedIn = true
                )
            }
        }
    }

    /**
     * Changes only directMarketingConsent. The next sign-up call reads it as its direct-marketing
     * argument.
     */
    fun setFacebookLoading(isAccepted: Boolean) {
        mutableState.update {
            it.copy(directMarketingConsent = isAccepted)
        }
    }

    /**
     * Changes only personalizedMarketingConsent. The next sign-up call reads it as its
     * personalized-marketing argument.
     */
    fun setGoogleLoading(isAccepted: Boolean) {
        mutableState.update {
            it.copy(personalizedMarketingConsent = isAccepted)
        }
    }

    fun signUpWithEmail(emailInput: EmailInput, passwordInput: PasswordInput) {
        if (uiState.value.signUpLoading) return
        viewModelScope.launch {
            // Tracked before the use case runs, so a submit that later fails validation is still
            // counted.
            analytics.trackCreateAccountEmailSubmit()
            val isUserAgreementsAccepted = uiState.value.userAgreementsData
            val isDirectMarketingEnabled = uiState.value.directMarketingConsent
            val isPersonalizedMarketingEnabled = uiState.value.personalizedMarketingConsent
            signUpWithEmailUseCase(
                emailInput,
                passwordInput,
                isUserAgreementsAccepted,
                isDirectMarketingEnabled,
                isPersonalizedMarketingEnabled
            )
                .onStart {
                    mutableState.update { it.copy(signUpLoading = true) }
                }
                .catch { throwable ->
                    applyError(throwable)
                }
                .collectLatest { result ->
                    if (result != null) {
                        // A non-null result is stored as savePasswordResult and leaves
                        // isUserSignedUp unchanged, and onCredentialsSaved later sets
                        // isUserLoggedIn. A null result marks the user signed up directly.
                        mutableState.update {
                            it.copy(
                                signUpLoading = false,
                                signUpErrors = emptyList(),
                                savePasswordResult = result,
                            )
                        }
                    } else {
                        mutableState.update {
                            it.copy(
                                signUpLoading = false,
                                signUpErrors = emptyList(),
                                isUserSignedUp = true
                            )
                        }
                    }
                }
        }
    }

    fun signUpWithFacebook(accessToken: AccessToken) {
        if (uiState.value.signUpLoading) return
        viewModelScope.launch {
            val isUserAgreementsAccepted = uiState.value.userAgreementsData
            val isDirectMarketingEnabled = uiState.value.directMarketingConsent
            val isPersonalizedMarketingEnabled = uiState.value.personalizedMarketingConsent
            signUpWithFacebookUseCase(
                accessToken = accessToken,
                userAgreementsData = isUserAgreementsAccepted,
                directMarketingConsent = isDirectMarketingEnabled,
                personalizedMarketingConsent = isPersonalizedMarketingEnabled,
            )
                .onStart {
                    mutableState.update { it.copy(signUpLoading = true) }
                }
                .catch { throwable ->
                    applyError(throwable)
                }
                .collectLatest {
                    // Whatever value the flow emits is treated as success and sets isUserSignedUp.
                    mutableState.update {
                        it.copy(
                            signUpLoading = false,
                            signUpErrors = emptyList(),
                            isUserSignedUp = true
                        )
                    }

                }
        }
    }

    /**
     * Facebook and Google failures reported by the screen go through applyError, so they are
     * either appended or, for local validation, replace the list.
     */
    fun onFacebookSignInError(throwable: Throwable) = applyError(throwable)

    fun onGoogleSignInError(throwable: Throwable) = applyError(throwable)

    /**
     * Only resets isExplicitConsentRequired. The error field and signUpErrors are left as they
     * are.
     */
    fun clearErrorMessage() {
        mutableState.update {
            it.copy(isExplicitConsentRequired = false)
        }
    }
}
