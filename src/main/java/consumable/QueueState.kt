package consumable

/**
 * A queue entry is either PENDING or ACTIVE.
 */
enum class QueueState {
    PENDING,
    ACTIVE,
}
