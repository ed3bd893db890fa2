/*
 * Runs a speed sheet on PlaybackSpeedViewModel: six numbered buttons, a custom button and a
 * snapping wheel with Save and Cancel. Each tap first updates the selection in the view model;
 * sendSelectedSpeed then reads it back and sends it through the media controller. A
 * MediaBrowserConnector callback feeds the speed the service reports into the view model. Every
 * state change is drawn by the injected renderer, which uses the shared adapter and snap helper.
 * Nothing here dismisses the sheet after a send.
 */
package com.galdemex.evroren.storytelui.playbackspeed

import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import app.snap.SnapPositionListener
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.ui.view.CenterAlphaVerticalLayoutManager
import com.galdemex.base.util.ui.view.snap.attachSnapBehavior
import com.galdemex.evroren.storytelui.newplaybackspeed.toSpeedSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mediasession.LoggingSessionCallback
import playbackspeed.model.PlaybackSpeedAdapter
import playbackspeed.model.PlaybackSpeedViewStateRenderer
import ui.binding2.PlaybackSpeedBinding2
import ui.bottomsheet.getTranslucentBottomSheetDialog

/**
 * The listening speed sheet of the player: six preset speeds and a custom speed picked on a wheel.
 * Every chosen speed is sent to the audio service at once; the speed the service reports is shown
 * as selected.
 */
@AndroidEntryPoint
class PlaybackSpeedFragment : Hilt_PlaybackSpeedFragment(), PaddingProvider {

    @Inject
    lateinit var viewStateRenderer: PlaybackSpeedViewStateRenderer

    private val viewModel: PlaybackSpeedViewModel by viewModels()

    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    private val adapter = PlaybackSpeedAdapter()

    private val snapHelper = LinearSnapHelper()

    private lateinit var mediaBrowserConnector: MediaBrowserConnector

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getTranslucentBottomSheetDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PlaybackSpeedBinding2.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PlaybackSpeedBinding2.bind(view)

        // popBackStack removes this sheet's destination from the navigation back stack.
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        listOf(
            binding.speedButtonOne,
            binding.speedButtonTwo,
            binding.speedButtonThree,
            binding.speedButtonFour,
            binding.speedButtonFive,
            binding.speedButtonSix,
        ).forEachIndexed { index, button ->
            button.setOnClickListener {
                // The index follows list order, so speedButtonOne selects index 0 and
                // speedButtonSix selects index 5.
                viewModel.onPredefinedSpeedSelected(index)
                sendSelectedSpeed()
            }
        }
        binding.customSpeedButton.setOnClickListener {
            // Selects and sends the custom speed right away, unlike changeCustomSpeedText, which
            // only asks the view model for a change.
            viewModel.selectCustomSpeed()
            sendSelectedSpeed()
        }
        binding.changeCustomSpeedText.setOnClickListener { viewModel.requestCustomSpeedChange() }
        binding.saveButton.setOnClickListener {
            // Save applies the wheel's choice in the view model before it is sent.
            viewModel.applySelectedSpeed()
            sendSelectedSpeed()
        }
        // Cancel only reselects in the view model; nothing is sent.
        binding.cancelButton.setOnClickListener { viewModel.reselectSpeed() }

        binding.customSpeedList.apply {
            layoutManager = CenterAlphaVerticalLayoutManager(requireContext())
            adapter = this@PlaybackSpeedFragment.adapter
            attachSnapBehavior(
                viewLifecycleOwner,
                snapHelper,
                SnapPositionListener.SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
            ) { position -> viewModel.onCustomSpeedChanged(position) }
            // Touching the wheel starts a change, so the positions it reports afterwards count.
            setOnTouchListener { wheel, event ->
                viewModel.startCustomSpeedChange()
                // Stops the bottom sheet from taking the wheel's vertical drags.
                wheel.parent.requestDisallowInterceptTouchEvent(true)
                // The list handles the event here and its result is returned. When that result is
                // true, dispatch does not call onTouchEvent a second time.
                wheel.onTouchEvent(event)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            viewStateRenderer.render(viewLifecycleOwner.lifecycleScope, adapter, binding, state, snapHelper)
            // Cancel and Save belong to the wheel: they show and hide with it.
            binding.cancelButton.visibility = binding.customSpeedList.visibility
            binding.saveButton.visibility = binding.customSpeedList.visibility
        }

        // The speed the audio service plays at is the one shown as selected.
        mediaBrowserConnector = MediaBrowserConnector(
            nowPlayingViewModel,
            viewLifecycleOwner,
            object : LoggingSessionCallback() {
                override fun onPlaybackChanged(state: PlaybackStateCompat) {
                    super.onPlaybackChanged(state)
                    // Only positive speeds are taken, so a state that reports 0 leaves the shown
                    // selection unchanged.
                    if (state.playbackSpeed > 0f) viewModel.setSpeed(state.playbackSpeed)
                }
            }
        )
    }

    private fun sendSelectedSpeed() {
        // Without a selected speed, nothing is sent.
        val speedData = viewModel.findSelectedSpeed() ?: return
        PlaybackActionSender.sendPlaybackSpeed(
            mediaBrowserConnector.getMediaController(),
            speedData.playbackSpeed,
            speedData.playbackSpeedType.toSpeedSource().playbackSpeedType,
            true
        )
    }
}
