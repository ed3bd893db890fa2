/*
 * Immutable snapshot of one seek gesture published on the state flow; seekDifferenceInMillis is
 * the position minus the gesture's start position.
 */
package player.preciseseek

import seek.SeekAccuracy
import seek.SeekSource

data class PreciseSeekingDataHolder(
    val preciseSeekingState: SeekingState,
    val preciseType: SeekAccuracy,
    val seekPositionInMillis: Long,
    val totalDurationInMillis: Long,
    val seekDifferenceInMillis: Long,
    val seekingFrom: SeekSource,
    val playbackSpeed: Float = 1f
)
