/*
 * Supplies one fixed action bitmask for media session playback states. applyActions stamps it on a
 * builder the caller is filling. getPlaybackState uses the same step for the initial state, so
 * both offer identical actions.
 */
package state

import android.support.v4.media.session.PlaybackStateCompat
import javax.inject.Inject

/**
 * The transport actions the audio session offers: those its media session callback handles.
 */
class PlaybackStateActions @Inject constructor() {

    /**
     * Returns the same builder for chaining. setActions replaces any actions set earlier rather
     * than adding to them.
     */
    fun applyActions(builder: PlaybackStateCompat.Builder): PlaybackStateCompat.Builder =
        builder.setActions(ACTIONS)

    /** The state a new session starts with: nothing loaded yet, every action offered. */
    fun getPlaybackState(): PlaybackStateCompat =
        applyActions(PlaybackStateCompat.Builder())
            .setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
            .build()

    companion object {
        // Each ACTION_ constant is a separate bit, so or-ing them yields one Long holding all
        // sixteen flags.
        private const val ACTIONS =
            PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_FAST_FORWARD or
                PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or PlaybackStateCompat.ACTION_PLAY_FROM_URI or
                PlaybackStateCompat.ACTION_PREPARE or PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or PlaybackStateCompat.ACTION_PREPARE_FROM_URI
    }
}
