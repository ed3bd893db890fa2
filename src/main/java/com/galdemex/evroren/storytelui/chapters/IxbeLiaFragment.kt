/*
 * Shows the chapter list of the current audio title in a translucent bottom-sheet dialog and keeps
 * it in step with media playback. Once the view exists, a media browser connector tied to the view
 * lifecycle passes playback state and metadata through a session callback into the chapters view
 * model. A playing or not-playing flag from that state also goes to the UI helper's active-chapter
 * update. As a page listener, setListener fills the list or shows the empty view, and loadPage
 * highlights a chapter. A chapter tap is sent to the view model together with the current playback
 * position.
 */
package com.galdemex.evroren.storytelui.chapters

import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment
import bottomsheet.createTranslucentBottomSheetDialog
import audio.IxbeLiaUiModel
import app.reader.listener.PageListener
import com.galdemex.evroren.chapters.IxbeLiaViewModel
import com.galdemex.evroren.chapters.ui.IxbeLiaUiHelper
import com.galdemex.evroren.storytelui.ChapterListAdapter
import com.galdemex.evroren.storytelui.databinding.FragAudioTableOfContentBinding
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.reader.ui.SeparatorDecoration
import dev.chrisbanes.insetter.applyInsetter
import featureflags.Flags
import javax.inject.Inject
import mediasession.LoggingSessionCallback

