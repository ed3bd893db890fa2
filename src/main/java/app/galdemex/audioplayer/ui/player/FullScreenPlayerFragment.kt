/*
 * Abstract base fragment for a full-screen audio player: it keeps the seek bar, the position
 * labels, the seek buttons, the playback-speed indicator and the sleep-timer display in step with
 * a media session reached through a MediaBrowserConnector. Session callbacks (onConnected,
 * onPlaybackChanged, onMetadataChanged, onSessionEvent) bring state in, and button clicks, long
 * presses and seek-bar drags go out through SeekToHandler and seekTo. Positions move between
 * session time and speed-adjusted display time through PositionAndPlaybackSpeed's applySpeed and
 * removeSpeed. mViewHelper is built in onCreate and holds the raw duration, while uiComponents,
 * progressViewHelper, playbackStateViewHelper, mediaBrowserConnector and seekToHandler are set in
 * onViewCreated, so callbacks that touch them depend on that order. Subclasses supply the UI
 * components, whether controls are enabled, and reactions to completion, new positions, epub
 * availability and sleep-timer events.
 */
package app.galdemex.audioplayer.ui.player

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.galdemex.audioplayer.R
import app.galdemex.audioplayer.databinding.ApFragmentBinding
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.playback.SleepTimer
import app.galdemex.audioplayer.playback.seek.SeekToHandler
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.service.PlaybackError
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector

import app.audioplayer.session.events.SessionEvents

import viewhelper.PlaybackObserver
import viewhelper.ViewHelper
import viewhelper.ViewHelperListener

import navigation.NavigationHelper

import playerstrings.AudioPlayerStringProvider

import mediasession.MediaSessionCallback

import playerui.PlaybackController
import playerui.PlaybackService
import playerui.PlayerControls
import playerui.PlayerUiComponents
import playerui.ViewStyler

import offlineaudio.OfflineAudioSourceProvider

import util2.autoCleared
import util2.formatDuration

import app.audio.settings.AudioSettingsStore

import timber.log.Timber

import app.audioplayer.position.PositionAndPlaybackSpeed
import playbackposition.PositionLabelFormatter

import javax.inject.Inject

/**
 * Registers itself as click listener, progress listener and media session callback, so the same
 * instance receives both user input and session updates.
 */
