package auth2

/**
 * errorId takes part in equality, so two errors with the same type and message still differ when their
 * errorIds differ.
 */
class AuthError(
    val errorId: Long,
    val errorType: AuthErrorType,
    val errorMessage: ErrorMessage,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthError) return false
        if (errorId != other.errorId) return false
        if (errorType != other.errorType) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorId.hashCode()
        result = 31 * result + errorType.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthError(errorId=$errorId, errorType=$errorType, errorMessage=$errorMessage)"
    }
}
