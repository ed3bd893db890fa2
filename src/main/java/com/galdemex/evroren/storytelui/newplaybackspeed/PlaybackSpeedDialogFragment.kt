/*
 * Shows the speed sheet in a translucent bottom sheet dialog and wires its controls to
 * PlaybackSpeedDialogFragmentViewModel. Preset rows select a speed in the view model and commit it
 * at once. The custom row uses a snapping wheel whose position goes back to the view model, and
 * any viewEvent commits in the same way. Each view state refills the wheel's adapter and is drawn
 * by the injected renderer, which shares the snap helper with the wheel and Save. commitSpeed
 * reads the selection back from the view model, sends it through the media controller and
 * dismisses.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import app.snap.SnapPositionListener
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.ui.view.CenterAlphaVerticalLayoutManager
import com.galdemex.base.util.ui.view.snap.attachSnapBehavior
import com.galdemex.base.util.ui.view.snap.getSnapPosition
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.delay
import mediasession.LoggingSessionCallback
import sleeptimer3.TimeListAdapter
import ui.binding2.PlaybackSpeedBinding
import ui.bottomsheet.getTranslucentBottomSheetDialog

/**
 * Bottom sheet for the listening speed: five preset speeds and one custom speed picked on a wheel.
 * A chosen speed is stored by the view model and sent to the audio service, then the sheet closes.
 */
@AndroidEntryPoint
class PlaybackSpeedDialogFragment : Hilt_PlaybackSpeedDialogFragment(), PaddingProvider {

    @Inject
    lateinit var viewStateRenderer: PlaybackSpeedDialogFragmentViewStateRenderer

    private val viewModel: PlaybackSpeedDialogFragmentViewModel by viewModels()

    /**
     * viewModels() scopes this to the fragment, so the sheet gets its own NowPlayingViewModel
     * instance for its media browser connection.
     */
    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    private val speedListAdapter = TimeListAdapter(endlessScroll = false, textGravity = Gravity.CENTER)

    /**
     * Shared by the wheel's snap behavior, the renderer and the Save button, which reads the
     * centered position from it.
     */
    private val snapHelper = LinearSnapHelper()

    private lateinit var mediaBrowserConnector: MediaBrowserConnector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.EvroRenBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getTranslucentBottomSheetDialog(edgeToEdge = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PlaybackSpeedBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding stays local to this method and reaches listeners and observers only through
        // their closures.
        val binding = PlaybackSpeedBinding.bind(view)
        // The bottom padding grows by the navigation bar inset, so the controls sit above that
        // bar.
        binding.rootLayout.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }

        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
        setupPresets(binding)
        setupCustomSpeed(binding)

        // The connector follows the view lifecycle, so a new one is made for each created view.
        mediaBrowserConnector =
            MediaBrowserConnector(nowPlayingViewModel, viewLifecycleOwner, LoggingSessionCallback())

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            speedListAdapter.setTimeList(state.customSpeedList.map { speed -> "${speed}x" })
            viewStateRenderer.render(viewLifecycleOwner.lifecycleScope, binding, state, snapHelper)
        }
        // A saved custom speed is sent and closes the sheet like a preset does.
        viewModel.viewEvent.observe(viewLifecycleOwner) { commitSpeed() }
    }

    private fun setupPresets(binding: PlaybackSpeedBinding) {
        // A label and its radio button select the same preset.
        mapOf(
            PlaybackSpeedButton.ONE to listOf(binding.oneLabel, binding.speedOneRadio),
            PlaybackSpeedButton.ONE_TWENTY_FIVE to listOf(binding.oneTwentyFiveLabel, binding.speedOneTwentyFiveRadio),
            PlaybackSpeedButton.ONE_FIFTY to listOf(binding.oneFiftyLabel, binding.speedOneFiftyRadio),
            PlaybackSpeedButton.ONE_SEVENTY_FIVE to listOf(binding.oneSeventyFiveLabel, binding.speedOneSeventyFiveRadio),
            PlaybackSpeedButton.TWO to listOf(binding.twoLabel, binding.speedTwoRadio),
            PlaybackSpeedButton.CUSTOM to listOf(binding.customSpeedTitle, binding.customSpeedSubtitle, binding.customSpeedRadio),
        ).forEach { (button, views) ->
            views.forEach { speedView ->
                speedView.setOnClickListener {
                    // The view model records the choice first, because commitSpeed reads the
                    // selection back from it.
                    viewModel.onPlaybackSpeedButtonSelected(button)
                    commitSpeed()
                }
            }
        }
        listOf(binding.editLabel, binding.editIcon).forEach {
            // Edit only changes the selection in the view model; nothing is sent and the sheet
            // stays open.
            it.setOnClickListener { viewModel.selectCurrentSpeed() }
        }
    }

    private fun setupCustomSpeed(binding: PlaybackSpeedBinding) {
        binding.customSpeedRecycler.apply {
            layoutManager = CenterAlphaVerticalLayoutManager(requireContext(), 0.8f, 0.2f)
            adapter = speedListAdapter
            // The snapped position reaches the view model as an index into customSpeedList, the
            // same list the adapter shows.
            attachSnapBehavior(
                viewLifecycleOwner,
                snapHelper,
                SnapPositionListener.SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
            ) { position -> viewModel.onSpeedIndexSelected(position) }
            // Disallowing intercept keeps the bottom sheet from taking vertical drags meant for
            // the speed list.
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event to the list's own touch handling, so scrolling
                // still works.
                false
            }
            // Half-height padding lets the first and last speeds snap to the center.
            doOnLayout { list ->
                list.setPadding(list.paddingLeft, list.measuredHeight / 2, list.paddingRight, list.measuredHeight / 2)
            }
        }
        // Cancel resets the selection in the view model without sending anything.
        binding.cancelButton.setOnClickListener { viewModel.resetSpeedSelection() }
        binding.saveButton.setOnClickListener {
            // The position is read from the snap helper when Save is tapped. Save therefore uses
            // the centered speed even if the snap callback has not yet reported it.
            viewModel.onSpeedIndexSelected(snapHelper.getSnapPosition(binding.customSpeedRecycler))
            viewModel.onCustomSpeedSelectionSaved()
        }
    }

    /**
     * Sends the selected speed to the audio service, when it is connected, and closes the sheet
     * 500 ms later.
     */
    private fun commitSpeed() {
        // With no selected item, nothing is sent and the sheet stays open.
        val selected = viewModel.getSelectedSpeedItem() ?: return
        // If no media controller is available, the speed is not sent, yet the sheet still closes
        // below.
        mediaBrowserConnector.getMediaController()?.let { mediaController ->
            PlaybackActionSender.sendPlaybackSpeed(
                mediaController,
                selected.playbackSpeed,
                selected.playbackSpeedType.toSpeedSource().playbackSpeedType,
                true
            )
        }
        // lifecycleScope belongs to the view, so destroying the view cancels the delay and the
        // dismiss. launchWhenResumed also holds the block while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(500L)
            dismiss()
        }
    }
}
