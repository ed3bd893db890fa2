package app.audioplayer.position

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import javax.inject.Inject
import kotlin.math.min

/**
 * Converts between book time (the position in the audio file) and listening time (book time
 * divided by the playback speed), and reads the current position from a playback state.
 */
class PositionAndPlaybackSpeed @Inject constructor() {

    /** The state's speed; 1 when there is no state or it holds no positive speed. */
    fun speedOf(state: PlaybackStateCompat?): Float {
        val speed = state?.playbackSpeed ?: 1f
        return if (speed > 0f) speed else 1f
    }

    /** Book time to listening time, e.g. 60000 at speed 2 gives 30000. */
    fun applySpeed(millis: Long, speed: Float): Long =
        if (speed > 0f) (millis / speed).toLong() else millis

    /** Listening time to book time, e.g. 30000 at speed 2 gives 60000. */
    fun removeSpeed(millis: Long, speed: Float): Long =
        if (speed > 0f) (millis * speed).toLong() else millis

    /**
     * The book position now: while playing, the time since the state's last update is added at
     * the state's speed. A positive duration caps it; 0 without a state.
     */
    fun currentPosition(state: PlaybackStateCompat?, duration: Long): Long {
        if (state == null) return 0
        var position = state.position
        if (state.state == PlaybackStateCompat.STATE_PLAYING && state.lastPositionUpdateTime > 0) {
            val elapsed = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
            position += (elapsed * speedOf(state)).toLong()
        }
        if (duration > 0) position = min(position, duration)
        return position.coerceAtLeast(0)
    }

    /** The current position in listening time. */
    fun positionOf(state: PlaybackStateCompat?): Long =
        applySpeed(currentPosition(state, -1), speedOf(state))

    /** A book-time duration in listening time at the state's speed. */
    fun durationOf(duration: Long, state: PlaybackStateCompat?): Long =
        applySpeed(duration, speedOf(state))

    /** The buffered position, capped by a positive duration, in listening time. */
    fun bufferedOf(state: PlaybackStateCompat?, duration: Long): Long {
        val buffered = state?.bufferedPosition ?: 0
        return applySpeed(if (duration > 0) min(buffered, duration) else buffered, speedOf(state))
    }
}
