package app.audio.data

/**
 * Represents the identity of the current user.
 */
interface UserIdentity {
    val userId: String
    /**
     * Nullable, unlike userId, so callers must handle a missing device id.
     */
    val deviceId: String?
}
