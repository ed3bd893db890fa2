package app.audio

/**
 * The progress of one audio item as the player reads and saves it.
 */
data class PlaybackCursor(
    val item: AudioItem,
    override val position: Long,
    val insertDateMillis: Long,
    val completed: Double,
    val newPosition: Long,
    val timePeriod: Float,
) : AudioProgress {
    val consumableId: String? get() = item.consumableId
    val duration: Long get() = item.playbackDuration
    override val timestamp: Long get() = insertDateMillis
}
