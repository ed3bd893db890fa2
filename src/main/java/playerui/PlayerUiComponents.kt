/*
 * Contract between the full-screen player logic and the layout behind it. Getters hand out the
 * views, so the player and its seek handling can style and wire them. The remaining methods let
 * the caller push state changes, such as seek-to feedback, scrub limits and epub availability, and
 * leave it to the implementation how the layout shows them.
 */
package playerui

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.galdemex.audioplayer.ui.widget.LongPressImageButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import seekbar.SeekBarView

/**
 * The views of a full screen player and the updates the player screen and its seek handling make
 * to them.
 */
interface PlayerUiComponents {
    fun getRoot(): View
    fun toolbar(): Toolbar
    fun audioSeekBar(): SeekBarView
    fun seekBarCursor(): View
    fun setSeekBarVisible(visible: Boolean)
    fun progressBar(): View
    fun bookCoverProgressBar(): ProgressBar
    fun imageWrapper(): View
    /**
     * Nullable, like playbackSpeedButton, chaptersButton, optionalControlView and
     * playerSettingsButton, so callers must handle a null return.
     */
    fun coverFrame(): FrameLayout?
    fun coverImageView(): ImageView
    fun positionCurrentText(): TextView
    fun positionLeftText(): TextView
    fun playPauseButton(): FloatingActionButton
    /**
     * The play and pause icons come as resource ids, not drawables, so the caller resolves them
     * when it switches state.
     */
    fun playIconRes(): Int
    fun pauseIconRes(): Int
    fun forwardButton(): LongPressImageButton
    fun rewindButton(): LongPressImageButton
    fun playbackSpeedButton(): View?
    fun playbackSpeedText(): TextView
    fun isPlaybackSpeedSupported(): Boolean
    fun sleepTimerButton(): View
    fun sleepTimerText(): TextView
    fun bookmarkButton(): View
    fun chaptersButton(): View?
    fun optionalControlView(): View?
    fun overflowMenuView(): View
    fun playerSettingsButton(): View?
    fun setSearchInBookVisible(visible: Boolean)
    fun hasConsumable(): Boolean
    /**
     * These hand the implementation the current session metadata and playback state; which views
     * change is up to it.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat)
    fun onPlaybackStateChanged(playbackState: PlaybackStateCompat)
    fun seekToLabel(): TextView
    fun seekToIcon(): ImageView
    fun seekToCircle(): View
    /**
     * showSeekToLabel sets text while revealing the seek-to label, and updateSeekToLabel only
     * changes it. isSeekToVisible lets a caller choose between the two.
     */
    fun showSeekToLabel(text: String)
    fun updateSeekToLabel(text: String)
    fun isSeekToVisible(): Boolean
    fun showSeekToViews()
    fun hideSeekToViews()
    fun flashSeekToViews()
    fun regretScrubbingBackwardView(): View
    fun regretScrubbingForwardView(): View
    /**
     * Each scrub update takes a flag and a limit. updateChapterPosition takes only the limit.
     */
    fun updateBackwardScrubbing(show: Boolean, limit: Long)
    fun updateForwardScrubbing(show: Boolean, limit: Long)
    fun updateChapterPosition(limit: Long)
    fun setHasEpub(hasEpub: Boolean)
    fun areControlsEnabled(): Boolean
}
