/*
 * Exposes the seek-state flow and forwards every seek event unchanged to
 * PreciseSeekingStateReducer, which holds all of the state. Callers report a gesture as
 * onSeekStarted, then onSeekChanged, then onSeekFinished. The reducer ignores a finish that no
 * change came before, and dismissSeek returns everything to the idle snapshot.
 */
package player.preciseseek

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import seek.SeekAccuracy
import seek.SeekSource

class PreciseSeekingController @Inject constructor(private val preciseSeekingStateReducer: PreciseSeekingStateReducer) {

    val state: StateFlow<PreciseSeekingDataHolder> = preciseSeekingStateReducer.state
    /**
     * Position where the current gesture began, or null when no seek is in progress; it is read
     * through from the reducer on each access, not cached.
     */
    val seekStartedAt: Long?
        get() = preciseSeekingStateReducer.seekStartedAt

    fun onSeekStarted(
        currentPosition: Long,
        totalDuration: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) =
        preciseSeekingStateReducer.onSeekStarted(
            currentPosition = currentPosition,
            totalDuration = totalDuration,
            preciseType = preciseType,
            seekingFrom = seekingFrom
        )

    suspend fun onSeekFinished(
        finishPosition: Long,
        totalDuration: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) =
        preciseSeekingStateReducer.onSeekFinished(
            finishPosition = finishPosition,
            totalDuration = totalDuration,
            preciseType = preciseType,
            seekingFrom = seekingFrom
        )

    suspend fun onSeekChanged(
        currentPosition: Long,
        totalDuration: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) = preciseSeekingStateReducer.onSeekChanged(
        currentPosition = currentPosition,
        totalDuration = totalDuration,
        preciseType = preciseType,
        seekingFrom = seekingFrom
    )

    suspend fun dismissSeek() = preciseSeekingStateReducer.dismissSeek()
}
