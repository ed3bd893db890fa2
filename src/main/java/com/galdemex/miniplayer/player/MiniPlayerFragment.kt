/*
 * Shows the mini player as themed Compose content and routes its clicks to playback or to the
 * player sheet. onCreate builds a MiniPlayerViewModel from the now-playing view model, this
 * fragment and the injected AudioServiceController. onStart asks the activity-scoped
 * AudioAndEpubViewModel to start the audio service. onViewCreated pads the view for navigation
 * bars and hands handleFormatSelected and openPlayer to miniPlayer as click callbacks.
 */
package com.galdemex.miniplayer.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.galdemex.audioplayer.service.NowPlayingViewModel
import activebook2.AudioServiceController
import com.galdemex.evroren.AudioAndEpubViewModel
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.util.PaddingProvider
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import miniplayer.view.miniPlayer
import miniplayer2.MiniPlayerViewModel
import app.sheet.SheetLauncher

class MiniPlayerFragment @Inject constructor() : Hilt_MiniPlayerFragment(), PaddingProvider {

    @Inject
    lateinit var miniPlayerNavigation: SheetLauncher

    @Inject
    lateinit var bookInServiceInjector: AudioServiceController

    /**
     * Set in onCreate, which runs before onViewCreated, so it is ready before the Compose content
     * reads it.
     */
    private lateinit var miniPlayerPlaybackController: MiniPlayerViewModel

    /**
     * Activity scope means this instance is shared with the host activity and any other fragment
     * that asks for it the same way.
     */
    private val audioAndEpubViewModel by activityViewModels<AudioAndEpubViewModel>()

    private val miniPlayerFragmentViewModel: MiniPlayerFragmentViewModel by viewModels()

    private val nowPlayingViewModel by viewModels<NowPlayingViewModel>()

    /**
     * Audio formats toggle playback in place. EBook runs the same three steps as openPlayer. Any
     * other format does nothing.
     */
    private fun handleFormatSelected(format: ConsumableFormat) {
        when (format) {
            ConsumableFormat.ABook, ConsumableFormat.Podcast -> {
                // The play state is read before togglePlayback, so the fragment view model gets
                // the state from before the toggle.
                miniPlayerFragmentViewModel.onPlaybackToggled(miniPlayerPlaybackController.getCurrentPlayState())
                miniPlayerPlaybackController.togglePlayback()
            }

            ConsumableFormat.EBook -> {
                audioAndEpubViewModel.onOpenCurrentLoadedBookClicked()
                miniPlayerFragmentViewModel.onMiniPlayerClick()
                miniPlayerNavigation.showSheet(requireActivity())
            }

            else -> Unit
        }
    }

    private fun openPlayer() {
        audioAndEpubViewModel.onOpenCurrentLoadedBookClicked()
        miniPlayerFragmentViewModel.onMiniPlayerClick()
        miniPlayerNavigation.showSheet(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        miniPlayerPlaybackController =
            MiniPlayerViewModel(nowPlayingViewModel, this, bookInServiceInjector)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including after the app returns from the background, not only on
        // the first creation.
        audioAndEpubViewModel.startAudioService()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)


        // Only left and right padding come from the navigation bar insets. Top and bottom are left
        // as they are.
        view.applyInsetter { type(navigationBars = true) { padding(left = true, right = true) } }
        (view as ComposeView).setThemedContent {
            val miniPlayerFragmentViewModel = miniPlayerFragmentViewModel
            miniPlayer(
                miniPlayerFragmentViewModel,
                miniPlayerPlaybackController,
                Modifier,
                ::handleFormatSelected, // callback to handle a click on a book, podcast or ebook
                ::openPlayer // callback to open the player
            )
        }
    }
}
