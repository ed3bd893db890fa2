/*
 * Validates a password after trimming. It passes only with 4 to 64 characters; otherwise it
 * returns a PWD_VALIDATION_ERROR AuthError keyed by a random id.
 */
package auth2

import com.galdemex.base.ui.R
import java.util.UUID

data class PasswordInput(
    val password: String
) {
    fun validate(): InputValidation {
        val passwordTrimmed = password.trim()

        // Lengths count characters after trimming, so "  abc  " has length 3 and fails.
        if (passwordTrimmed.isBlank() || passwordTrimmed.length < 4 || passwordTrimmed.length > 64) {
            val error = AuthError(
                UUID.randomUUID().mostSignificantBits,
                AuthErrorType.PWD_VALIDATION_ERROR,
                ErrorMessage.ofStringRes(R.string.error_invalid_password)
            )
            return InputValidation(false, error = error)
        }

        return InputValidation(true)
    }
}
