package playerui

import android.support.v4.media.session.PlaybackStateCompat

/**
 * The player screen as its seek bar handler drives it: the playback it shows and the seeks and
 * progress updates the user's moves cause.
 */
interface PlayerControls {
    val playbackState: PlaybackStateCompat?
    val bufferedPosition: Long
    val duration: Long

    fun seekTo(pos: Long, shouldTrack: Boolean)
    fun onSeekFinished(pos: Long)
    fun onSeekPositionChanged(
        isDragged: Boolean,
        playbackPosition: Long,
        longPressIncrement: Long,
        adjustedWithPlaybackSpeed: Boolean
    )
    fun updateSeekPosition(seekToPosition: Long, adjustedWithPlaybackSpeed: Boolean)
    fun resetProgress()
    fun stopProgress()
    fun onPlaybackStarted()
}
