/*
 * Shows a sleep-timer bottom sheet where the user picks a preset, an until-chapter-end timer or a
 * custom duration on two snapping hour and minute wheels. Clicks and wheel positions go to
 * SleepTimerViewModel, and a media browser connection feeds it playback state and metadata. Each
 * view state it emits is drawn by SleepTimerUiRenderer. When that state marks a user selection or
 * a user turn-off, the fragment sends the timer to the media controller and closes the sheet
 * shortly after. onViewCreated sets up the media browser first, so mediaBrowserConnector is
 * assigned before any observed state can reach applyPlaybackTimer.
 */
package com.galdemex.evroren.storytelui.sleeptimer

import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import app.snap.SnapPositionListener
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import com.galdemex.evroren.sleeptimer.ui.SleepTimerViewModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.ui.view.CenterAlphaVerticalLayoutManager
import com.galdemex.base.util.ui.view.snap.attachSnapBehavior
import com.galdemex.base.util.ui.view.snap.getSnapPosition
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.delay
import mediasession.LoggingSessionCallback
import androidx.navigation.fragment.findNavController
import sleeptimer3.SleepTimerUiRenderer
import sleeptimer3.TimeListAdapter
import sleeptimer5.isSelectionFromUser
import sleeptimer5.isTurnedOffFromUser
import time.picker.PaddedNumbers
import ui.binding2.SleepTimerBinding2 as SleepTimerBinding
import ui.bottomsheet.getTranslucentBottomSheetDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SleepTimerFragment :
    Hilt_SleepTimerFragment(),
    PaddingProvider,
    BottomNavigationAware {

    private val sleepTimerViewModel: SleepTimerViewModel by viewModels()
    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()
    /**
     * Injected by Hilt and used only in observeState to draw each emitted view state.
     */
    @Inject lateinit var sleepTimerUiModelRenderer: SleepTimerUiRenderer
    /**
     * Lateinit: assigned in setupMediaBrowser, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaBrowserConnector: MediaBrowserConnector
    private lateinit var mediaControllerListener: LoggingSessionCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the no-title style and bottom-sheet
        // theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.EvroRenBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getTranslucentBottomSheetDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = SleepTimerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView rather than keeping a binding field;
        // the binding is handed to each setup helper instead.
        val binding = SleepTimerBinding.bind(view)

        // Pads all four sides by the status and navigation bar insets so the sheet content stays
        // clear of system bars.
        binding.root.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                padding(left = true, top = true, right = true, bottom = true)
            }
        }
        setupMediaBrowser()

        // One snap helper per wheel; each is attached in setupWheels, read by the start button and
        // passed to the renderer, so all three must share the same instances.
        val snapHours = LinearSnapHelper()
        val snapMinutes = LinearSnapHelper()

        bindClickListeners(binding, snapHours, snapMinutes)
        setupWheels(binding, snapHours, snapMinutes)
        observeState(binding, snapHours, snapMinutes)
    }

    private fun bindClickListeners(binding: SleepTimerBinding, snapHours: LinearSnapHelper, snapMinutes: LinearSnapHelper) {
        binding.buttonClose.setOnClickListener { findNavController().popBackStack() }
        binding.buttonTurnOff.setOnClickListener { sleepTimerViewModel.turnOffTimer() }
        binding.timerButtonOne.setOnClickListener { sleepTimerViewModel.clearFirstPreset() }
        binding.timerButtonTwo.setOnClickListener { sleepTimerViewModel.clearSecondPreset() }
        binding.timerButtonThree.setOnClickListener { sleepTimerViewModel.clearThirdPreset() }
        binding.buttonCustomSleepTimer.setOnClickListener { sleepTimerViewModel.stopCustomTimer() }
        binding.buttonUntilChapterEnds.setOnClickListener { sleepTimerViewModel.startUntilChapterEnds() }
        binding.buttonChangeCustomSleepTimer.setOnClickListener { sleepTimerViewModel.setCustomTimerChanging() }
        binding.buttonStartCustomSleepTimer.setOnClickListener {
            // Reads the minutes wheel's snapped position and wraps it into 0..59, e.g. position 75
            // gives 75 rem 60 = 15; hours reach the view model separately through setCustomHours.
            val minute = snapMinutes.getSnapPosition(binding.recyclerViewMinutes)
                .rem(TimeUnit.HOURS.toMinutes(1))
            sleepTimerViewModel.startCustomTimer(minute)
        }
    }

    private fun setupWheels(binding: SleepTimerBinding, snapHours: LinearSnapHelper, snapMinutes: LinearSnapHelper) {
        // Supplies the labels for both wheels: small padded numbers for hours, padded minutes for
        // minutes.
        val paddedNumbers = PaddedNumbers()

        binding.recyclerViewHours.layoutManager = CenterAlphaVerticalLayoutManager(requireContext())
        binding.recyclerViewHours.adapter = TimeListAdapter(paddedNumbers.getPaddedSmallNumbers())
        // Keep the scrolling parent from stealing the wheel's touch events
        binding.recyclerViewHours.setOnTouchListener { view, event ->
            sleepTimerViewModel.dismissCustomTimerDialog()
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(event)
            return@setOnTouchListener false
        }
        // Reports the snapped index as hours only once scrolling settles to idle, not on every
        // scroll frame.
        binding.recyclerViewHours.attachSnapBehavior(
            lifecycleOwner = viewLifecycleOwner,
            snapHelper = snapHours,
            notifyMode = SnapPositionListener.SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
        ) { hours -> sleepTimerViewModel.setCustomHours(hours) }

        binding.recyclerViewMinutes.adapter = TimeListAdapter(paddedNumbers.getPaddedMinutes())
        binding.recyclerViewMinutes.layoutManager = CenterAlphaVerticalLayoutManager(requireContext())
        // Same touch handling as the hours wheel: any touch dismisses the custom timer dialog and
        // blocks the parent from intercepting the gesture.
        binding.recyclerViewMinutes.setOnTouchListener { view, event ->
            sleepTimerViewModel.dismissCustomTimerDialog()
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(event)
            return@setOnTouchListener false
        }
        // Reports the snapped index as minutes once scrolling is idle.
        binding.recyclerViewMinutes.attachSnapBehavior(
            lifecycleOwner = viewLifecycleOwner,
            snapHelper = snapMinutes,
            notifyMode = SnapPositionListener.SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
        ) { minutes -> sleepTimerViewModel.setCustomMinutes(minutes) }
    }

    private fun setupMediaBrowser() {
        // Calls the base logging behaviour first, then forwards each playback state and metadata
        // change to the view model.
        mediaControllerListener = object : LoggingSessionCallback() {
            override fun onPlaybackChanged(playbackState: PlaybackStateCompat) {
                super.onPlaybackChanged(playbackState)
                sleepTimerViewModel.onPlaybackStateChanged(playbackState)
            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                super.onMetadataChanged(metadata)
                sleepTimerViewModel.onMetadataChanged(metadata)
            }
        }
        // Tied to the view lifecycle, so the connection follows the view rather than the fragment.
        mediaBrowserConnector = MediaBrowserConnector(
            nowPlayingViewModel,
            viewLifecycleOwner,
            mediaControllerListener
        )

        // Registered on the view lifecycle so the connector receives lifecycle callbacks for
        // its connection.
        viewLifecycleOwner.lifecycle.addObserver(mediaBrowserConnector)
    }

    private fun observeState(binding: SleepTimerBinding, snapHours: LinearSnapHelper, snapMinutes: LinearSnapHelper) {
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; the
        // renderer gets that lifecycle's scope and both snap helpers.
        sleepTimerViewModel.getViewState().observe(viewLifecycleOwner) { uiModel ->
            sleepTimerUiModelRenderer.renderUiModel(
                viewLifecycleOwner.lifecycleScope,
                binding,
                uiModel,
                snapHours,
                snapMinutes
            )
            // Only user-driven selection or turn-off events send the timer and close the sheet;
            // any other state just re-renders.
            if (uiModel.sleepTimerScreenStateEvent.isSelectionFromUser ||
                uiModel.sleepTimerScreenStateEvent.isTurnedOffFromUser
            ) {
                // Sends the timer before scheduling the dismissal, so it is dispatched while the
                // view and connector still exist.
                applyPlaybackTimer()
                scheduleDismissAfterMillis(DISMISS_DELAY)
            }
        }
    }

    companion object {
        /**
         * Milliseconds the sheet stays visible after a selection before it closes.
         */
        private const val DISMISS_DELAY = 300L
    }

    private fun applyPlaybackTimer() {
        // Without a timer type index nothing is sent; a null media controller likewise skips
        // sending silently.
        val timerIndex = sleepTimerViewModel.getTimerTypeIndex() ?: return
        val millis = sleepTimerViewModel.getRemainingMillis()
        mediaBrowserConnector.getMediaController()?.let { mediaController ->
            PlaybackActionSender.sendSleepTimer(
                mediaController,
                millis,
                timerIndex,
                true
            )
        }
    }

    private fun scheduleDismissAfterMillis(millis: Long) {
        // launchWhenStarted pauses while the view is below STARTED and cancels when its lifecycle
        // is destroyed, so popBackStack never runs after the view is gone; with DISMISS_DELAY it
        // fires 300 ms later.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(millis)
            findNavController().popBackStack()
        }
    }
}
