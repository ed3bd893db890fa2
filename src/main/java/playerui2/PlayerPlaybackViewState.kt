/*
 * Derives player view values from a PlaybackStateCompat. It shows a pause icon while playing and a
 * play icon in every other state, including buffering, and it sets a buffering flag. Equality and
 * hashing use only the wrapped state, since both derived values follow from it.
 */
package playerui2

import android.support.v4.media.session.PlaybackStateCompat
import com.galdemex.evroren.storytelui.R

class PlayerPlaybackViewState(val playbackStateCompat: PlaybackStateCompat) {
    val playPauseIcon: Int =
        if (playbackStateCompat.state == PlaybackStateCompat.STATE_PLAYING) {
            R.drawable.button_player_pause
        } else R.drawable.button_player_play
    val isBuffering = playbackStateCompat.state == PlaybackStateCompat.STATE_BUFFERING

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerPlaybackViewState) return false
        if (playbackStateCompat != other.playbackStateCompat) return false

        return true
    }

    override fun hashCode(): Int {
        return playbackStateCompat.hashCode()
    }

    override fun toString(): String {
        return "PlayerPlaybackViewState(playbackStateCompat=$playbackStateCompat)"
    }
}
