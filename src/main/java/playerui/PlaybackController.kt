/*
 * update keeps the newest state for lastPlaybackState and redraws the button and bar from it,
 * while detach clears both state and callback.
 */
package playerui

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import playerstrings.AudioPlayerStringProvider

/**
 * Shows the playback state on the play/pause button and the progress bar, and runs the progress
 * ticks only while playing.
 */
class PlaybackController(
    private val context: Context,
    private val uiComponents: PlayerUiComponents,
    private val playbackService: PlaybackService,
    private val strings: AudioPlayerStringProvider,
    private var callback: Callback?,
) {
    /**
     * The default stopProgress does nothing, so subclasses override only what they need.
     */
    abstract class Callback {
        open fun stopProgress() {}
    }

    private var lastState: PlaybackStateCompat? = null

    fun lastPlaybackState(): PlaybackStateCompat? = lastState

    fun update(state: PlaybackStateCompat) {
        lastState = state
        // Buffering counts as playing, so STATE_BUFFERING shows the pause icon and label.
        val playing = state.state == PlaybackStateCompat.STATE_PLAYING ||
            state.state == PlaybackStateCompat.STATE_BUFFERING
        val button = uiComponents.playPauseButton()
        if (playing) {
            button.setImageResource(uiComponents.pauseIconRes())
            button.contentDescription = strings.getPauseLabel(context)
        } else {
            button.setImageResource(uiComponents.playIconRes())
            button.contentDescription = strings.getPlayLabel(context)
        }
        // Only buffering shows the bar, so any other state hides it again after a click made it
        // visible.
        uiComponents.progressBar().visibility =
            if (state.state == PlaybackStateCompat.STATE_BUFFERING) View.VISIBLE else View.GONE
        // Only STATE_PLAYING resets the service, while buffering, paused or stopped states call
        // stopProgress.
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            playbackService.reset()
        } else {
            callback?.stopProgress()
        }
    }

    /** The tap shows the progress bar until the next state arrives. */
    fun onPlayPauseClicked() {
        uiComponents.progressBar().visibility = View.VISIBLE
    }

    fun detach() {
        // update still works afterwards but calls no stopProgress, and lastPlaybackState returns
        // null until the next update.
        callback = null
        lastState = null
    }
}
