package auth2

/**
 * id takes part in equality, so two errors with the same type and message still differ when their
 * ids differ.
 */
class AuthError(
    val id: Long,
    val type: AuthErrorType,
    val message: ErrorMessage,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthError) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthError(id=$id, type=$type, message=$message)"
    }
}
