/*
 * Shows the reader's navigation screen: a toolbar with back and search actions over a layout that
 * subclasses may choose, and it relays selections from the table-of-contents, notes and search
 * screens to whichever host implements NavigationCallbacks. All of its state comes from the
 * argument bundle that newInstance fills and onCreate reads back under the same keys. onAttach
 * finds the back-stack handler and the callbacks, and onDetach clears them so no events reach a
 * detached host. While the view is built, the toolbar is set up and an EPUB parse runs through the
 * activity-scoped view model, and each successful result recolours the menu icons.
 */
package com.teltelix.epub.reader

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.teltelix.epub.epubparser.EpubParserViewModel
import com.teltelix.epub.parser.model.NavPoint
import com.teltelix.epub.parser.model.NavigationListElement
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.Note
import com.teltelix.epub.reader.model.ReaderSettings
import com.teltelix.epub.reader.search.SearchInEBookFragment
import com.teltelix.epub.reader.search.data.StTagSearchMatch
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import config.FeatureFlags
import app.imaging.MenuTinter
import app.imaging.DrawableUtils
import kotlinx.coroutines.launch
import com.teltelix.epub.reader.launcher.BackStackHandler
import app.reader.BookParseResult
import app.storage.EncryptedEpubReader
import app.storage.FileStorage
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
open class NavigationFragment : Hilt_NavigationFragment(), TableOfContentFragment.Listener, NotesFragment.NotesListener,
    SearchInEBookFragment.OnSearchMatchListener {
    @Inject
    lateinit var epubDecryption: FileStorage
    /**
     * Stays null when the arguments hold no list under Note.TAG, because newInstance only stores a
     * non-null list.
     */
    private var notes: ArrayList<Note>? = null
    /**
     * Created lazily by the highlightStyle getter and then reused for the fragment's lifetime.
     */
    private var epubArchive: EncryptedEpubReader? = null
    private var isFixedFormat = false

    protected var bookPosition: BookPosition? = null

    protected var bookSettings: EpubBookSettings? = null

    protected var readerSettings: ReaderSettings? = null

    private var navigationListener: BackStackHandler? = null

    private var callbacks: NavigationCallbacks? = null
    protected var epubInput: EpubInput? = null
    /**
     * Shared with the hosting activity, so a parse started here works on the same view model that
     * other fragments of that activity use.
     */
    private val viewModel by activityViewModels<EpubParserViewModel>()

    interface NavigationCallbacks {
        fun onTocElementSelected(element: NavigationListElement?)

        fun onNoteSelected(note: Note?)

        fun onNoteDeleted(note: Note?)

        fun onSearchMatchSelected(match: StTagSearchMatch?)

        fun onNavPointSelected(point: NavPoint?)
    }

    @LayoutRes
    open fun getLayoutId(): Int = R.layout.rd_activity_navigation_no_bookmarks

    protected open fun getToolbarTitle(): String? = getString(R.string.epub_reader_title_activity_navigation)

    private fun configureMenu(menu: Menu): Boolean {
        startParsingEpub(menu)
        return true
    }

    override fun onSearchMatchSelected(match: StTagSearchMatch?) {
        callbacks?.run { onSearchMatchSelected(match) }
    }

    /**
     * If creation throws IOException, the trace is printed and null is returned; the field stays
     * null, so the next access tries to create the reader again.
     */
    override val highlightStyle: EncryptedEpubReader?
        get() {
            if (epubArchive == null) {
                try {
                    epubArchive = EncryptedEpubReader.create(requireContext(), epubDecryption)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return epubArchive
        }

    override fun onTocElementSelected(element: NavigationListElement) {
        callbacks?.run { onTocElementSelected(element) }
    }

    override fun onNoteSelected(note: Note) {
        callbacks?.run { onNoteSelected(note) }
    }

    override fun onNoteDeleted(note: Note) {
        callbacks?.run { onNoteDeleted(note) }
    }

    override fun onNavPointSelected(point: NavPoint) {
        callbacks?.run { onNavPointSelected(point) }
    }

    /**
     * For both references the parent fragment is checked before the host context, so a parent that
     * implements an interface takes precedence. If neither implements it, the field stays null and
     * the matching events are quietly dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Navigation listener has to be injected from parent fragment or activity
        if (parentFragment is BackStackHandler) {
            navigationListener = parentFragment as BackStackHandler
        } else if (context is BackStackHandler) {
            navigationListener = context
        }
        if (parentFragment is NavigationCallbacks) {
            callbacks = parentFragment as NavigationCallbacks
        } else if (context is NavigationCallbacks) {
            callbacks = context
        }
    }

    /**
     * Keys must match those written in newInstance; a missing Parcelable reads as null, and
     * isFixedFormat is false when absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookSettings = requireArguments().getParcelable(EpubBookSettings.TAG)
        bookPosition = requireArguments().getParcelable(BookPosition.TAG)
        isFixedFormat = requireArguments().getBoolean("isFixedFormat", false)
        notes = requireArguments().getParcelableArrayList(Note.TAG)
        readerSettings = requireArguments().getParcelable(ReaderSettings.TAG)
        epubInput = requireArguments().getParcelable(EpubInput.TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(getLayoutId(), container, false)
        // With the custom toolbar enabled, no toolbar is set up here, so the menu is never
        // inflated and no parse is started from this fragment.
        if (!FeatureFlags.isCustomToolbarEnabled) {
            setupToolbar(rootView)
        }

        // Paint background color
        bookSettings?.setBackgroundIfNotNull(rootView.findViewById(R.id.main_content))
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        navigationListener = null
        callbacks = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (!FeatureFlags.isCustomToolbarEnabled) {
            // Pads the container on the left, right and bottom, while setupToolbar pads the
            // toolbar on the left, top and right, so each system-bar edge is padded once.
            view.findViewById<View>(R.id.container).applyInsetter {
                type(statusBars = true, navigationBars = true) { padding(left = true, right = true, bottom = true) }
            }
        }
    }

    private fun setupToolbar(rootView: View) {
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar_actionbar)
        val iconBack: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_24dp_black)
        // Everything below depends on bookSettings, so without it the toolbar gets no title, back
        // icon, menu or parse.
        bookSettings?.let { settings ->
            iconBack?.let { DrawableUtils.tintDrawableMutated(it, settings.getSurfaceColor(context)) }
            toolbar.title = getToolbarTitle()
            toolbar.navigationIcon = iconBack
            toolbar.setNavigationOnClickListener { v -> onNavigationClick(v) }

            toolbar.inflateMenu(R.menu.menu_navigation)

            toolbar.setOnMenuItemClickListener { item -> onMenuItemClick(item) }

            if (!FeatureFlags.isCustomToolbarEnabled) {
                toolbar.setBackgroundColor(settings.getPrimaryColor(context))
                toolbar.setTitleTextColor(settings.getBorderColor(context))
            }
            val menu = toolbar.getMenu()
            // Must follow inflateMenu, since the parse callback tints the icons of the items
            // already in this menu.
            configureMenu(menu)
            toolbar.applyInsetter {
                type(statusBars = true, navigationBars = true) { padding(left = true, top = true, right = true) }
            }
        }
    }

    private fun onNavigationClick(view: View?) {
        navigationListener?.popBackStack()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return handleMenuItem(item)
    }

    /**
     * Only the search action is handled here; any other item is passed to the superclass's
     * onOptionsItemSelected.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search_in_book) {
            openSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openSearch() {
        // The search fragment gets no third argument and a top offset equal to the status-bar
        // height in pixels; it is pushed under the tag "SearchInBookFragment" through the
        // back-stack handler, and nothing happens if no handler was attached.
        navigationListener?.addToBackStack(
            SearchInEBookFragment.newInstance(
                epubInput,
                bookSettings,
                null,
                resources.getDimensionPixelSize(R.dimen.reader_status_bar_height),
                readerSettings
            ),
            "SearchInBookFragment"
        )
    }

    private fun startParsingEpub(menu: Menu) {
        // Ink-reader builds skip the parse entirely and keep the untinted icons.
        if (!resources.getBoolean(R.bool.isInkReader)) {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed,
            // and every Success emission tints the icons again.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.parseContent(epubInput).collect {
                    if (it is BookParseResult.Success) {
                        bookSettings?.let { settings ->
                            val colorFor = settings.getSurfaceColor(context)
                            MenuTinter.tintMenuIcons(menu, colorFor)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Fills the arguments of the instance that is passed in and returns that same instance,
         * which lets subclasses reuse this setup.
         */
        fun newInstance(
            navigationFragment: NavigationFragment,
            notes: ArrayList<Note>?,
            bookSettings: EpubBookSettings?,
            bookPosition: BookPosition?,
            toolbarMarginTop: Int,
            readerSettings: ReaderSettings?,
            epubInput: EpubInput?
        ): Fragment {
            val args = Bundle()
            navigationFragment.arguments = args
            // The top margin is stored only when the flag is on and readerSettings is non-null and
            // not in ink-reader mode; otherwise toolbarMarginTop is ignored.
            if (FeatureFlags.isToolbarMarginEnabled && readerSettings != null && readerSettings.isNotInkreaderMode()) {
                ToolbarMarginArgs.putToolbarTopMargin(args, toolbarMarginTop)
            }
            args.putParcelable(BookPosition.TAG, bookPosition)
            args.putParcelable(ReaderSettings.TAG, readerSettings)
            notes?.let {
                args.putParcelableArrayList(Note.TAG, it)
            }

            args.putParcelable(EpubBookSettings.TAG, bookSettings)
            args.putParcelable(EpubInput.TAG, epubInput)

            return navigationFragment
        }
    }
}
