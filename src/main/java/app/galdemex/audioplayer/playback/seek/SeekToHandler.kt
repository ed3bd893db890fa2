package app.galdemex.audioplayer.playback.seek

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import playerstrings.AudioPlayerStringProvider
import playerui.PlayerUiComponents
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import timber.log.Timber
import app.audioplayer.position.PositionAndPlaybackSpeed
import scrub.ScrubState

class SeekToHandler(
    context: Context,
    uiComponents: PlayerUiComponents,
    private val nowPlayingViewModel: NowPlayingViewModel,
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
    strings: AudioPlayerStringProvider,
) : LifecycleObserver {

    /**
     * Scrub state to avoid animating the regret ui again if the seek bar is already scrubbing.
     */
    private val scrubState = ScrubState()

    /**
     * Whether the user is currently doing a long press on the backward or forward buttons.
     * Set to false once the long press is finished.
     */
    private var isLongPressing: Boolean = false

    /**
     * The seek to action in progress, used for undoing it. Updated in [onLongPressStarted],
     * [onLongPressProgress] and [onSeekDragged]; cleared once the seek to action event
     * has been handled.
     */
    private var longPressAction: SeekToAction? = null

    /**
     * The regret scrubbing action that should be applied when user wants to regret the
     * last seek to action.
     */
    private var regretAction: SeekToAction? = null

    /**
     * Job that hides the regret buttons after a delay.
     */
    private var hideJob: Job? = null

    private var consumableId: String = ""

    init {
        uiComponents.regretScrubbingBackwardView().apply {
            setOnClickListener { onRegretBackwardClick(uiComponents, it) }
            contentDescription = strings.getRegretSeekingBackwardLabel(context)
        }
        uiComponents.regretScrubbingForwardView().apply {
            setOnClickListener { onRegretForwardClick(uiComponents, it) }
            contentDescription = strings.getRegretSeekingForwardLabel(context)
        }
    }

    /**
     * Handles a seek to action event and updates the active chapter if the action should be drawn.
     */
    fun onSeekToActionEvent(uiComponents: PlayerUiComponents, extras: Bundle) {
        Timber.d("seek to action event, isLongPressing: %s", isLongPressing)
        // The key must match the one used by the sender of this event.
        val action = extras.getParcelable<SeekToAction>("EXTRA_SEEK_TO_ACTION")
        if (action != null && action.draw) {
            // Without a playback state the chapter is not updated, but the pending action is still
            // cleared.
            nowPlayingViewModel.playbackStateLiveData.value?.run {
                val position = uiComponents.audioSeekBar().position
                val adjustedPosition =
                    positionAndPlaybackSpeed.removeSpeed(position, playbackSpeed)
                Timber.d("updateActiveChapter: %d", adjustedPosition)
                uiComponents.updateChapterPosition(adjustedPosition)
            }
            // Cleared only once a drawn action arrives; otherwise the next seek's undo still spans
            // the whole gesture.
            longPressAction = null
        }
        // Always reset, even when the extras hold no action, so the seek bar never stays stuck in
        // processing.
        uiComponents.audioSeekBar().setProcessingSeekToRequest(false)
    }

    fun beginProcessingSeek(
        uiComponents: PlayerUiComponents,
        mediaController: MediaControllerCompat?,
    ) {
        PlaybackActionSender.sendUserInitiatedNewSeek(mediaController)
        uiComponents.audioSeekBar().setProcessingSeekToRequest(true)
    }

    /**
     * Seeks audio to given position in milliseconds. Applies speed adjustment if required.
     */
    fun seekTo(
        fragment: Fragment,
        uiComponents: PlayerUiComponents,
        position: Long,
        mediaController: MediaControllerCompat?,
        shouldAdjustSpeed: Boolean,
    ) {
        val adjustedPosition = if (shouldAdjustSpeed) {
            val speed = positionAndPlaybackSpeed.speedOf(mediaController?.playbackState)
            positionAndPlaybackSpeed.removeSpeed(position, speed)
        } else {
            position
        }
        // Set before the seek is sent; onSeekToActionEvent clears it.
        uiComponents.audioSeekBar().setProcessingSeekToRequest(true)
        // formatElapsedTime takes seconds, e.g. 125000 ms prints as 02:05.
        Timber.d("seekTo: %s", DateUtils.formatElapsedTime(adjustedPosition / 1000L))
        mediaController?.transportControls?.seekTo(adjustedPosition)
        // The regret UI appears here only when a long press or drag left a pending action.
        longPressAction?.run {
            showAndThenHideRegretButtons(fragment, uiComponents, this)
        }
    }

    /**
     * Called when a seek button (backward or forward) has been long pressed.
     */
    fun onSeekButtonLongPressed(
        uiComponents: PlayerUiComponents,
        position: Long,
        mediaController: MediaControllerCompat?,
    ) {
        uiComponents.audioSeekBar().setScrubbing(true, position)
        // Only the first callback of a press marks long pressing and sends the user seek event;
        // repeats only move the scrub position.
        if (!isLongPressing) {
            uiComponents.audioSeekBar().setLongPressing(true)
            PlaybackActionSender.sendUserInitiatedNewSeek(mediaController)
        }
        isLongPressing = true
    }

    /**
     * Called when a seek button (backward or forward) long press has been stopped.
     */
    fun onSeekButtonLongPressStopped(uiComponents: PlayerUiComponents) {
        Timber.d("onSeekBtnLongPressedStopped")
        isLongPressing = false
        uiComponents.audioSeekBar().setLongPressing(false)
        uiComponents.audioSeekBar().setPosition(uiComponents.audioSeekBar().position, true)
    }

    /**
     * Called when a long press starts.
     */
    fun onLongPressStarted(
        fragment: Fragment,
        uiComponents: PlayerUiComponents,
        position: Long,
        playbackState: PlaybackStateCompat?,
    ) {
        Timber.d("onLongPressStarted")
        // A repeated start keeps the existing action, so the original starting position survives
        // until the action is drawn or the consumable changes.
        if (longPressAction == null) {
            Timber.d("create new seekToAction")
            val seekToAction = SeekToAction(
                positionBeforeSeek = position,
                positionAfterSeek = position,
            )
            updateActionWithSpeed(fragment, uiComponents, seekToAction, playbackState)
            longPressAction = seekToAction
        }
    }

    fun onLongPressProgress(
        fragment: Fragment,
        uiComponents: PlayerUiComponents,
        startPosition: Long,
        endPosition: Long,
        playbackState: PlaybackStateCompat?,
    ) {
        // The start of the first step is kept across progress updates, e.g. a start at 60000 with
        // progress to 90000 and then 120000 gives 60000 -> 120000.
        val positionBeforeSeek = longPressAction?.positionBeforeSeek ?: startPosition
        val seekToAction = SeekToAction(
            positionBeforeSeek = positionBeforeSeek,
            positionAfterSeek = endPosition,
        )
        updateActionWithSpeed(fragment, uiComponents, seekToAction, playbackState)
        longPressAction = seekToAction
    }

    /**
     * Called when the seek bar handle is being dragged by user.
     */
    fun onSeekDragged(
        fragment: Fragment,
        uiComponents: PlayerUiComponents,
        updateLongPress: Boolean,
        playbackState: PlaybackStateCompat?,
        currentPosition: Long,
        positionFromDrag: Long,
    ) {
        // The same speed adjusts both positions so the drag start and end stay comparable.
        val speed = positionAndPlaybackSpeed.speedOf(playbackState)
        val adjustedPositionFromDrag =
            positionAndPlaybackSpeed.removeSpeed(positionFromDrag, speed)
        val adjustedCurrentPosition =
            positionAndPlaybackSpeed.removeSpeed(currentPosition, speed)
        if (updateLongPress) {
            val seekToAction = createSeekToAction(
                adjustedPositionFromDrag,
                adjustedCurrentPosition
            )
            updateActionWithSpeed(fragment, uiComponents, seekToAction, playbackState)
            longPressAction = seekToAction
        }
    }

    private fun createSeekToAction(
        seekToPosition: Long,
        positionBeforeMoving: Long,
    ) = SeekToAction(
        positionBeforeSeek = resolveStartPosition(positionBeforeMoving),
        positionAfterSeek = seekToPosition,
        // check if the position has really changed when showing the regret ui
        showRegretUi = scrubState.position != positionBeforeMoving,
    )

    private fun updateActionWithSpeed(
        fragment: Fragment,
        uiComponents: PlayerUiComponents,
        seekToAction: SeekToAction,
        playbackState: PlaybackStateCompat?,
    ) {
        // Without a playback state the speed is taken as 1.
        val playbackSpeed = playbackState?.playbackSpeed ?: 1f
        val actionWithSpeed =
            seekToAction.withPlaybackSpeed(playbackSpeed, positionAndPlaybackSpeed)
        // Only show regret ui when user isn't long pressing.
        if (!isLongPressing && seekToAction.showRegretUi) {
            showAndThenHideRegretButtons(fragment, uiComponents, actionWithSpeed)
        }
    }

    private fun resolveStartPosition(positionBeforeMoving: Long): Long =
        longPressAction?.positionBeforeSeek ?: positionBeforeMoving

    /**
     * Both buttons undo the same regretAction; direction only decides which button is shown.
     */
    private fun onRegretForwardClick(uiComponents: PlayerUiComponents, view: View) {
        regretAction?.let { undoSeek(it, uiComponents) }
    }

    private fun onRegretBackwardClick(uiComponents: PlayerUiComponents, view: View) {
        regretAction?.let { undoSeek(it, uiComponents) }
    }

    private fun undoSeek(action: SeekToAction, uiComponents: PlayerUiComponents) {
        // Without a media controller no jump is sent, but the buttons are still removed.
        nowPlayingViewModel.mediaController?.run {
            Timber.d("regret seek, go back to %s", action.positionBeforeSeek)
            PlaybackActionSender.sendJumpBackToPreviousPosition(this, action)
        }
        removeRegretScrubbingButtons(uiComponents)
    }

    private fun removeRegretScrubbingButtons(
        uiComponents: PlayerUiComponents,
    ) {
        Timber.d("removeRegretScrubbingButtons")
        // Resetting with -1 and no view means the next seek is not matched as the same scrub and
        // animates again.
        scrubState.update(-1, null)
        animateRegretButton(uiComponents.regretScrubbingBackwardView(), false, false)
        animateRegretButton(uiComponents.regretScrubbingForwardView(), false, true)
    }

    private fun showAndThenHideRegretButtons(
        fragment: Fragment,
        uiComponents: PlayerUiComponents,
        action: SeekToAction,
    ) {
        // Reading viewLifecycleOwner while the fragment has no view throws, so a seek without a
        // view shows no regret UI.
        fragment.view ?: return
        // Only one hide timer exists at a time; every new seek restarts the full 10 second
        // countdown, even when ScrubState skips the show animation.
        hideJob?.cancel()
        // The block waits until the view lifecycle is STARTED and is cancelled with that
        // lifecycle, so buttons are never animated on a destroyed view.
        hideJob = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            applySeekToAction(this@SeekToHandler, action, uiComponents)
            delay(10000L)
            Timber.d("waited for %d milliseconds", 10000L)
            hideRegretButtons(this@SeekToHandler, uiComponents)
        }
    }

    private fun animateRegretButton(view: View, show: Boolean, forward: Boolean) {
        // set position of view off screen or on screen animate alpha
        val alpha = if (show) 1f else 0f
        // Hidden buttons slide out by their own width, forward to the left and backward to the
        // right; before layout the width is 0 and only alpha changes.
        val translationX = if (show) 0f else if (forward) -view.width.toFloat() else view.width.toFloat()
        Timber.d("showRegretScrubbingButton: %s", show)
        view.animate().translationX(translationX).alpha(alpha).start()
        view.isEnabled = show
    }

    /**
     * Shows regret scrubbing button in direction of seek. [ScrubState] is aware of the currently
     * scrubbing button and if the user performs the same seek multiple times the regret
     * scrubbing button animation will not be started again. Only the automatic hide timer
     * will be updated after every seek to action even if the animation is not performed again.
     */
    private fun showRegretScrubbing(action: SeekToAction, uiComponents: PlayerUiComponents) {
        // A pending long press or drag wins, so undo goes back to where that gesture began rather
        // than to the start of its last step.
        regretAction = longPressAction ?: action
        when {
            action.positionBeforeSeek < action.positionAfterSeek &&
                !scrubState.isScrubbingTo(
                    action.positionBeforeSeek,
                    uiComponents.regretScrubbingForwardView()
                ) -> {
                animateRegretButton(uiComponents.regretScrubbingForwardView(), true, true)
                animateRegretButton(uiComponents.regretScrubbingBackwardView(), false, false)
                scrubState.update(
                    action.positionBeforeSeek,
                    uiComponents.regretScrubbingForwardView()
                )
            }
            // Equal positions count as backward, so exactly one branch covers every pair.
            action.positionBeforeSeek >= action.positionAfterSeek &&
                !scrubState.isScrubbingTo(
                    action.positionBeforeSeek,
                    uiComponents.regretScrubbingBackwardView()
                ) -> {
                animateRegretButton(uiComponents.regretScrubbingBackwardView(), true, false)
                animateRegretButton(uiComponents.regretScrubbingForwardView(), false, true)
                scrubState.update(
                    action.positionBeforeSeek,
                    uiComponents.regretScrubbingBackwardView()
                )
            }
        }
    }

    /**
     * Called when a new consumable has been played. If the consumable has changed the currently
     * visible regret ui needs to be hidden.
     */
    fun onConsumableChanged(consumableId: String, uiComponents: PlayerUiComponents) {
        // An empty id means nothing was recorded yet, so the first consumable only stores its id
        // and hides nothing.
        if (this.consumableId.isNotEmpty() && this.consumableId != consumableId) {
            removeRegretScrubbingButtons(uiComponents)
            longPressAction = null
        }
        this.consumableId = consumableId
    }

    /**
     * Resets a press cut off by stopping, which would otherwise suppress the regret UI and the
     * next press's seek event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        isLongPressing = false
    }

    private companion object {

        private fun applySeekToAction(
            seekToHandler: SeekToHandler,
            action: SeekToAction,
            uiComponents: PlayerUiComponents,
        ) {
            seekToHandler.showRegretScrubbing(action, uiComponents)
        }

        private fun hideRegretButtons(
            seekToHandler: SeekToHandler,
            uiComponents: PlayerUiComponents,
        ) {
            seekToHandler.removeRegretScrubbingButtons(uiComponents)
        }
    }
}
