package app.playback.retry

import com.galdemex.base.models.consumable.ConsumableIds

/**
 * Immutable state for tracking retry attempts
 */
data class PlaybackErrorRetryState(
    /**
     * ID of consumable being played
     */
    val consumableIds: ConsumableIds = ConsumableIds(-1, ""),

    /**
     * Current retry attempt count
     */
    val currentRetryCount: Int = 0,
) {
    /**
     * Creates a new state with incremented retry counter
     */
    fun nextRetry() = copy(
        currentRetryCount = this.currentRetryCount + 1
    )

    /**
     * True only for the default ids, so a newly created default state counts as holding no book.
     */
    fun isEmpty(): Boolean = consumableIds.id.isEmpty() && consumableIds.legacyId == -1
}
