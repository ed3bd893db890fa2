/*
 * Tracks one seek gesture at a time and publishes each phase as a PreciseSeekingDataHolder through
 * a StateFlow. The start position is kept in seekStartedAt, and every later snapshot reports its
 * offset from that position. seekState is a private copy of the phase and decides which
 * transitions may happen. On finish the reducer tells the media connection to seek, holds the
 * COMPLETED snapshot for ten seconds, then returns to the initial state.
 */
package player.preciseseek

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.audioplayer.session.MediaBrowserConnection
import app.concurrency.ControlledRunner
import player.preciseseek.SeekingState.COMPLETED
import player.preciseseek.SeekingState.IDLE
import player.preciseseek.SeekingState.SEEKING
import player.preciseseek.SeekingState.STARTED
import seek.SeekAccuracy
import seek.SeekSource
import timber.log.Timber

class PreciseSeekingStateReducer @Inject constructor(
    private val musicServiceConnection: MediaBrowserConnection
) {
    /**
     * Falls back to 1 when the connection has no playback state, so the seek target is then left
     * unscaled.
     */
    private val playbackSpeed: Float
        get() = (musicServiceConnection.playbackState.value?.playbackSpeed ?: 1f)

    /**
     * Mirrors the phase of the last emitted snapshot; onSeekFinished acts only while it is
     * SEEKING, and onSeekStarted keeps the old start while it is COMPLETED.
     */
    private var seekState = IDLE
    private val mutex = ControlledRunner<Unit>()
    var seekStartedAt: Long? = null
        private set


    /**
     * Snapshot used before any seek and after every reset: accuracy NONE, position -1, zero
     * duration and zero offset.
     */
    private fun createInitialState(): PreciseSeekingDataHolder =
        PreciseSeekingDataHolder(
            preciseSeekingState = IDLE,
            preciseType = SeekAccuracy.NONE,
            seekPositionInMillis = -1,
            totalDurationInMillis = 0,
            seekDifferenceInMillis = 0,
            seekingFrom = SeekSource.SEEKBAR
        )


    private val mutableState = MutableStateFlow(createInitialState())
    val state : StateFlow<PreciseSeekingDataHolder> = mutableState

    suspend fun dismissSeek() {
        mutex.cancelPreviousThenRun {
            // empty block passed through the runner before the state is reset
        }
        seekStartedAt = null
        seekState = IDLE
        mutableState.value = createInitialState()
    }

    suspend fun onSeekChanged(
        currentPosition: Long,
        totalDuration: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) {
        Timber.d("onSeekChanged seekStartedAt $seekStartedAt currentPosition $currentPosition totalDuration $totalDuration preciseType $preciseType seekingFrom $seekingFrom")
        mutex.cancelPreviousThenRun {
            // empty block passed through the runner before the state is updated
        }
        // With no recorded start the change is only logged and no snapshot is emitted.
        seekStartedAt?.let {
            seekState = SEEKING
            mutableState.value = PreciseSeekingDataHolder(
                preciseSeekingState = SEEKING,
                preciseType = preciseType,
                seekPositionInMillis = currentPosition,
                totalDurationInMillis = totalDuration,
                seekDifferenceInMillis = currentPosition - it,
                seekingFrom = seekingFrom,
                playbackSpeed = playbackSpeed
            )
        }
    }

    suspend fun onSeekFinished(
        finishPosition: Long,
        totalDuration: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) {
        Timber.d("onSeekFinished seekStartedAt $seekStartedAt finishPosition $finishPosition totalDuration $totalDuration preciseType $preciseType seekingFrom $seekingFrom")
        // A finish that comes straight after a start, with no change between them, leaves the
        // state untouched and issues no seek.
        if (seekState == SEEKING) {
            mutex.cancelPreviousThenRun {
                seekStartedAt?.let {
                    seekState = COMPLETED
                    mutableState.value = PreciseSeekingDataHolder(
                        preciseSeekingState = COMPLETED,
                        preciseType = preciseType,
                        seekPositionInMillis = finishPosition,
                        totalDurationInMillis = totalDuration,
                        seekDifferenceInMillis = finishPosition - it,
                        seekingFrom = seekingFrom,
                        playbackSpeed = playbackSpeed
                    )
                    // The target is scaled by playback speed: finishing at 40000 ms at speed 1.5
                    // sends seekTo(60000).
                    val adjustedPosition = (finishPosition * playbackSpeed).toLong()
                    musicServiceConnection.transportControls?.seekTo(adjustedPosition)
                }
                // Keeps the COMPLETED snapshot published for ten seconds before the reset below.
                delay(10000)

                seekStartedAt = null
                seekState = IDLE
                mutableState.emit(createInitialState())
            }
        }


    }

    fun onSeekStarted(
        currentPosition: Long,
        totalDuration: Long,
        preciseType: SeekAccuracy,
        seekingFrom: SeekSource
    ) {
        // While a seek is completed, a new start keeps the earlier start position, so offsets are
        // still measured from the first gesture: if the start was at 30000 and a restart comes at
        // 45000, the reported difference is 15000.
        if (seekState != COMPLETED) {
            seekStartedAt = currentPosition
        }
        seekStartedAt?.let {
            seekState = STARTED
            mutableState.value = PreciseSeekingDataHolder(
                preciseSeekingState = STARTED,
                preciseType = preciseType,
                seekPositionInMillis = currentPosition,
                totalDurationInMillis = totalDuration,
                seekDifferenceInMillis = currentPosition - it,
                seekingFrom = seekingFrom,
                playbackSpeed = playbackSpeed
            )
        }
    }
}