abstract class FullScreenPlayerFragment : Fragment(), View.OnClickListener,
    PlaybackService.Listener, ViewHelperListener, PlaybackObserver.Callback, PlayerControls,
    MediaSessionCallback {

    /**
     * Falls back to 1.0 when there is no controller or no playback state. Speed conversions then
     * run with a neutral factor instead of failing. It reads the controller from
     * mediaBrowserConnector, not from the viewModel-backed mediaController below.
     */
    private val playbackSpeed: Float
        get() {
            val mediaController = mediaBrowserConnector.getMediaController()
            return if (mediaController != null && mediaController.playbackState != null) {
                mediaController.playbackState.playbackSpeed
            } else {
                1.0f
            }
        }
    protected val mediaController: MediaControllerCompat?
        get() = viewModel.mediaController
    /**
     * Created in onViewCreated with this fragment as listener, reset on playback start and on
     * seeks, and released in onDestroyView.
     */
    protected lateinit var progressViewHelper: PlaybackService
    protected lateinit var uiComponents: PlayerUiComponents

    private lateinit var playbackStateViewHelper: PlaybackController
    private lateinit var mediaBrowserConnector: MediaBrowserConnector
    /**
     * Created from the first non-null playback-state extras in updateSleepTimer; later extras
     * restore state into the same instance.
     */
    private var sleepTimer: SleepTimer? = null
    /**
     * The playbackPosition for which the labels were last redrawn; updateProgress compares against
     * it to skip reformatting when the position has not moved.
     */
    private var lastPosition: Long = 0
    private var updatesPaused = false
    protected val viewModel: NowPlayingViewModel by viewModels()

    @Inject
    lateinit var timeFormatter: AudioSettingsStore

    @Inject
    lateinit var strings: AudioPlayerStringProvider

    @Inject
    lateinit var positionAndPlaybackSpeed: PositionAndPlaybackSpeed

    @Inject
    lateinit var positionLabelFormatter: PositionLabelFormatter

    @Inject
    lateinit var playbackTracker: OfflineAudioSourceProvider

    lateinit var seekToHandler: SeekToHandler
    lateinit var mViewHelper: ViewHelper
    /**
     * Assigned in onViewCreated from the inflated view; autoCleared ties its lifetime to the view.
     */
    var binding: ApFragmentBinding by autoCleared()

    val currentPosition: Long
        get() = playbackPosition

    override val playbackState: PlaybackStateCompat?
        get() = mediaBrowserConnector.getMediaController()?.playbackState

    /**
     * Derived from the controller's current playback state and the raw duration held by
     * mViewHelper.
     */
    override val bufferedPosition: Long
        get() = positionAndPlaybackSpeed.bufferedOf(playbackState, mViewHelper.duration)

    override val duration: Long
        get() = mViewHelper.duration

    /**
     * The seek bar stores its position on the speed-adjusted timeline; removeSpeed with the
     * current speed turns it back into session time, which is what seeks and scrubbing callbacks
     * use.
     */
    override val playbackPosition: Long
        get() {
            val seekBarPosition = uiComponents.audioSeekBar().position
            val speed = playbackSpeed
            return positionAndPlaybackSpeed.removeSpeed(seekBarPosition, speed)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Only inflates and returns the root; the binding itself is bound again from this view in
        // onViewCreated.
        return ApFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onPlaybackError(error: PlaybackError) {
        // Every reaction to the error happens only when tryTrigger returns true; otherwise the
        // call does nothing.
        if (error.tryTrigger()) {
            Toast.makeText(
                requireContext(),
                strings.getPlaybackErrorMessage(requireContext(), error),
                Toast.LENGTH_SHORT
            ).show()
            // INVISIBLE rather than GONE keeps the seek bar's space in the layout while it can no
            // longer be used.
            if (error.isUnauthorized) {
                uiComponents.audioSeekBar().isEnabled = false
                uiComponents.audioSeekBar().visibility = View.INVISIBLE
            }
            // A zero duration means no length is known yet, so both position labels are blanked
            // rather than showing meaningless times.
            if (mViewHelper.duration == 0L) {
                uiComponents.positionCurrentText().text = ""
                uiComponents.positionLeftText().text = ""
            }
        }
    }

    abstract fun isControlsEnabled(): Boolean

    /**
     * Passes this fragment, the UI and the current controller, which may be null, straight to the
     * handler.
     */
    override fun seekTo(pos: Long, shouldTrack: Boolean) {
        seekToHandler.seekTo(this, uiComponents, pos, mediaBrowserConnector.getMediaController(), shouldTrack)
    }

    fun requireUiComponents(): PlayerUiComponents {
        return this.uiComponents
    }

    override fun onSeekFinished(pos: Long) {
        seekToHandler.beginProcessingSeek(uiComponents, mediaBrowserConnector.getMediaController())
    }

    override fun onSeekPositionChanged(
        isDragged: Boolean,
        playbackPosition: Long,
        longPressIncrement: Long,
        adjustedWithPlaybackSpeed: Boolean
    ) {
        // The handler is told first; the chapter position is updated afterwards with a value in
        // session time.
        seekToHandler.onSeekDragged(
            this,
            uiComponents,
            isDragged,
            playbackState,
            playbackPosition,
            longPressIncrement
        )
        // When the incoming position is on the speed-adjusted timeline, removeSpeed converts it
        // back before it reaches the chapter view.
        val finalValue = if (adjustedWithPlaybackSpeed) {
            positionAndPlaybackSpeed.removeSpeed(playbackPosition, playbackSpeed)
        } else {
            playbackPosition
        }
        uiComponents.updateChapterPosition(finalValue)
    }

    /**
     * Always asks for a retry, whatever the failure.
     */
    override fun shouldRetry(): Boolean {
        return true
    }

    /**
     * Updates the seek label and the pending seek position while a seek button is long pressed.
     *
     * seekTimeFromPressedButton: the accumulated seek time in seconds, negative when rewinding
     *
     * positionToStartSeekingFrom: the position in milliseconds we start seeking from
     */
    private fun updateSeekPositionWhileSeekingBy(
        seekTimeFromPressedButton: Long,
        positionToStartSeekingFrom: Long,
        displayText: String
    ) {
        // The start position is moved onto the speed-adjusted timeline, and the accumulated
        // seconds are then added in milliseconds. For example, seekTime -30 with actualPosition
        // 120000 gives timeToSeekTo 90000.
        val speed = playbackSpeed
        val actualPosition = positionAndPlaybackSpeed.applySpeed(positionToStartSeekingFrom, speed)
        Timber.d(
            "before seeking: %s",
            DateUtils.formatElapsedTime(actualPosition / 1000L)
        )
        val timeToSeekTo = seekTimeFromPressedButton * 1000L + actualPosition

        val formattedForwardLabel = buildSeekToLabel(
            seekTimeFromPressedButton,
            timeToSeekTo,
            actualPosition,
            true
        )
        // Prefixes the "-" or "+" sign to the formatted duration, because buildSeekToLabel returns
        // only the magnitude.
        formattedForwardLabel.insert(0, displayText)
        // While forward is held, the existing label is updated; in every other case (rewind held),
        // showSeekToLabel is called instead.
        if (uiComponents.forwardButton().isPressed) {
            uiComponents.updateSeekToLabel(formattedForwardLabel.toString())
        } else {
            uiComponents.showSeekToLabel(formattedForwardLabel.toString())
        }
        // The handler receives the target in the same speed-adjusted units that were used to build
        // the label.
        seekToHandler.onSeekButtonLongPressed(
            uiComponents,
            timeToSeekTo,
            mediaBrowserConnector.getMediaController()
        )
    }

    /**
     * Sets the direction icon, clamps the target at the start or the end, moves the position
     * labels through updateSeekPosition, and returns the seek distance formatted as elapsed time.
     */
    private fun buildSeekToLabel(
        seekTimeInSeconds: Long,
        // position in milliseconds to seek to
        seekToPosition: Long,
        // position in milliseconds before potential adjusting for seeking past the start/end
        positionBeforeSeeking: Long,
        adjustedWithPlaybackSpeed: Boolean
    ): StringBuilder {
        Timber.d("generateSeekToLabel, adjustedWithPlaybackSpeed: %s", adjustedWithPlaybackSpeed)
        var seekTime = seekTimeInSeconds

        // A zero or negative seek time shows the backward icon.
        if (seekTimeInSeconds > 0) {
            uiComponents.seekToIcon().setImageResource(R.drawable.ap_ic_forward_v1)
        } else {
            uiComponents.seekToIcon().setImageResource(R.drawable.ap_ic_backward_v1)
        }

        val speedOfPlayback = positionAndPlaybackSpeed.speedOf(playbackState)
        // The target and the current time are converted back to session time so they can be
        // compared with mViewHelper.duration, which holds the unadjusted length.
        val timeToSeekTo = if (adjustedWithPlaybackSpeed) {
            positionAndPlaybackSpeed.removeSpeed(seekToPosition, speedOfPlayback)
        } else {
            seekToPosition
        }

        val currentTime = if (adjustedWithPlaybackSpeed) {
            positionAndPlaybackSpeed.removeSpeed(positionBeforeSeeking, speedOfPlayback)
        } else {
            positionBeforeSeeking
        }

        val sb = StringBuilder()
        when {
            // The start check uses the unconverted seekToPosition. Past the start, the label shows
            // the distance back to zero: positionBeforeSeeking 10000 gives seekTime -10, which is
            // shown as 10 seconds.
            seekToPosition < 0 -> {
                // beginning
                Timber.d("at beginning")
                seekTime = -positionBeforeSeeking / 1000
                updateSeekPosition(0L, false)
            }
            // Past the end, the label shows the time left. For example, duration 600000 with
            // currentTime 590000 gives a difference of 10 seconds before applySpeed, and the
            // labels are pinned to the full duration.
            timeToSeekTo >= mViewHelper.duration -> {
                // end
                Timber.d("reached end")
                val difference = (mViewHelper.duration - currentTime) / 1000
                seekTime = positionAndPlaybackSpeed.applySpeed(difference, playbackSpeed)
                updateSeekPosition(mViewHelper.duration, false)
            }
            else -> {
                // not at the bounds
                Timber.d("not at end")
                // Inside the bounds, the flag is passed on so updateSeekPosition knows which units
                // the position is in.
                updateSeekPosition(seekToPosition, adjustedWithPlaybackSpeed)
            }
        }
        // Only the magnitude is shown; the direction comes from the icon and the sign prefix added
        // by the callers.
        if (seekTime < 0) {
            seekTime *= -1
        }
        // Appends the seconds as elapsed time into sb, for example 75 becomes "01:15".
        DateUtils.formatElapsedTime(sb, seekTime)
        Timber.d("seek to label %s", seekTime.toString())
        return sb
    }

    /**
     * Returns early when there is no playback state. The seek bar is moved on every call, the
     * labels only when the position changed, and the sleep-timer label only while playing or
     * paused.
     */
    override fun updateProgress() {
        val state = playbackState ?: return
        val position = playbackPosition
        val adjustedPosition =
            positionAndPlaybackSpeed.positionOf(playbackState)
        uiComponents.audioSeekBar().setPosition(adjustedPosition)
        if (position != lastPosition) {
            updatePositionLabels()
            lastPosition = position
        }
        if (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_PAUSED) {
            refreshSleepTimerLabel()
        }
    }

    /**
     * Bounds the value to 0..applySpeed(duration), which is the length on the speed-adjusted
     * timeline. With an adjusted duration of 300000, an input of 310000 becomes 300000 and -500
     * becomes 0.
     */
    private fun clampSeekPosition(seekToPosition: Long): Long {
        val speed = playbackSpeed
        val adjustedDuration = positionAndPlaybackSpeed.applySpeed(mViewHelper.duration, speed)
        var clampedPosition = seekToPosition
        if (clampedPosition < 0) {
            clampedPosition = 0L
        } else if (clampedPosition >= adjustedDuration) {
            clampedPosition = adjustedDuration
        }
        return clampedPosition
    }

    /**
     * This function is for updating position label to move with the seek bar
     */
    override fun updateSeekPosition(seekToPosition: Long, adjustedWithPlaybackSpeed: Boolean) {
        // When the flag is true, the input is already speed-adjusted; otherwise applySpeed
        // converts it first. Both paths end in the same clamp.
        val finalTime = if (adjustedWithPlaybackSpeed) {
            clampSeekPosition(seekToPosition)
        } else {
            val speed = playbackSpeed
            clampSeekPosition(positionAndPlaybackSpeed.applySpeed(seekToPosition, speed))
        }
        // this gets dragged as opposed to long-pressed directly
        val isSeekingDirectly = adjustedWithPlaybackSpeed.not()
        // The formatter gets the clamped display-unit time together with the raw duration and the
        // current playback state.
        positionLabelFormatter.formatSeek(
            uiComponents.positionCurrentText(),
            uiComponents.positionLeftText(),
            mViewHelper.duration,
            strings,
            finalTime,
            isSeekingDirectly,
            playbackState
        )
    }

    override fun resetProgress() {
        progressViewHelper.reset()
    }

    override fun stopProgress() {
        progressViewHelper.stop()
    }

    /**
     * The start of playback resets progress tracking the same way resetProgress does.
     */
    override fun onPlaybackStarted() {
        progressViewHelper.reset()
    }

    /**
     * Receives the extras of a SESSION_EVENT_NEW_AUDIO_POSITION event, or an empty Bundle when
     * none were sent.
     */
    abstract fun onNewAudioPosition(extras: Bundle)

    protected abstract fun onAudioCompleted()

    /**
     * Handles the events sent by the media session.
     *
     * @param eventList the received session events.
     */
    override fun onSessionEvent(eventList: SessionEvents) {
        Timber.d("onSessionEvent")
        // A null name becomes an empty string and matches no branch, and null extras become an
        // empty Bundle. Because && short-circuits, tryTrigger is only called on an event whose
        // name already matched.
        eventList.events.forEach {
            val eventName: String = it.event ?: ""
            val extras: Bundle = it.extras ?: Bundle()
            Timber.d("eventName: %s", eventName)
            if ("SESSION_EVENT_NEW_AUDIO_POSITION" == eventName && it.tryTrigger()) {
                onNewAudioPosition(extras)
            } else if ("SESSION_EVENT_USER_SEEK_ACTION" == eventName && it.tryTrigger()) {
                seekToHandler.onSeekToActionEvent(uiComponents, extras)
            } else if ("SESSION_EVENT_AUDIO_COMPLETED" == eventName && it.tryTrigger()) {
                onAudioCompleted()
            } else if ("SESSION_EVENT_SLEEP_TIMER_COMPLETED" == eventName && it.tryTrigger()) {
                // Completion is forwarded only when a SleepTimer parcel is present and the event's
                // consumable id equals that of the metadata currently held by viewModel; otherwise
                // the event is dropped.
                val newSleepTimer = extras.getParcelable<SleepTimer>(SleepTimer.TAG)
                if (newSleepTimer != null) {
                    val consumableId = extras.getString("EXTRA_CONSUMABLE_ID")
                    val metadata = viewModel.metadata.value
                    if (metadata != null &&
                        MediaMetadataUtils.getConsumableId(metadata) == consumableId
                    ) {
                        onSleepTimerCompleted(newSleepTimer)
                    }
                }
            } else if ("SESSION_EVENT_SLEEP_TIMER_STARTED" == eventName && it.tryTrigger()) {
                onSleepTimerStarted()
            } else if ("SESSION_EVENT_SLEEP_TIMER_TURNED_OFF" == eventName && it.tryTrigger()) {
                onSleepTimerTurnedOff()
            }
        }
    }

    /**
     * Routes the controller's stop request to this fragment's stopProgress, which stops
     * progressViewHelper.
     */
    private fun createProgressCallback(): PlaybackController.Callback {
        return object : PlaybackController.Callback() {
            override fun stopProgress() {
                this@FullScreenPlayerFragment.stopProgress()
            }
        }
    }

    /**
     * Called with true when the metadata long METADATA_HAS_EPUB equals 1; a missing key gives
     * false.
     */
    protected abstract fun onHasEpubChanged(hasEpub: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-argument Handler binds to the calling thread's Looper, here the main thread.
        // mViewHelper is created before super.onCreate, so it exists before any view callback
        // reads its duration.
        val viewHelperHandler = Handler()
        mViewHelper = ViewHelper(PlaybackObserver(viewHelperHandler, this@FullScreenPlayerFragment), this@FullScreenPlayerFragment)
        super.onCreate(savedInstanceState)
    }

    /**
     * Only 0..99 shows the cover progress bar. For example, 42 shows it, while 100 or a negative
     * value hides it.
     */
    fun setProgressValue(progress: Int) {
        uiComponents.bookCoverProgressBar().progress = progress
        if (progress in 0..99) {
            uiComponents.bookCoverProgressBar().visibility = View.VISIBLE
        } else {
            uiComponents.bookCoverProgressBar().visibility = View.GONE
        }
    }

    /**
     * Ignored while the fragment is not added, since the UI fields may not be usable then.
     */
    override fun onPlaybackChanged(state: PlaybackStateCompat) {
        if (!isAdded) {
            // we are not attached, ignore
            return
        }
        Timber.d("onPlaybackChanged at position %s", state.position)
        // Must be read before playbackStateViewHelper.update(state) below, which replaces the
        // stored state; otherwise a speed change would never be detected.
        val lastPlaybackState = playbackStateViewHelper.lastPlaybackState()

        // Playback speed changes are handled here
        if (lastPlaybackState == null || lastPlaybackState.playbackSpeed != state.playbackSpeed) {
            // Shows the speed with an "x" suffix, for example "1.5x". The icon switches to its off
            // variant only at exactly 1.0.
            uiComponents.playbackSpeedText().text = state.playbackSpeed.toString() + "x"
            if (state.playbackSpeed == 1f) {
                binding.playbackSpeedIcon.setImageResource(R.drawable.ap_ic_playback_speed_off)
            } else {
                binding.playbackSpeedIcon.setImageResource(R.drawable.ap_ic_playback_speed_on)
            }
        }
        playbackStateViewHelper.update(state)
        // updateProgress reads the controller's current playback state, not the state parameter.
        updateProgress()
        updateSleepTimer(state.extras)
        // The duration is only redrawn once a positive one is known, so the timeline is not reset
        // to zero.
        if (mViewHelper.duration > 0) {
            updateDuration(mViewHelper.duration)
        }
        uiComponents.onPlaybackStateChanged(state)
    }

    /**
     * Ignored while not added. Controls are enabled only when the UI reports a consumable, and the
     * handler receives an empty id when the metadata has none.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        if (!isAdded) {
            // we are not attached, ignore
            return
        }
        Timber.d("metadataChanged for %s", metadata.description.mediaId)
        uiComponents.onMetadataChanged(metadata)
        setControlsEnabled(uiComponents.hasConsumable())
        updateDurationFromMetadata(metadata)
        onHasEpubChanged(metadata.getLong("METADATA_HAS_EPUB") == 1L)
        seekToHandler.onConsumableChanged(MediaMetadataUtils.getConsumableId(metadata).orEmpty(), uiComponents)
    }

    /**
     * Prefers METADATA_KEY_DURATION and falls back to METADATA_DURATION_FROM_API when that is zero
     * or negative; MediaMetadataCompat.getLong returns 0 for absent keys. mViewHelper is set even
     * to 0, which later checks treat as unknown.
     */
    private fun updateDurationFromMetadata(metadata: MediaMetadataCompat?) {
        if (metadata == null) {
            // no metadata set yet
            return
        }
        val fictiveDuration = metadata.getLong("METADATA_DURATION_FROM_API")
        var duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        if (duration <= 0) {
            duration = fictiveDuration
        }
        mViewHelper.setDuration(duration)
        if (duration > 0) {
            updateDuration(duration)
        }
    }

    /**
     * durationOf turns the raw duration into the timeline length for the current speed. The seek
     * bar is then redrawn at the current position and the labels are reformatted.
     */
    private fun updateDuration(fictiveDuration: Long) {
        Timber.d("updateDuration to %s", fictiveDuration)
        if (fictiveDuration > 0) {
            val fictiveTotalDuration = positionAndPlaybackSpeed.durationOf(
                fictiveDuration,
                playbackState
            )
            val fictivePosition = positionAndPlaybackSpeed.positionOf(
                playbackState
            )
            Timber.d("position: %d/%d", fictivePosition, fictiveTotalDuration)
            uiComponents.audioSeekBar().updateTimeline(fictiveTotalDuration, fictivePosition)
            updatePositionLabels()
        } else {
            Timber.w("duration is not set!")
        }
    }

    /**
     * Pushes the controller's existing state and metadata through the same handlers used for
     * changes, then reports the client view as visible under TAG.
     */
    override fun onConnected() {
        updatesPaused = false
        val controller = mediaController
        if (controller?.playbackState != null) {
            onPlaybackChanged(controller.playbackState)
        }
        if (controller?.metadata != null) {
            onMetadataChanged(controller.metadata)
        }
        PlaybackActionSender.sendClientViewVisibility(
            mediaBrowserConnector.getMediaController(),
            true,
            TAG
        )
    }

    /**
     * Reports the client view as no longer visible to the session under the same TAG.
     */
    override fun onDisconnected() {
        Timber.d("onMediaBrowserViewNotVisible")
        PlaybackActionSender.sendClientViewVisibility(
            mediaBrowserConnector.getMediaController(),
            false,
            TAG
        )
    }

    fun disconnectMediaController() {
        val controller = mediaController
        PlaybackActionSender.sendPlayFromBeginning(controller)
    }

    /**
     * Clicks are ignored while isControlsEnabled is false. Rewind and forward each move 15000 ms,
     * with a matching sign prefix for the label.
     */
    override fun onClick(view: View) {
        if (!isControlsEnabled()) {
            return
        }
        val id = view.id
        if (id == R.id.btn_rewind) {
            Timber.d("btn rewind clicked")
            seekBy(-15000L, "-")
        } else if (id == R.id.btn_forward) {
            Timber.d("btn forward clicked")
            seekBy(15000L, "+")
        }
    }

    /**
     * Builds the label from the speed-adjusted position, then seeks by the offset converted to
     * session time. Near the start, for example with adjustedPosition 5000 and -15000, the target
     * -10000 takes the start branch of buildSeekToLabel and the label reads "-00:05".
     */
    private fun seekBy(timeToSeek: Long, displayText: String) {
        val currentPosition = playbackPosition
        val speed = playbackSpeed
        val adjustedPosition = positionAndPlaybackSpeed.applySpeed(currentPosition, speed)

        // what the seek will be at the end if it succeeds
        val differenceInMilliseconds = adjustedPosition + timeToSeek
        val differenceInSeconds = timeToSeek / 1000

        val resetSeekTextView = buildSeekToLabel(
            differenceInSeconds,
            differenceInMilliseconds,
            adjustedPosition,
            true
        )
        resetSeekTextView.insert(0, displayText)
        val seekToLabel = resetSeekTextView.toString()
        showSeekLabel(seekToLabel)

        // display label of where the seek will be, then actually seek to that point in the future
        val actualTimeToSeek = positionAndPlaybackSpeed.removeSpeed(timeToSeek, playbackSpeed)
        // seekToPosition clamps the target and issues the seek. The handler then gets the start
        // and end positions in session time.
        seekToPosition(actualTimeToSeek, currentPosition)

        seekToHandler.onLongPressProgress(
            this,
            uiComponents,
            currentPosition,
            currentPosition + actualTimeToSeek,
            playbackState
        )
    }

    /**
     * Sets the text first, so the views being flashed show the new label.
     */
    private fun showSeekLabel(label: String) {
        uiComponents.seekToLabel().text = label
        uiComponents.flashSeekToViews()
    }

    override fun onUserSeek(currentlySeekingTo: Long) {
        seekToHandler.onLongPressStarted(this, uiComponents, currentlySeekingTo, playbackState)
    }

    /**
     * While either button is held, rewind wins if both are pressed, and its time is negated so the
     * seek runs backwards. With neither pressed, the seek views are hidden only when a long press
     * was active.
     */
    override fun onPressStateChanged(isLongPressActive: Boolean, timeToSeekTo: Long, currentPosition: Long) {
        if (uiComponents.rewindButton().isPressed || uiComponents.forwardButton().isPressed) {
            if (uiComponents.rewindButton().isPressed) {
                updateSeekPositionWhileSeekingBy(-timeToSeekTo, currentPosition, "-")
            } else {
                updateSeekPositionWhileSeekingBy(timeToSeekTo, currentPosition, "+")
            }
            if (!uiComponents.isSeekToVisible()) {
                uiComponents.showSeekToViews()
            }
        } else {
            if (isLongPressActive && uiComponents.isSeekToVisible()) {
                uiComponents.hideSeekToViews()
            }
        }
        // The stop notification is sent whenever a long press was active, whether or not a button
        // is still held.
        if (isLongPressActive) {
            seekToHandler.onSeekButtonLongPressStopped(uiComponents)
        }
    }

    /**
     * Optional views may be null and are then skipped. Long-press listeners are attached only when
     * enabling; disabling leaves any earlier listener in place.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        uiComponents.playPauseButton().isEnabled = enabled
        uiComponents.rewindButton().isEnabled = enabled
        uiComponents.forwardButton().isEnabled = enabled
        uiComponents.playPauseButton().isEnabled = enabled
        uiComponents.audioSeekBar().isEnabled = enabled
        uiComponents.optionalControlView()?.isEnabled = enabled
        uiComponents.playbackSpeedButton()?.isEnabled = enabled

        if (enabled) {
            uiComponents.forwardButton().setLongPressImageButtonListener { onForwardPressed(this@FullScreenPlayerFragment, it) }
            uiComponents.rewindButton().setLongPressImageButtonListener { onRewindPressed(this@FullScreenPlayerFragment, it) }
        }
    }

    /**
     * Passes the current position in session time, taken from the seek bar through
     * playbackPosition.
     */
    private fun onForwardPressed(fullFragmentPlayer: FullScreenPlayerFragment, isPressed: Boolean) {
        Timber.d("onBtnForwardPressed: %s", isPressed)
        fullFragmentPlayer.uiComponents.updateForwardScrubbing(isPressed, fullFragmentPlayer.playbackPosition)
    }

    private fun onRewindPressed(fullFragmentPlayer: FullScreenPlayerFragment, isPressed: Boolean) {
        fullFragmentPlayer.uiComponents.updateBackwardScrubbing(isPressed, fullFragmentPlayer.playbackPosition)
    }

    /**
     * Saves only after onViewCreated has set uiComponents; onViewCreated reads both values back,
     * defaulting to 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::uiComponents.isInitialized) {
            outState.putLong(
                "EXTRA_STATE_AUDIO_SEEK_BAR_POSITION",
                uiComponents.audioSeekBar().position
            )
            outState.putLong(
                "EXTRA_STATE_AUDIO_SEEK_BAR_DURATION",
                uiComponents.audioSeekBar().audioDrawDuration
            )
        }
    }

    /**
     * The Up/Home item is reported as handled even when no activity is attached; other items go to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            val activity = activity
            if (activity != null) {
                NavigationHelper.navigateUpTo(activity, NavUtils.getParentActivityIntent(activity))
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The seek bar's own start and stop follow the fragment's visibility.
        uiComponents.audioSeekBar().onStart()
    }

    override fun onStop() {
        super.onStop()
        uiComponents.audioSeekBar().onStop()
        // Also stops mViewHelper, which was created in onCreate.
        mViewHelper.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the progress helper and detaches the controller from the views that are going
        // away.
        progressViewHelper.release()
        playbackStateViewHelper.detach()
        // cancel any running animation
        val animation = uiComponents.seekToLabel().animation
        // Cancels any animation still running on the seek label, since the view it belongs to is
        // being destroyed.
        animation?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding and uiComponents must come first, since every later step reads them.
        binding = ApFragmentBinding.bind(view)
        uiComponents = createUiComponents(binding)

        // progressViewHelper must exist before PlaybackController, which takes it as a constructor
        // argument.
        progressViewHelper = PlaybackService()
        progressViewHelper.addListener(this)
        uiComponents.forwardButton().setOnClickListener(this)
        uiComponents.rewindButton().setOnClickListener(this)
        uiComponents.seekToCircle().visibility = View.GONE

        // Restores the timeline saved in onSaveInstanceState before any session state arrives.
        if (savedInstanceState != null) {
            val position = savedInstanceState.getLong("EXTRA_STATE_AUDIO_SEEK_BAR_POSITION", 0)
            val duration = savedInstanceState.getLong("EXTRA_STATE_AUDIO_SEEK_BAR_DURATION", 0)
            uiComponents.audioSeekBar().updateTimeline(duration, position)
        }

        playbackStateViewHelper = PlaybackController(requireContext(), uiComponents, progressViewHelper, strings, createProgressCallback())
        ViewStyler.applyStyles(uiComponents.getRoot(), requireContext())
        updateContentDescriptions(uiComponents)
        // The connector is tied to the view lifecycle and reports back to this fragment through
        // the media session callbacks.
        mediaBrowserConnector = MediaBrowserConnector(viewModel, viewLifecycleOwner, this)
        uiComponents.playPauseButton().setOnClickListener(PlayPauseClickListener(this, mediaBrowserConnector, progressViewHelper, playbackStateViewHelper))
        // Created last, after the UI, the viewModel and the converters it takes are all available.
        seekToHandler = SeekToHandler(
            requireContext(),
            uiComponents,
            viewModel,
            positionAndPlaybackSpeed,
            strings
        )
    }

    /**
     * Called once per view creation with the freshly bound layout.
     */
    protected abstract fun createUiComponents(binding: ApFragmentBinding): PlayerUiComponents

    /**
     * Nullable controls such as the speed, optional and chapter views are skipped when absent.
     */
    private fun updateContentDescriptions(components: PlayerUiComponents) {
        components.audioSeekBar().contentDescription = strings.getTimelineScrubberLabel(requireContext())
        components.positionCurrentText().contentDescription = strings.getTimelineScrubberLabel(requireContext())
        components.playbackSpeedButton()?.contentDescription = strings.getSpeedButtonLabel(requireContext())
        components.forwardButton().contentDescription = strings.getFastForwardLabel(requireContext())
        components.optionalControlView()?.contentDescription = strings.getSleepButtonLabel(requireContext())
        components.rewindButton().contentDescription = strings.getRewindLabel(requireContext())
        components.playPauseButton().contentDescription = strings.getPauseLabel(requireContext())
        components.playPauseButton().contentDescription = strings.getPlayLabel(requireContext())
        components.chaptersButton()?.contentDescription = strings.getChapterListLabel(requireContext())
    }

    abstract fun onSleepTimerCompleted(initialSleepTimer: SleepTimer)

    abstract fun onSleepTimerStarted()

    abstract fun onSleepTimerTurnedOff()

    /**
     * Formats the current and remaining labels from the raw duration and the controller's current
     * playback state.
     */
    fun updatePositionLabels() {
        positionLabelFormatter.formatPosition(
            uiComponents.positionCurrentText(),
            uiComponents.positionLeftText(),
            mViewHelper.duration,
            strings,
            playbackState
        )
    }

    /**
     * Null extras leave everything unchanged. After the timer is created or restored, its marker,
     * text, label and icon are refreshed in that order.
     */
    fun updateSleepTimer(extras: Bundle?) {
        if (extras != null) {
            if (sleepTimer == null) {
                sleepTimer = SleepTimer(extras)
            } else {
                sleepTimer?.restoreState(extras)
            }
            sleepTimer?.let {
                updateSleepTimerState(it)
                updateSleepTimerText(it)
                refreshSleepTimerLabel()
                updateSleepTimerIcon(it)
            }
        }
    }

    /**
     * A marker is drawn when the timer is done, scheduled or waiting to start, scaled to the
     * current speed; otherwise it is cleared with null.
     */
    private fun updateSleepTimerState(timer: SleepTimer) {
        if (timer.isDone || timer.isScheduled() || timer.isWaitingToStart()) {
            uiComponents.audioSeekBar().setSleepTimer(
                timer.adjustWithPlaybackSpeed(positionAndPlaybackSpeed, playbackSpeed)
            )
        } else {
            uiComponents.audioSeekBar().setSleepTimer(null)
        }
    }

    private fun refreshSleepTimerLabel() {
        val sleepTimerTextLabel = sleepTimerLabel
        // The same text is passed for both label slots of the seek bar.
        uiComponents.audioSeekBar().setLabels(sleepTimerTextLabel, sleepTimerTextLabel)
    }

    /**
     * By operator precedence, the result is empty when there is no timer or it is neither
     * scheduled nor waiting. A timer under one minute with under 60 seconds left shows bare
     * seconds, for example duration 45000 and remaining 12345 gives "12"; every other case uses
     * formatDuration.
     */
    private val sleepTimerLabel: String
        private get() {
            if (sleepTimer == null || !sleepTimer!!.isScheduled() && !sleepTimer!!.isWaitingToStart()) {
                return ""
            }
            val remainingTime = sleepTimer!!.getRemainingTime(SystemClock.elapsedRealtime())
            val seconds = remainingTime / 1000
            return if (sleepTimer!!.getDuration() < 60000 && seconds < 60) {
                seconds.toString()
            } else {
                remainingTime.formatDuration()
            }
        }

    /**
     * Shows a single space when the timer is done or inactive; otherwise it shows the timer's full
     * duration, not the time remaining.
     */
    private fun updateSleepTimerText(timer: SleepTimer) {
        if (timer.isDone || !timer.isScheduled() && !timer.isWaitingToStart()) {
            uiComponents.sleepTimerText().text = " "
        } else {
            uiComponents.sleepTimerText().text = timer.getDuration().formatDuration()
        }
    }

    /**
     * Uses the same condition as the text, so the icon and the text always agree.
     */
    private fun updateSleepTimerIcon(timer: SleepTimer) {
        if (timer.isDone || !timer.isScheduled() && !timer.isWaitingToStart()) {
            binding.sleepTimerIcon.setImageResource(R.drawable.ap_ic_sleep_timer_off)
        } else {
            binding.sleepTimerIcon.setImageResource(R.drawable.ap_ic_icon_sleep_timer_on)
        }
    }

    /**
     * Does nothing without a controller. Past a known duration, the target becomes duration minus
     * 3000 ms: duration 600000 and current 590000 with +15000 gives 605000, which becomes 597000.
     * A negative target becomes 0, and with no duration known only that lower bound applies.
     */
    override fun seekToPosition(msToSeek: Long, currentlySeekingTo: Long) {
        Timber.d("seekToPosition")
        if (mediaController == null) {
            return
        }
        var newPos = currentlySeekingTo + msToSeek
        newPos = if (mViewHelper.duration > 0 && newPos > mViewHelper.duration) {
            mViewHelper.duration - 3000L
        } else if (newPos < 0) {
            0
        } else {
            newPos
        }
        // Seeks without tracking, then resets progress so updates restart from the new position.
        seekTo(newPos, false)
        progressViewHelper.reset()
    }

    companion object {
        /**
         * Used as the identifier in the client-view visibility messages sent to the session.
         */
        @JvmField
        val TAG: String = FullScreenPlayerFragment::class.java.simpleName
    }
}
