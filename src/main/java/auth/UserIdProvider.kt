package auth

/**
 * Provides user id of the current user.
 */
interface UserIdProvider {
    /**
     * Nullable, so callers must handle the case where no user id is known.
     */
    val userId: String?
}
