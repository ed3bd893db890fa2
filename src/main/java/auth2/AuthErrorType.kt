/*
 * Classifies an authentication failure as an email check, a password check or a remote failure.
 */
package auth2

enum class AuthErrorType {
    EMAIL_VALIDATION_ERROR,
    PWD_VALIDATION_ERROR,
    REMOTE_ERROR
}
