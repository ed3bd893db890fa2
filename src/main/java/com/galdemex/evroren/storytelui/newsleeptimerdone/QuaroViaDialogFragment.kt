/*
 * A bottom-sheet dialog shown once a sleep timer has finished, offering to restart the timer, jump
 * back by part of its length, or close. onCreate sets the theme, onCreateDialog builds a
 * non-draggable, fully expanded sheet, and onViewCreated wires the buttons and observes the view
 * model, whose state fills the jump-back list and restart label. Each choice records analytics
 * through the view model, sends a sleep-timer command to the media controller and pops the back
 * stack.
 */
package com.galdemex.evroren.storytelui.newsleeptimerdone

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import ui.bottomsheet.getTranslucentBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galdemex.base.util.PaddingProvider
import dagger.hilt.android.AndroidEntryPoint
import ui.binding2.QuaroViaBinding
import dev.chrisbanes.insetter.applyInsetter
import sleeptimer6.SleepTimerDurationFormatter
import javax.inject.Inject
import app.audioplayer.session.MediaBrowserConnection
import app.audioplayer.position.PositionAndPlaybackSpeed
import app.quarovia.QuaroViaDialogFragmentViewState as QuaroViaViewState
import app.quarovia.SleepTimerJumpBack
import app.quarovia.SleepTimerJumpBackAdapter

@AndroidEntryPoint
class QuaroViaDialogFragment : Hilt_QuaroViaDialogFragment(), PaddingProvider {

    @Inject
    lateinit var musicServiceConnection: MediaBrowserConnection

    @Inject
    lateinit var positionAndPlaybackSpeed: PositionAndPlaybackSpeed

    private val sleepTimerViewModel: QuaroViaDialogFragmentViewModel by viewModels()
    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so the same adapter survives view
     * recreation; observeSleepTimerState refills it on each state emission.
     */
    private val adapter = SleepTimerJumpBackAdapter()

    /**
     * Sends a sleep-timer command with zero duration, type 0 and false; shared by the close button
     * and onCancel.
     */
    private fun stopPlayback() {
        PlaybackActionSender.sendSleepTimer(
            musicServiceConnection.mediaController,
            0L, 0, false
        )
    }

    private fun onRewindOptionSelected(option: SleepTimerJumpBack) {
        sleepTimerViewModel.recordRewind(option.jumpBackInMillis)
        PlaybackActionSender.sendSleepTimer(
            musicServiceConnection.mediaController,
            0L, 0, false
        )
        // Seeks back from the position derived from the current playback state, e.g. at 600000 ms
        // with a 150000 ms option it seeks to 450000 ms.
        val newPosition = positionAndPlaybackSpeed.currentPosition(musicServiceConnection.playbackState.value, -1L) - option.jumpBackInMillis
        musicServiceConnection.transportControls?.seekTo(newPosition)
        findNavController().popBackStack()
    }

    private fun setupViews(binding: QuaroViaBinding) {
        binding.jumpBackOptionsList.adapter = adapter
        adapter.setOnItemClickListener { onRewindOptionSelected(it) }

        binding.newTimerButton.setOnClickListener { restartSleepTimer() }
        // Close records a dismissal before sending the zero-duration command, then leaves the
        // dialog.
        binding.closeButton.setOnClickListener {
            sleepTimerViewModel.cancelSleepTimer()
            stopPlayback()
            findNavController().popBackStack()
        }
    }

    private fun observeSleepTimerState(binding: QuaroViaBinding) {
        // Bound to the view lifecycle so it stops with the view; LiveData delivers its current
        // value on subscribe, so the list and label fill at once, or keep their layout defaults if
        // the view model never set state.
        sleepTimerViewModel.state.observe(viewLifecycleOwner) { viewState ->
            bindExpiredMessage(binding, viewState)
            adapter.setViewStates(viewState.sleepTimerJumpBackOptions)
        }
    }

    /**
     * Records a dismissal and sends the zero-duration command like the close button, but does not
     * pop the back stack.
     */
    override fun onCancel(dialog: DialogInterface) {
        sleepTimerViewModel.cancelSleepTimer()
        stopPlayback()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            com.galdemex.base.ui.R.style.EvroRenBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getTranslucentBottomSheetDialog().apply {
            // Dragging is off, so the sheet cannot be swiped away and closes only through its
            // buttons or cancellation.
            behavior.isDraggable = false
            setOnShowListener { dialog -> expandBottomSheet(dialog) }
        }
    }

    private fun expandBottomSheet(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).apply {
            // Material's sheet container; if it is not found the sheet keeps its default state.
            val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    private fun restartSleepTimer() {
        val sleepTimer = sleepTimerViewModel.getSleepTimer()
        val remainingTime = nowPlayingViewModel.getRemainingTime()
        // Use the remaining time when it is known and shorter than the timer's duration
        val durationInMillis = when {
            // E.g. a 1800000 ms timer with 600000 ms remaining restarts for 600000 ms; with
            // remaining time -1 it restarts for 1800000 ms.
            remainingTime != -1L && sleepTimer.getDuration() > remainingTime -> remainingTime
            else -> sleepTimer.getDuration()
        }
        sleepTimerViewModel.recordSleepTimerSet(durationInMillis)
        PlaybackActionSender.sendSleepTimer(
            musicServiceConnection.mediaController,
            durationInMillis,
            sleepTimer.getSleepType(), false
        )
        musicServiceConnection.transportControls?.play()
        findNavController().popBackStack()
    }

    private fun bindExpiredMessage(
        binding: QuaroViaBinding,
        viewState: QuaroViaViewState
    ) {
        val formattedDuration = SleepTimerDurationFormatter().getShortDurationText(
            binding.root.context,
            viewState.sleepTimerDurationInMillis
        )

        // Formats with the first configured locale so the text follows the device's language
        // settings.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
        val defaultString = getString(com.galdemex.base.ui.R.string.sleep_timer_expired_restart)
        // The resource string is the pattern and the short duration text fills its placeholder.
        val formattedString = String.format(locale, defaultString, formattedDuration)
        binding.newTimerButton.text = formattedString
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return QuaroViaBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = QuaroViaBinding.bind(view)

        // Pads the scroll content by the navigation bar insets on the left, right and bottom.
        binding.contentScrollView.applyInsetter {
            type(navigationBars = true) { padding(left = true, right = true, bottom = true) }
        }

        setupViews(binding)
        observeSleepTimerState(binding)

        // Mark the finished sleep timer as handled only on first creation
        if (savedInstanceState == null) {
            PlaybackActionSender.sendQuaroViaHandled(musicServiceConnection.mediaController)
        }
    }
}
