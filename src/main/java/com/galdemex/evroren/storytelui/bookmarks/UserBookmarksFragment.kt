/*
 * Shows the user's bookmarks in a bottom-sheet dialog that holds one child container: a list
 * fragment at the base and, on demand, a create fragment swapped in on the child back stack.
 * Arguments from show() or navArgs set up the list view model in onCreate. onCreateView reads that
 * model's settings, wires the header and create button, adds the list, and opens the create view
 * directly when a non-blank note was passed. The create button's scale serves as the view-state
 * flag: full scale means the list is showing and zero means the create view. Close and back either
 * pop the child back stack or dismiss.
 */
package com.galdemex.evroren.storytelui.bookmarks

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.teltelix.epub.reader.model.EpubBookSettings
import com.galdemex.evroren.AudioAndEpubViewModel
import com.galdemex.evroren.storytelui.R
import com.galdemex.evroren.userbookmarks.OpenNewBookmarkViewRequest
import com.galdemex.evroren.userbookmarks.UserBookmarkListViewModel
import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.reader.ui.ThemeUtils
import reader.fonts.ReaderColors
import ui.theme.applyThemeToBottomSheetHeader
import ui.bottomsheet.createBottomSheetDialog
import bookmarks.ui.GoToBookmarkPosition
import dev.chrisbanes.insetter.applyInsetter
import com.teltelix.epub.reader.R as EpubReaderR
import com.galdemex.base.ui.R as BaseUiR

