/*
 * Immutable login screen state; the Factory's loading getter builds a new instance with only
 * isLoading set.
 */
package account

import auth2.AuthError

data class LoginUiState(
    val isSignedIn: Boolean = false,
    val isLoading: Boolean = false,
    val errors: List<AuthError> = emptyList()
) {
    companion object Factory {
        val loading: LoginUiState
            get() = LoginUiState(isLoading = true)
    }
}
