package account

import auth2.AuthError

data class ForgotPasswordUiState(
    val isEmailSent: Boolean = false,
    val isLoading: Boolean = false,
    val errors: List<AuthError> = emptyList()
) {
    /** Sending is offered again once the previous request has finished. */
    val isSendButtonEnabled: Boolean
        get() = !isLoading

    /**
     * Builds a new instance on each access, with every other field at its default.
     */
    companion object Factory {
        val loading: ForgotPasswordUiState
            get() = ForgotPasswordUiState(isLoading = true)
    }
}
