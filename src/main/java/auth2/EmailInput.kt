/*
 * Checks an email string after trimming and returns an InputValidation. A failure carries an
 * EMAIL_VALIDATION_ERROR AuthError with a string-resource message. Its id comes from the high 64
 * bits of a random UUID, so two failures for the same input almost surely compare unequal.
 */
package auth2

import com.galdemex.base.ui.R
import java.util.UUID

data class EmailInput(
    val email: String
) {
    fun validate(): InputValidation {
        val emailTrimmed = email.trim()
        if (emailTrimmed.isBlank()) {
            val error = AuthError(
                UUID.randomUUID().mostSignificantBits,
                AuthErrorType.EMAIL_VALIDATION_ERROR,
                ErrorMessage.ofStringRes(
                    R.string.alert_message_forgot_password_empty_email
                ),
            )
            return InputValidation(false, error)
        } else if (!emailTrimmed.contains("@") || emailTrimmed.length < 3) {
            val error = AuthError(
                UUID.randomUUID().mostSignificantBits,
                AuthErrorType.EMAIL_VALIDATION_ERROR,
                ErrorMessage.ofStringRes(R.string.error_invalid_username)
            )
            return InputValidation(false, error)
        }
        return InputValidation(true)
    }
}