@AndroidEntryPoint
internal class IxbeLiaFragment :
    Hilt_IxbeLiaFragment(),
    PageListener,
    ChapterListAdapter.OnChapterClickListener,
    BottomNavigationAware,
    PaddingProvider {

    /**
     * Both view models are scoped to this fragment, so they live as long as the fragment does, not
     * just its view.
     */
    private val chaptersViewModel: IxbeLiaViewModel by viewModels()
    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    @Inject
    lateinit var flags: Flags
    /**
     * The adapter is created lazily by setListener and dropped in onDestroyView, so each new view
     * gets a fresh adapter.
     */
    private var chaptersAdapter: ChapterListAdapter? = null

    private var binding by autoClearedValue<FragAudioTableOfContentBinding>()

    private var uiHelper: IxbeLiaUiHelper? = null

    private lateinit var mediaControllerListener: LoggingSessionCallback
    private lateinit var mediaBrowserConnector: MediaBrowserConnector

    /**
     * When the fragment is hosted inside the full-screen player, that player's live playback
     * position is used. Otherwise the value stored in the chapters view model is used.
     */
    override fun getPosition(): Long =
        if (parentFragment is FullScreenPlayerFragment) {
            (parentFragment as FullScreenPlayerFragment).playbackPosition
        } else {
            chaptersViewModel.storedPosition
        }

    private fun updateMetadata(mediaMetadata: MediaMetadataCompat) {
        chaptersViewModel.onMetadataChanged(mediaMetadata)
    }

    /**
     * The view model gets the new state first. The helper is then told only whether the state
     * equals STATE_PLAYING; a paused or buffering state passes false.
     */
    private fun updatePlaybackState(mediaPlaybackState: PlaybackStateCompat) {
        chaptersViewModel.onPlaybackStateChanged(mediaPlaybackState)
        uiHelper?.maybeUpdateActiveChapter(mediaPlaybackState.state == PlaybackStateCompat.STATE_PLAYING)
    }

    /**
     * With chapters present, the list is shown and the empty view is hidden; without chapters, the
     * reverse.
     */
    override fun setListener(ixbeLia: IxbeLiaUiModel) {
        if (ixbeLia.hasIxbeLia()) {
            binding.tableOfContentEmpty.visibility = View.GONE
            binding.recyclerViewIxbeLia.visibility = View.VISIBLE

            // The adapter is built only on the first call for each view. Later calls reuse it and
            // only feed it the new model.
            if (chaptersAdapter == null) {
                val inflater = LayoutInflater.from(requireContext())
                chaptersAdapter = ChapterListAdapter(
                    inflater,
                    onClickListener = this,
                    layoutRes = com.galdemex.evroren.storytelui.R.layout.lay_adapteritem_audio_table_of_content,
                )
            }

            chaptersAdapter?.let { chaptersAdapter ->
                binding.recyclerViewIxbeLia.adapter = chaptersAdapter
                chaptersAdapter.setIxbeLia(ixbeLia)
                // The list jumps to the model's active chapter so the current chapter is visible
                // when the sheet opens.
                binding.recyclerViewIxbeLia.scrollToPosition(ixbeLia.activeChapterIndex)
            }

            // The active chapter is refreshed here only if a playback state has already arrived.
            // Until then, updatePlaybackState takes care of it when the first state comes in.
            if (chaptersViewModel.playbackState != null) {
                uiHelper?.maybeUpdateActiveChapter(
                    chaptersViewModel.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
                )
            }
        } else {
            binding.tableOfContentEmpty.visibility = View.VISIBLE
            binding.recyclerViewIxbeLia.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = FragAudioTableOfContentBinding.inflate(inflater, container, false).root

    override fun onChapterClick(index: Int) {
        // The chosen index and the position from getPosition are passed together.
        chaptersViewModel.selectChapter(index, getPosition())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style with no title and the bottom-sheet theme must be set in onCreate, before
        // onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.galdemex.base.ui.R.style.EvroRenBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createTranslucentBottomSheetDialog(this)
    }

    /**
     * The helper and adapter are cleared so they do not outlive the view. The binding is cleared
     * by its auto-cleared delegate.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        uiHelper = null
        chaptersAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must be set first, because every step below reads views from it.
        binding = FragAudioTableOfContentBinding.bind(view)
        with(binding) {
            tableOfContentHeader.apply {
                setTitleAndDescription(
                    getString(com.teltelix.epub.reader.R.string.epub_reader_navigation_chapters_title)
                )
                setTitleTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.galdemex.base.ui.R.color.toolbar_title
                    )
                )
                setCloseButtonColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.galdemex.base.ui.R.color.toolbar_icons
                    )
                )
                setHeaderBackgroundColor(com.galdemex.base.ui.R.color.toolbar_background)
                // The fragment itself is passed as the close target of the header.
                setCloseAction(this@IxbeLiaFragment)
            }
            recyclerViewIxbeLia.apply {
                // window insets for the chapter list
                applyInsetter {
                    type(statusBars = true, navigationBars = true) {
                        padding(left = true, right = true, bottom = true)
                    }
                }
                addItemDecoration(SeparatorDecoration(null, 1, 0, -3355444, false, -1))
            }
        }

        // The helper is built after the views and bound to the view lifecycle owner. It receives
        // this fragment as its UI.
        uiHelper = IxbeLiaUiHelper(
            ixbeLiaViewModel = chaptersViewModel,
            lifecycleOwner = viewLifecycleOwner,
            lifecycle = lifecycle,
            ixbeLiaUI = this,
            isChaptersListUi = true,
            isNewAudioPlayer = true
        )

        // Session callbacks are routed into the same update methods that keep the view model and
        // active chapter current.
        mediaControllerListener = object : LoggingSessionCallback() {
            override fun onPlaybackChanged(state: PlaybackStateCompat) {
                updatePlaybackState(state)
            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                updateMetadata(metadata)
            }
        }
        mediaBrowserConnector = MediaBrowserConnector(
            nowPlayingViewModel,
            viewLifecycleOwner,
            mediaControllerListener
        )
        // The connector follows the view lifecycle, so the media connection only exists while the
        // view does.
        viewLifecycleOwner.lifecycle.addObserver(mediaBrowserConnector)
    }

    override fun onPageLoaded() {
        findNavController().popBackStack()
    }

    /**
     * Of the three arguments, only the chapter index is used here, to highlight that chapter in
     * the adapter.
     */
    override fun loadPage(page: Int, chapterIndex: Int, ixbeLia: IxbeLiaUiModel) {
        chaptersAdapter?.highlightChapter(chapterIndex)
    }

    /**
     * skipSeconds is converted to milliseconds, the controller seeks to that position, and
     * playback starts. If no media controller is available, nothing happens. The connector is
     * lateinit, so this may only be called after onViewCreated.
     */
    override fun setScrollEnabled(skipSeconds: Int, isForward: Boolean) {
        mediaBrowserConnector.getMediaController()?.let {
            it.transportControls.seekTo(
                skipSeconds * 1000L
            )
            it.transportControls.play()
        }
    }
}
