/*
 * Fills the player's current-position and time-left labels. formatPosition reads the position from
 * the playback state and scales both it and the duration by the playback speed. formatSeek scales
 * only the duration, because its position arrives already scaled. Both end in write, which clamps
 * and formats.
 */
package playbackposition

import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.widget.TextView
import app.audioplayer.position.PositionAndPlaybackSpeed
import playerstrings.AudioPlayerStringProvider
import javax.inject.Inject

/**
 * Writes the elapsed and the remaining time of the player screen, both at the playback speed.
 */
class PositionLabelFormatter @Inject constructor(
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
) {

    fun formatPosition(
        currentView: TextView,
        leftView: TextView,
        duration: Long,
        strings: AudioPlayerStringProvider,
        playbackState: PlaybackStateCompat?,
    ) {
        val speed = positionAndPlaybackSpeed.speedOf(playbackState)
        val position = positionAndPlaybackSpeed.applySpeed(
            positionAndPlaybackSpeed.currentPosition(playbackState, duration), speed
        )
        // Scaling the duration as well keeps both labels in the same units as the position.
        write(currentView, leftView, positionAndPlaybackSpeed.applySpeed(duration, speed), position, strings)
    }

    /**
     * position is in speed-adjusted units, as the seek bar holds it.
     */
    fun formatSeek(
        currentView: TextView,
        leftView: TextView,
        duration: Long,
        strings: AudioPlayerStringProvider,
        position: Long,
        isSeekingDirectly: Boolean,
        playbackState: PlaybackStateCompat?,
    ) {
        val speed = positionAndPlaybackSpeed.speedOf(playbackState)
        write(currentView, leftView, positionAndPlaybackSpeed.applySpeed(duration, speed), position, strings)
        // This is set on every seek update, so the activated state clears again as soon as
        // isSeekingDirectly is false.
        currentView.isActivated = isSeekingDirectly
    }

    private fun write(
        currentView: TextView,
        leftView: TextView,
        duration: Long,
        position: Long,
        strings: AudioPlayerStringProvider,
    ) {
        // Without a known duration the labels stay as they are.
        if (duration <= 0) return
        // Clamping keeps both labels within 0..duration. A 5,000 ms position against a 3,000 ms
        // duration shows 00:03 and -00:00. Dividing by 1000 truncates, so 1,999 ms shows as 00:01.
        val clamped = position.coerceIn(0, duration)
        currentView.text = DateUtils.formatElapsedTime(clamped / 1000L)
        leftView.text = "-" + DateUtils.formatElapsedTime((duration - clamped) / 1000L)
    }
}
