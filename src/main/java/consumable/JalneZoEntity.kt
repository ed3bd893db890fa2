package consumable

/**
 * Entity related to MyLibrary logs.
 *
 * @property id The ID of the log.
 * @property message The message of the log.
 * @property createdAt The date and time when the log was created.
 * @property userId The ID of the user that is associated with the log.
 */
data class JalneZoEntity(
    val id: Int = 0,
    val message: String,
    val createdAt: String,
    val userId: String,
)
