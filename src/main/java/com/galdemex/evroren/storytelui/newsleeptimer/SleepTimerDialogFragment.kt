/*
 * Shows a bottom-sheet dialog for picking a sleep timer preset or a custom minute count, sends the
 * choice to playback through a media controller, and then closes itself. Click handlers first
 * update the selection in the view model, then commitSleepTimer sends the timer and schedules the
 * dismissal. The view model's two flows and its LiveData are collected and handed to the injected
 * renderer, which draws the view. A media browser connection feeds playback and metadata changes
 * back into the view model, and sendSleepTimer gets its controller from that connection.
 */
package com.galdemex.evroren.storytelui.newsleeptimer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import app.snap.SnapPositionListener
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.ui.view.CenterAlphaVerticalLayoutManager
import com.galdemex.base.util.ui.view.snap.attachSnapBehavior
import com.galdemex.base.util.ui.view.snap.getSnapPosition
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mediasession.LoggingSessionCallback
import androidx.navigation.fragment.findNavController
import sleeptimer3.TimeListAdapter
import sleeptimer6.SleepTimerDialogFragmentViewStateRenderer
import sleeptimer6.SleepTimerScreenState as SleepTimerDialogScreenState
import sleeptimer6.SleepTimerItemType
import sleeptimer6.SleepTimerUntilChapterEndsDurationUpdateEvent as SleepTimerProgress
import sleeptimer6.SleepTimerDialogFragmentViewState as SleepTimerUiState
import ui.binding2.SleepTimerBinding
import ui.bottomsheet.getTranslucentBottomSheetDialog

@AndroidEntryPoint
class SleepTimerDialogFragment : Hilt_SleepTimerDialogFragment(), PaddingProvider {

    /**
     * Filled with the custom minute list in onEditCustom and attached to the minutes recycler in
     * setupCustomMinutes, so one list backs both the picker and the snap positions.
     */
    private val timeListAdapter =
        TimeListAdapter(endlessScroll = false, textGravity = Gravity.CENTER_HORIZONTAL)

    /**
     * One snap helper instance is shared by three code paths: it is attached to the recycler,
     * passed to the renderer, and read by the save button. All of them therefore see the same
     * snapped position.
     */
    private val snapPositionListener = LinearSnapHelper()

    @Inject
    lateinit var sleepTimerDialogFragmentViewStateRenderer: SleepTimerDialogFragmentViewStateRenderer

    private val viewModel: SleepTimerDialogFragmentViewModel by viewModels()

    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    /**
     * Assigned only in setupMediaBrowser; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaControllerListener: LoggingSessionCallback

    /**
     * Assigned in setupMediaBrowser during onViewCreated, before any click can reach
     * sendSleepTimer.
     */
    private lateinit var mediaBrowserConnector: MediaBrowserConnector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.EvroRenBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getTranslucentBottomSheetDialog(edgeToEdge = false).apply {
            // Expands the sheet once the dialog is shown; onViewCreated also expands it directly,
            // so whichever runs first with a laid-out sheet wins.
            setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SleepTimerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is rebuilt from the view and passed to each helper, so no binding field
        // outlives the view.
        val binding = SleepTimerBinding.bind(view)

        // Adds bottom padding equal to the navigation bar inset so the last rows are not drawn
        // under it.
        binding.rootLayout.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }

        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        setupOptions(binding)
        setupCustomMinutes(binding)

        observeViewState(binding)
        observeSleepTimerUi(binding)
        setupMediaBrowser()

