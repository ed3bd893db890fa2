/*
 * Lists the current book's bookmarks and routes each list action to the view model it shares with
 * its parent. newInstance packs the book type, text position and optional epub settings into
 * arguments, and onCreate hands them to setUp before any view exists. onViewCreated wires the
 * adapter, observes the UI model and the one-shot events, and forwards player changes from a media
 * browser connection. Navigation and the create view go through the parent, and they take effect
 * only when that parent is a UserBookmarksFragment.
 */
package com.galdemex.evroren.storytelui.bookmarks

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import com.teltelix.epub.reader.model.EpubBookSettings
import com.galdemex.evroren.storytelui.BookmarkActionListener
import com.galdemex.evroren.storytelui.UserBookmarkListAdapter
import com.galdemex.evroren.userbookmarks.UserBookmarkListViewModel
import com.galdemex.base.ui.R as BaseUiR
import dagger.hilt.android.AndroidEntryPoint
import mediasession.LoggingSessionCallback
import ui.binding2.BookmarksListBinding

/**
 * The bookmark list inside UserBookmarksFragment. It shares the parent's view model, so the create
 * view and the list see the same bookmarks.
 */
@AndroidEntryPoint
class UserBookmarksListFragment : Hilt_UserBookmarksListFragment(), BookmarkActionListener {

    /**
     * requireParentFragment throws if this fragment is not nested. The view model lives as long as
     * the parent does.
     */
    private val viewModel: UserBookmarkListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to this fragment alone, unlike viewModel.
     */
    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    /**
     * Set only between onViewCreated and onDestroyView, so item callbacks can read the current
     * list. At other times it is null.
     */
    private var adapter: UserBookmarkListAdapter? = null

    companion object {
        private const val BOOK_TYPE = "BOOK_TYPE"
        private const val TEXT_BOOKMARK_ID = "TEXT_BOOKMARK_ID"
        private const val CHAR_OFFSET = "EXTRA_CHAR_OFFSET"
        private const val TOTAL_CHAR_COUNT = "EXTRA_TOTAL_CHAR_COUNT"

        fun newInstance(
            bookType: Int,
            textBookmarkId: String?,
            charOffset: Long,
            totalCharCount: Int,
            epubSettings: EpubBookSettings?
        ): UserBookmarksListFragment = UserBookmarksListFragment().apply {
            arguments = Bundle().apply {
                putInt(BOOK_TYPE, bookType)
                putString(TEXT_BOOKMARK_ID, textBookmarkId)
                putLong(CHAR_OFFSET, charOffset)
                putInt(TOTAL_CHAR_COUNT, totalCharCount)
                // Settings are stored only when given. Otherwise getParcelable returns null in
                // onCreate.
                if (epubSettings != null) {
                    putParcelable(EpubBookSettings.TAG, epubSettings)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Runs on each creation, including after recreation. The defaults, type 2 and -1 for count
        // and offset, apply only to keys missing from the arguments. newInstance always writes
        // these keys.
        viewModel.setUp(
            args.getInt(BOOK_TYPE, 2),
            args.getInt(TOTAL_CHAR_COUNT, -1),
            args.getLong(CHAR_OFFSET, -1L),
            args.getParcelable(EpubBookSettings.TAG),
            args.getString(TEXT_BOOKMARK_ID)
        )
    }

    /**
     * Only inflates. Binding and observers are set up in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BookmarksListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind on the inflated root finds the same views the inflating binding had.
        val binding = BookmarksListBinding.bind(view)
        val listAdapter = UserBookmarkListAdapter(viewModel, this, viewModel.settings)
        adapter = listAdapter
        binding.recyclerViewBookmarks.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewBookmarks.adapter = listAdapter

        // Every observer is tied to viewLifecycleOwner, so it ends with the view and is added
        // again when the view is recreated.
        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            binding.progressBar.isVisible = uiModel.isLoading
            listAdapter.submitList(uiModel.bookmarkUiModels)
            // The empty text shows once loading has ended with an error or no items. For example,
            // not loading, no error and 0 items shows it, while 3 items hides it. Its text is set
            // on every update either way.
            val showEmpty = !uiModel.isLoading && (uiModel.isError || uiModel.bookmarkUiModels.isEmpty())
            binding.emptyViewText.isVisible = showEmpty
            binding.emptyViewText.setText(uiModel.texts.description)
        }
        // A null from consume, or a parent of another type, drops the event.
        viewModel.goToBookmarkPosition.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { (parentFragment as? UserBookmarksFragment)?.onGoToBookmarkPosition(it) }
        }
        viewModel.openNewBookmarkView.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { (parentFragment as? UserBookmarksFragment)?.showCreateBookmarkView(it) }
        }
        viewModel.deleteConfirmation.observe(viewLifecycleOwner) { confirmation ->
            // The guard lets each confirmation open the dialog only once, also after recreation.
            if (confirmation.tryEnter()) {
                // Cancel has no listener and only closes the dialog. Delete hands over to the view
                // model.
                AlertDialog.Builder(requireContext())
                    .setMessage(confirmation.msg.resolve(requireContext()))
                    .setPositiveButton(BaseUiR.string.delete) { _, _ -> viewModel.onDeleteBookmarkConfirmed() }
                    .setNegativeButton(BaseUiR.string.cancel, null)
                    .show()
            }
        }
        // Observing it runs the confirmed delete request; only a failed one has something to say.
        viewModel.deleteRequestEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { Toast.makeText(requireContext(), it.msg.resolve(requireContext()), Toast.LENGTH_SHORT).show() }
        }
        // An audio bookmark is made at the player's position and speed, so the list follows the player.
        MediaBrowserConnector(nowPlayingViewModel, viewLifecycleOwner, object : LoggingSessionCallback() {
            // super runs before the view model hears each playback change.
            override fun onPlaybackChanged(playbackState: PlaybackStateCompat) {
                super.onPlaybackChanged(playbackState)
                viewModel.onPlaybackStateChanged(playbackState)
            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                super.onMetadataChanged(metadata)
                viewModel.onMetadataChanged(metadata)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter together with the view, so itemAt returns null until a new view
        // exists.
        adapter = null
    }

    /**
     * Gives null for a position outside the current list or when there is no adapter, so each
     * click handler below ignores stale positions.
     */
    private fun itemAt(position: Int) = adapter?.currentList?.getOrNull(position)

    override fun onItemClicked(position: Int) {
        itemAt(position)?.let { viewModel.onGoToBookmark(it) }
    }

    override fun onEditClicked(position: Int) {
        itemAt(position)?.let { viewModel.onDeleteBookmark(it) }
    }

    override fun onAddNoteClicked(position: Int) {
        itemAt(position)?.let { viewModel.onNoteEdited(it) }
    }

    override fun onCancelClicked(position: Int) {
        itemAt(position)?.let { viewModel.onBookmarkEditStarted(it) }
    }

    override fun onSaveClicked(position: Int) {
        itemAt(position)?.let { viewModel.onBookmarkEditSave(it) }
    }

    override fun onNoteTextChanged(note: String, position: Int) {
        itemAt(position)?.let { viewModel.onNoteTextChanged(note, it) }
    }
}
