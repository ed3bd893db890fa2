/*
 * Drives the forgot-password screen. submitEmail validates the input and either appends a
 * validation error or starts a reset request. That request's flow moves the state to loading, then
 * to email-sent, or through showError to an added remote error. All results land in one
 * MutableStateFlow exposed read-only through getUiState. Errors accumulate in a list until
 * dismissError removes one by id, and clearState resets everything.
 */
package com.galdemex.authentication.ui.forgotpassword

import androidx.lifecycle.viewModelScope
import account.ForgotPasswordUiState
import account.signup.ForgotPasswordRepository
import authentication.AuthenticationAnalytics
import auth2.AuthError
import auth2.AuthErrorType
import auth2.EmailInput
import auth2.ErrorMessage
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: ForgotPasswordRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val accountAnalytics: AuthenticationAnalytics,
) : UiStateViewModel() {

    private val mutableState = MutableStateFlow(ForgotPasswordUiState())
    private val state: StateFlow<ForgotPasswordUiState> = mutableState

    fun clearState() {
        mutableState.value = ForgotPasswordUiState()
    }

    /**
     * Removes every error with this id; an unknown id leaves the list unchanged.
     */
    fun dismissError(errorId: Long) {
        mutableState.update { current ->
            current.copy(
                errors = current.errors.filter { it.errorId != errorId },
            )
        }
    }

    fun submitEmail(
        emailInput: EmailInput,
    ) {
        accountAnalytics.trackForgotPasswordSubmit()

        // Ignores a second submission while a request is in flight; the analytics call above still
        // counts it.
        if (getUiState().value.isLoading) return

        val result = emailInput.validate()
        if (result.isValid) {
            resetPassword(emailInput.email)
        } else {
            // An invalid result must carry an error, or requireNotNull throws; the new error is
            // appended after any already shown.
            mutableState.update { current ->
                current.copy(
                    isLoading = false,
                    errors = current.errors + requireNotNull(result.error),
                )
            }
        }
    }

    override fun getUiState() = state
    private fun resetPassword(email: String) {
        viewModelScope.launch(ioDispatcher) {
            repository.resetPassword(email)
                .onStart {
                    // Replaces the whole state with the loading value, so earlier errors and a
                    // previous sent flag are cleared when the request starts.
                    mutableState.value = ForgotPasswordUiState.loading
                }
                .catch { showError(it) }
                .collectLatest {
                    mutableState.update { current ->
                        accountAnalytics.trackForgotPasswordSuccess()
                        current.copy(
                            isEmailSent = true,
                            isLoading = false,
                        )
                    }
                }
        }
    }

    private fun showError(throwable: Throwable) {
        accountAnalytics.trackForgotPasswordFailure()

        val errorMessage: ErrorMessage = when (throwable) {
            is ApiCallException.ConnectionException -> {
                ErrorMessage.ofStringRes(R.string.no_internet_description)
            }

            is ApiCallException.FailureException -> {
                val message = throwable.message
                when {
                    // A 400 always maps to the invalid-username text even if the server sent a
                    // message; for example, code 500 with message "x" shows "x", and 500 with no
                    // message shows the generic text.
                    throwable.httpResponseCode == 400 -> ErrorMessage.ofStringRes(R.string.error_invalid_username)
                    message != null -> ErrorMessage.ofText(message)
                    else -> ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
                }
            }

            else -> {
                ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
            }
        }

        // The high 64 bits of a random UUID serve as the id that dismissError filters on.
        val authError = AuthError(
            errorId = UUID.randomUUID().mostSignificantBits,
            errorType = AuthErrorType.REMOTE_ERROR,
            errorMessage = errorMessage,
        )
        mutableState.update { current ->
            current.copy(
                isLoading = false,
                errors = current.errors + authError,
            )
        }
    }
}
