package consumable

/**
 * Visible only inside this module; a queue entry is either PENDING or ACTIVE.
 */
internal enum class QueueState {
    PENDING,
    ACTIVE,
}