@AndroidEntryPoint
class UserBookmarksFragment : Hilt_UserBookmarksFragment(), BottomNavigationAware,
    PaddingProvider {

    /**
     * Fragment-scoped model; onCreate must call setUp before the views read its bookType,
     * settings, currentPosition and totalCharCount.
     */
    private val userBookmarkViewModel: UserBookmarkListViewModel by viewModels()

    /**
     * Activity-scoped, so a jump to a bookmark reaches a model that outlives this dialog.
     */
    private val audioAndEpubViewModel: AudioAndEpubViewModel by activityViewModels()

    /**
     * Switched between the cross and the back arrow as the child view changes, and written to
     * saved state.
     */
    private var navigationIconRes: Int = BaseUiR.drawable.ic_cross_black

    private val args: UserBookmarksFragmentArgs by navArgs()

    /**
     * Cleared in onDestroyView together with createBookmarkButton, so neither view is held after
     * the view is gone.
     */
    private var bottomSheetHeader: BottomSheetHeader? = null

    private var createBookmarkButton: ExtendedFloatingActionButton? = null

    companion object {
        /**
         * The keys written here are the ones read back in onCreate and onCreateView; epub settings
         * are added only when non-null, so onCreate then reads null for them.
         */
        fun show(
            fragmentManager: FragmentManager,
            bookType: Int,
            consumableId: String,
            charOffset: Int,
            totalCharCount: Int,
            bookmarkNote: String,
            epubSettings: EpubBookSettings?
        ) {
            val fragment = UserBookmarksFragment()
            // The style has to be set before the dialog is built, and the dialog is built from the
            // show call below.
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, BaseUiR.style.EvroRenBottomSheetDialogTheme)
            fragment.show(fragmentManager, "UserBookmarksFragment")
            val bundle = Bundle()
            bundle.putInt("BOOK_TYPE", bookType)
            bundle.putInt("EXTRA_CHAR_OFFSET", charOffset)
            bundle.putString("EXTRA_BOOKMARK_NOTE", bookmarkNote)
            bundle.putInt("EXTRA_TOTAL_CHAR_COUNT", totalCharCount)
            bundle.putString("EXTRA_CONSUMABLE_ID", consumableId)
            if (epubSettings != null) {
                bundle.putParcelable(EpubBookSettings.TAG, epubSettings)
            }
            fragment.arguments = bundle
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createBottomSheetDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Book type 1 sets up with -1 for both counts and null settings, so it gets no position
        // and no reader theme.
        if (args.bookType == 1) {
            userBookmarkViewModel.setUp(
                args.bookType,
                -1,
                -1,
                null,
                null
            )
        } else {
            // Missing keys fall back to -1 for the counts and 2 for the book type; the offset is
            // widened to Long, e.g. 1200 becomes 1200L.
            val charOffset = arguments?.getInt("EXTRA_CHAR_OFFSET", -1) ?: -1
            val totalCharCount = arguments?.getInt("EXTRA_TOTAL_CHAR_COUNT", -1) ?: -1
            val bookType = arguments?.getInt("BOOK_TYPE", 2) ?: 2
            val epubSettings = arguments?.getParcelable<EpubBookSettings>(EpubBookSettings.TAG)
            userBookmarkViewModel.setUp(
                bookType,
                totalCharCount,
                charOffset.toLong(),
                epubSettings,
                null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frag_bookmarks, container, false)

        view.findViewById<BottomSheetHeader>(R.id.bottom_sheet_header).apply {
            setTitleAndDescription(getString(BaseUiR.string.your_bookmarks))
            findViewById<View>(R.id.close_button).setOnClickListener { onCloseClick(it) }
        }.also {
            // Settings are null for book type 1, so its header keeps its default look here.
            userBookmarkViewModel.settings?.let { settings ->
                it.applyThemeToBottomSheetHeader(settings)
            }
            bottomSheetHeader = it
        }

        view.findViewById<ExtendedFloatingActionButton>(R.id.btn_create_bookmark).apply {
            setOnClickListener { onCreateClick(it) }
            // Adds status and navigation bar insets as left, right and bottom margins, keeping the
            // button clear of system bars.
            applyInsetter { type(statusBars = true, navigationBars = true) { margin(left = true, right = true, bottom = true) } }
        }.also {
            createBookmarkButton = it
        }

        // Only on first creation; after recreation the child fragment manager restores its own
        // children, and adding again would stack a second list.
        if (savedInstanceState == null) {
            showBookmarkList()
        }

        if (savedInstanceState == null) {
            // A non-blank note opens the create view at once; if the model returns no request,
            // only the list is shown.
            arguments?.getString("EXTRA_BOOKMARK_NOTE", "")?.let { findings ->
                if (findings.isNotBlank()) {
                    userBookmarkViewModel.buildOpenBookmarkViewRequest(findings)?.let {
                        showCreateBookmarkView(it)
                    }
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetHeader = null
        createBookmarkButton = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("EXTRA_TOOLBAR_TITLE", bottomSheetHeader?.getTitle())
        outState.putInt("EXTRA_NAVIGATION_ICON", navigationIconRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Type 1 gets the app toolbar colors; any other type goes to applyThemeToViews, which only
        // acts for type 2 with settings.
        if (userBookmarkViewModel.bookType == 1) {
            applyDefaultHeaderColors()
        } else {
            applyThemeToViews(view, createBookmarkButton)
        }

        // Back is handled on key-up so it first leaves the create view; returning true consumes
        // it, while other keys and key-down return false to the dialog.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                goBack()
                return@OnKeyListener true
            }
            false
        })
    }

    private fun applyThemeToViews(
        view: View,
        createBookmarkButton: ExtendedFloatingActionButton?
    ) {
        // Requires book type 2 and a ViewGroup root, because the color scheme is applied across
        // that view tree.
        if (userBookmarkViewModel.bookType == 2 && view is ViewGroup) {
            userBookmarkViewModel.settings?.let { ebookSettings ->
                ThemeUtils.applyColorScheme(
                    view,
                    ebookSettings.colorScheme
                )

                applyHeaderTheme(ebookSettings)

                bottomSheetHeader?.setTitleTextColor(Color.parseColor(ebookSettings.colorScheme.textColor))

                val readerColors = ReaderColors(ebookSettings)

                // find the right colors for the fab
                createBookmarkButton?.apply {
                    // The button takes the selection tint as its fill and the reader background
                    // for its icon and text, so it contrasts with the page.
                    rippleColor = readerColors.getSelectionTintColors()
                    backgroundTintList = readerColors.getSelectionTintColors()
                    iconTint = readerColors.getBackgroundColorStateList()
                    setTextColor(readerColors.getBackgroundColor())
                }
            }
        }
    }

    /**
     * The type check is repeated here because showCreateBookmarkView and goBack call this for
     * every book type.
     */
    private fun applyHeaderTheme(readerBookSettings: EpubBookSettings) {
        if (userBookmarkViewModel.bookType == 2) {
            bottomSheetHeader?.let {
                it.applyThemeToBottomSheetHeader(readerBookSettings)
            }
        }
    }

    private fun applyDefaultHeaderColors() {
        bottomSheetHeader?.apply {
            setTitleTextColor(ContextCompat.getColor(requireContext(), BaseUiR.color.toolbar_title))
            setCloseButtonColor(
                ContextCompat.getColor(
                    requireContext(),
                    BaseUiR.color.toolbar_icons
                )
            )
            setHeaderBackgroundColor(BaseUiR.color.toolbar_background)
        }

    }

    /**
     * The list is added without a back-stack entry, so it stays as the base and popping can only
     * remove the create view above it.
     */
    private fun showBookmarkList() {
        val bookmarksListFragment = UserBookmarksListFragment.newInstance(
            userBookmarkViewModel.bookType,
            null,
            userBookmarkViewModel.currentPosition,
            userBookmarkViewModel.totalCharCount,
            userBookmarkViewModel.settings
        )
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, bookmarksListFragment)
            .commit()
        animateFab(true)
    }

    /**
     * replace with addToBackStack lets popBackStackImmediate restore the list; the header switches
     * to the set-bookmark title and the button is hidden.
     */
    fun showCreateBookmarkView(openNewBookmarkViewRequest: OpenNewBookmarkViewRequest) {
        val userBookmarksCreateFragment = UserBookmarksCreateFragment.newInstance(openNewBookmarkViewRequest)
        userBookmarksCreateFragment.enterTransition = Fade()
        userBookmarksCreateFragment.exitTransition = Fade()

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, userBookmarksCreateFragment)
            .addToBackStack("UserBookmarksCreateFragment")
            .commit()

        bottomSheetHeader?.setTitleAndDescription(getString(BaseUiR.string.set_bookmark))
        navigationIconRes = EpubReaderR.drawable.ic_arrow_back_24dp_black

        userBookmarkViewModel.settings?.let { ebookSettings ->
            applyHeaderTheme(ebookSettings)
        }

        animateFab(false)
    }

    /**
     * popBackStackImmediate pops synchronously and returns true only if an entry existed; the
     * header and button are then reset for the list, and with nothing to pop the dialog closes.
     */
    fun goBack() {
        if (childFragmentManager.popBackStackImmediate()) {
            bottomSheetHeader?.setTitleAndDescription(getString(BaseUiR.string.your_bookmarks))
            navigationIconRes = BaseUiR.drawable.ic_cross_black

            userBookmarkViewModel.settings?.let { ebookSettings ->
                applyHeaderTheme(ebookSettings)
            }

            animateFab(true)
        } else {
            dismiss()
        }
    }

    fun refreshBookmarkList() {
        // The list model already holds the new bookmark; stepping back shows the list again.
        goBack()
    }

    private fun onCloseClick(view: View) {
        // scaleX is the current animated value, so only a fully grown button counts as list state.
        // For example, just after showCreateBookmarkView it is shrinking toward 0, so this steps
        // back instead of dismissing.
        if (createBookmarkButton?.scaleX == 1f) {
            dismiss()
        } else {
            goBack()
        }
    }

    /**
     * Only notifies the view model; the create view itself opens when showCreateBookmarkView
     * receives a request.
     */
    private fun onCreateClick(view: View) {
        userBookmarkViewModel.openBookmarkView()
    }

    /**
     * Clickability changes at once while the scale animates, so a hidden button stops taking taps
     * even before it has shrunk.
     */
    private fun animateFab(isFABVisible: Boolean) {
        createBookmarkButton?.also { noteView ->
            if (isFABVisible) {
                noteView.animate().scaleX(1f).scaleY(1f).start()
                noteView.isClickable = true
            } else {
                noteView.animate().scaleX(0f).scaleY(0f).start()
                noteView.isClickable = false
            }
        }
    }

    /**
     * Hands the position to the activity-scoped model, then closes the sheet so the player or
     * reader is visible.
     */
    fun onGoToBookmarkPosition(goToBookmarkPosition: GoToBookmarkPosition) {
        audioAndEpubViewModel.goToBookmarkPosition(goToBookmarkPosition)
        dismiss()
    }

    /**
     * Inverts the flag: hidden true shrinks the button and false grows it back.
     */
    fun setFabHidden(hidden: Boolean) {
        animateFab(!hidden)
    }
}
