/*
 * Shows a form for creating a user bookmark with a note and an optional position, and must be
 * hosted inside a parent fragment. The opening request arrives through the fragment arguments and
 * is handed to the create view model in onCreate. The view then reads the note and the formatted
 * position back from that model. Save results come through observed LiveData, which toggles the
 * button and progress bar and, on success, adds the bookmark to the parent-scoped list model and
 * asks the parent to refresh.
 */
package com.galdemex.evroren.storytelui.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import bookmarks.ui.BookmarkUi
import com.galdemex.evroren.userbookmarks.CreateUserBookmarkViewModel
import com.galdemex.evroren.userbookmarks.OpenNewBookmarkViewRequest
import com.galdemex.evroren.userbookmarks.UserBookmarkListViewModel
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.addAfterTextChangedListener
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import reader.fonts.ReaderColors
import theme.isSystemInDarkTheme
import ui.binding2.UserBookmarksCreateBinding
import ui.fragment.ExcludedFragment
import ui.theme.applyThemeToEditText
import ui.view.applyColorScheme
import viewclick.setDebouncedClickListener

@AndroidEntryPoint
class UserBookmarksCreateFragment : Hilt_UserBookmarksCreateFragment(), ExcludedFragment {
    private val createViewModel: CreateUserBookmarkViewModel by viewModels()
    /**
     * Scoped to the parent fragment rather than to this one; reading it while no parent fragment
     * exists throws a RuntimeException.
     */
    private val listViewModel: UserBookmarkListViewModel by viewModels(
            ownerProducer = {
                parentFragment ?: throw RuntimeException()
            }
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The binding is not kept here; onViewCreated binds again from the returned root view.
        val binding = UserBookmarksCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same key that newInstance writes; with no arguments or no request, the view
        // model is not told anything. onCreate runs before onViewCreated, so the model has the
        // request before the note and position are read from it.
        arguments?.getParcelable<OpenNewBookmarkViewRequest>("OpenNewBookmarkViewRequest")?.let { request ->
            createViewModel.openBookmarkRequest(request)
        }
    }

    override fun onViewCreated(
            view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = UserBookmarksCreateBinding.bind(view)
        // Insets applied to the left and right edges
        binding.root.applyInsetter {
            type(statusBars = true, navigationBars = true) { padding(left = true, right = true) }
        }

        binding.userBookmarkCreate.setDebouncedClickListener {
            createViewModel.onCreateBookmarkBtnSelected()
        }

        // The initial note is set before the listener is attached, so filling the field does not
        // echo back into onNoteChanged.
        binding.userBookmarkNote.setText(createViewModel.getNoteText())
        binding.userBookmarkNote.addAfterTextChangedListener {
            createViewModel.onNoteChanged(it)
        }
        binding.userBookmarkPositionValue.setText(createViewModel.getFormattedPosition())
        // The label and the value are shown or hidden together, depending on whether the formatted
        // position text is empty.
        binding.userBookmarkPositionLabel.isVisible = binding.userBookmarkPositionValue.text.isNotEmpty()
        binding.userBookmarkPositionValue.isVisible = binding.userBookmarkPositionValue.text.isNotEmpty()

        // Null emissions are skipped.
        createViewModel.getSaveResult().observe(viewLifecycleOwner) { bookmarkUiResource ->
            bookmarkUiResource?.let {
                handleResource(bookmarkUiResource, binding)
            }
        }

        // consume shows the toast only once, even when the observer subscribes
        // again.
        createViewModel.getStateLiveData().observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { resource ->
                Toast.makeText(
                        requireContext(), resource.data?.msg?.resolve(requireContext()), Toast.LENGTH_SHORT
                ).show()
            }
        }

        applyNoteColors(binding)
    }

    private fun applyNoteColors(binding: UserBookmarksCreateBinding) {
        // Only book type 2 carries reader settings to take the colors from
        if (listViewModel.bookType == 2) {
            listViewModel.settings?.let { bookSettings ->
                val readerColors =
                        ReaderColors(
                                bookSettings
                        )
                // When the reader colors count as dark for the current system dark mode, return
                // before any color is applied, leaving the default layout look.
                if (readerColors.isDarkThemeApplicable(requireContext().isSystemInDarkTheme())) {
                    return
                }
                binding.root.applyColorScheme(bookSettings.colorScheme)
                // The button is tinted with the selection color, and its text uses the page
                // background color, so the label contrasts with the tint.
                binding.userBookmarkCreate.backgroundTintList =
                        readerColors.getSelectionTintColors()
                binding.userBookmarkCreate.setTextColor(
                        readerColors.getBackgroundColor()
                )
                readerColors.applyThemeToEditText(binding.userBookmarkNote)
            }
        }
    }

    private fun handleResource(resource: Resource<BookmarkUi>, binding: UserBookmarksCreateBinding) {
        // The loading flag and the status are checked separately. Any non-loading resource,
        // including a failure, re-enables the note and the button and hides the progress bar.
        when (resource.isLoading) {
            true -> {
                binding.userBookmarkNote.isEnabled = false
                binding.userBookmarkCreate.isEnabled = false
                binding.userBookmarkCreate.isGone = true
                binding.progressBar.isGone = false
            }

            else -> {
                binding.userBookmarkNote.isEnabled = true
                binding.userBookmarkCreate.isEnabled = true
                binding.userBookmarkCreate.isGone = false
                binding.progressBar.isGone = true
            }
        }
        when (resource.status) {
            Status.SUCCESS -> {
                // The refresh below runs even when data is null. It is skipped if the parent is
                // not a UserBookmarksFragment.
                resource.data?.let { bookmarkUi ->
                    listViewModel.addNewBookmark(bookmarkUi)
                }
                (parentFragment as? UserBookmarksFragment)?.refreshBookmarkList()
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * The request goes into the arguments so that it reaches onCreate, including when the
         * system recreates the fragment.
         */
        fun newInstance(openNewBookmarkViewRequest: OpenNewBookmarkViewRequest) =
                UserBookmarksCreateFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("OpenNewBookmarkViewRequest", openNewBookmarkViewRequest)
                    }
                }
    }
}
