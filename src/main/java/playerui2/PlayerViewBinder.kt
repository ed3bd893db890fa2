/*
 * Pushes a PlayerPlaybackViewState onto a PlayerBinding: the icon, buffering visibility, the speed
 * label and its colour, and the play/pause content description. bind is the single entry point.
 * Both private helpers read the same wrapped PlaybackStateCompat, and they resolve colours and
 * strings through the binding's view contexts.
 */
package playerui2

import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galdemex.evroren.storytelui.R
import com.galdemex.base.ui.R as BaseR
import javax.inject.Inject
import ui.binding2.PlayerBinding

class PlayerViewBinder @Inject constructor() {

    fun bind(binding: PlayerBinding, viewState: PlayerPlaybackViewState) {
        binding.playPauseImage.setImageResource(viewState.playPauseIcon)
        // isInvisible hides the image but keeps its layout space, so the button area does not
        // collapse while buffering.
        binding.playPauseImage.isInvisible = viewState.isBuffering
        binding.bufferingIndicator.isVisible = viewState.isBuffering

        updateSpeedText(binding, viewState)
        updatePlayPauseButton(binding, viewState)
    }

    private fun updateSpeedText(binding: PlayerBinding, playbackViewState: PlayerPlaybackViewState) {
        // A speed of 1.5 shows as "1.5x", and normal speed shows as "1.0x" because Float.toString
        // keeps the decimal.
        binding.playbackSpeedText.text = playbackViewState.playbackStateCompat.playbackSpeed.toString() + "x"
        // This is an exact float comparison: only precisely 1.0 gets grey, and any other speed,
        // such as 0.75 or 1.25, turns orange.
        val color = if (playbackViewState.playbackStateCompat.playbackSpeed == 1.0F) {
            BaseR.color.grey_p10
        } else {
            BaseR.color.orange_50d
        }
        binding.playbackSpeedText.setTextColor(ContextCompat.getColor(binding.root.context, color))
    }

    private fun updatePlayPauseButton(binding: PlayerBinding, playbackViewState: PlayerPlaybackViewState) {
        // Buffering and paused states fall to the play description, which matches the icon chosen
        // in the view state.
        if (playbackViewState.playbackStateCompat.state == PlaybackStateCompat.STATE_PLAYING) {
            binding.playPauseImage.contentDescription = binding.playPauseImage.context.getString(
                R.string.cd_pause
            )
        } else {
            binding.playPauseImage.contentDescription = binding.playPauseImage.context.getString(
                R.string.cd_play
            )
        }
    }
}