        expandBottomSheet(dialog)
    }

    private fun observeViewState(binding: SleepTimerBinding) {
        // Each flow gets its own coroutine so a render of one never waits on the other.
        // collectLatest drops an unfinished render when a newer value arrives, and
        // flowWithLifecycle pauses collection below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state -> collectViewState(binding, state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .progress
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state -> collectTimer(binding, state) }
        }
    }

    private fun observeSleepTimerUi(binding: SleepTimerBinding) {
        // The LiveData observer is bound to the view lifecycle and stops when the view is
        // destroyed.
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            sleepTimerDialogFragmentViewStateRenderer.updatePickerButton(binding, it)
        }
    }

    private fun setupOptions(binding: SleepTimerBinding) {
        // The label and the radio button share one listener, so tapping either selects the same
        // item.
        setClickListeners(arrayOf(binding.offLabel, binding.offRadio)) {
            onItemSelected(SleepTimerItemType.OFF)
        }
        setClickListeners(
            arrayOf(binding.fifteenMinutesLabel, binding.fifteenMinutesRadio)
        ) {
            onItemSelected(SleepTimerItemType.FIFTEEN_MIN)
        }
        setClickListeners(
            arrayOf(binding.thirtyMinutesLabel, binding.thirtyMinutesRadio)
        ) {
            onItemSelected(SleepTimerItemType.THIRTY_MIN)
        }
        setClickListeners(
            arrayOf(binding.fortyFiveMinutesLabel, binding.fortyFiveMinutesRadio)
        ) {
            onItemSelected(SleepTimerItemType.FORTY_FIVE_MIN)
        }
        setClickListeners(
            arrayOf(
                binding.untilChapterTitle,
                binding.untilChapterSubtitle,
                binding.untilChapterRadio
            )
        ) {
            onItemSelected(SleepTimerItemType.UNTIL_CHAPTER_ENDS)
        }
        setClickListeners(
            arrayOf(
                binding.customTimerTitle,
                binding.customTimerSubtitle,
                binding.customTimerRadio
            )
        ) {
            onItemSelected(SleepTimerItemType.CUSTOM_MIN)
        }
        setClickListeners(
            arrayOf(binding.editLabel, binding.editIcon)
        ) {
            onEditCustom(binding)
        }
        binding.restartButton.setOnClickListener {
            // The selection is set before commitSleepTimer, because sendSleepTimer reads it from
            // the view model.
            viewModel.selectUntilChapterEnds()
            commitSleepTimer()
        }

        // Half-height padding lets the first and last minute items snap to the center.
        binding.minutesRecycler.doOnLayout { minutesRecycler ->
            minutesRecycler.setPadding(
                minutesRecycler.paddingLeft,
                (minutesRecycler.measuredHeight / 2f).toInt(),
                minutesRecycler.paddingRight,
                (minutesRecycler.measuredHeight / 2f).toInt()
            )
        }
    }

    /**
     * The picker is rendered only if the state read right after selectSavedMinute is
     * already CustomSleepTimerPicker.
     */
    private fun onEditCustom(binding: SleepTimerBinding) {
        // This relies on selectSavedMinute updating uiState synchronously; otherwise the value
        // read next is the old state and no picker is drawn.
        viewModel.selectSavedMinute()
        val state = viewModel.uiState.value

        // The list is filled before rendering so the renderer works on the current items.
        timeListAdapter.setTimeList(state.customMinuteList)

        val customTimerState = state.screenState
        if (customTimerState is SleepTimerDialogScreenState.CustomSleepTimerPicker) {
            sleepTimerDialogFragmentViewStateRenderer.renderCustomSleepTimer(
                binding,
                lifecycleScope,
                snapPositionListener,
                customTimerState
            )
        }
    }

    private fun onItemSelected(item: SleepTimerItemType) {
        // The selection must change before the commit, otherwise sendSleepTimer would send the
        // previous preset.
        viewModel.selectItemType(item)
        commitSleepTimer()
    }

    private fun commitSleepTimer() {
        // The timer is sent first; the dismissal is only delayed, so the dialog closes even when
        // nothing was sent.
        sendSleepTimer()
        scheduleDismiss()
    }

    private fun scheduleDismiss(delayMillis: Long = 500L) {
        // The delay runs only while the view is resumed and is cancelled with the view lifecycle,
        // so dismiss is not called after the view is gone. The default makes the dialog close
        // about 500 ms after a commit.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(delayMillis)
            dismiss()
        }
    }

    private fun setupCustomMinutes(binding: SleepTimerBinding) {
        binding.minutesRecycler.apply {
            // In this notify mode the callback passes the snapped adapter position to
            // selectMinute.
            attachSnapBehavior(
                viewLifecycleOwner,
                snapPositionListener,
                SnapPositionListener.SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
            ) { position -> viewModel.selectMinute(position) }

            layoutManager = CenterAlphaVerticalLayoutManager(requireContext(), 0.8f, 0.2f)
            adapter = timeListAdapter
            // Asks ancestors not to intercept touches, so vertical drags in the list scroll the
            // minutes instead of moving the bottom sheet.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                v.onTouchEvent(event)
                return@setOnTouchListener false
            }
        }

        binding.cancelButton.setOnClickListener {
            // Cancel only clears the selection; nothing is sent and the dialog stays open.
            viewModel.clearSelection()
        }
        binding.saveButton.setOnClickListener {
            // The index is read straight from the snap helper at save time, not from the last
            // value passed to selectMinute.
            val index = snapPositionListener.getSnapPosition(binding.minutesRecycler)
            viewModel.setCustomMinutes(index)
            commitSleepTimer()
        }
    }

    private fun collectViewState(binding: SleepTimerBinding, state: SleepTimerUiState) {
        sleepTimerDialogFragmentViewStateRenderer.render(binding, state)
    }

    private fun collectTimer(binding: SleepTimerBinding, state: SleepTimerProgress) {
        sleepTimerDialogFragmentViewStateRenderer.updateDurationText(binding, state)
    }

    private fun sendSleepTimer() {
        // With no selected preset the method returns without sending anything, while
        // commitSleepTimer still dismisses the dialog.
        val selectedPreset = viewModel.getSelectedPresetIndex() ?: return
        // Example: with preset index 1, the duration is the current progress durationInMillis.
        // With any other index it is getSelectedDuration, or -1 when that is null.
        val durationMillis = if (selectedPreset == 1) {
            viewModel.progress.value.durationInMillis
        } else {
            viewModel.getSelectedDuration() ?: -1L
        }
        // If the connector has no controller yet, the timer is silently not sent.
        mediaBrowserConnector.getMediaController()?.also { mediaController ->
            PlaybackActionSender.sendSleepTimer(mediaController, durationMillis, selectedPreset, true)
        }
    }

    private fun expandBottomSheet(it: DialogInterface?) {
        // The nullable cast passes a null dialog through, but throws if the dialog is not a
        // BottomSheetDialog.
        val bottomSheetDialog = it as BottomSheetDialog?
        bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { parent ->
                val behavior = BottomSheetBehavior.from(parent)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
                // collapsed height.
                behavior.skipCollapsed = true
            }
    }

    private fun setClickListeners(views: Array<View>, listener: View.OnClickListener) {
        views.forEach {
            it.setOnClickListener(listener)
        }
    }

    private fun setupMediaBrowser() {
        mediaControllerListener = object : LoggingSessionCallback() {
            override fun onPlaybackChanged(state: PlaybackStateCompat) {
                // Super is called first so the base callback's handling runs before the view model
                // sees the new state.
                super.onPlaybackChanged(state)
                viewModel.onPlaybackStateChanged(state)
            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                super.onMetadataChanged(metadata)
                viewModel.onMetadataChanged(metadata)
            }
        }

        // The connector receives the view lifecycle owner and this callback; sendSleepTimer later
        // asks it for the media controller.
        mediaBrowserConnector =
            MediaBrowserConnector(nowPlayingViewModel, viewLifecycleOwner, mediaControllerListener)
    }
}
