/*
 * Shows a book's table of contents as a vertical list built from EPUB content that an
 * activity-scoped view model parses. Inputs arrive as fragment arguments written by
 * createArguments and are read in onCreate. onViewCreated sets up the list and then starts two
 * collectors tied to the view lifecycle. One installs a NavPointAdapter when the table of contents
 * has nav points, or a NavigationAdapter otherwise, and scrolls to the current entry. The other
 * passes each new pagination result to whichever adapter is installed. Row clicks go to a Listener
 * found on the parent fragment or host context, and after detach they go to a no-op listener.
 */
package com.teltelix.epub.reader

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltelix.epub.epubparser.EpubParserViewModel
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.NavPoint
import com.teltelix.epub.parser.model.NavigationListElement
import com.teltelix.epub.reader.databinding.RdFragmentTableOfContentBinding
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.ReaderSettings
import config.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import fragmentutil.autoCleared
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.reader.BookParseResult
import app.storage.BackgroundColorProvider
import app.storage.EncryptedEpubReader
import timber.log.Timber
import app.reader.ui.SeparatorDecoration

/**
 * Receives row clicks from both adapter types and supplies a background colour through
 * BackgroundColorProvider.
 */
@AndroidEntryPoint
open class TableOfContentFragment : Hilt_TableOfContentFragment(), NavPointAdapter.NavPointListener, NavigationAdapter.NavigationListener, BackgroundColorProvider {

    /**
     * Implemented by the parent fragment or host activity to receive the entry the user picked.
     */
    interface Listener {
        fun onTocElementSelected(element: NavigationListElement)
        fun onNavPointSelected(point: NavPoint)

        /**
         * Read on each bind and passed to both content loaders; the detached no-op listener
         * returns null.
         */
        val highlightStyle: EncryptedEpubReader?
    }

    /**
     * Stays null when neither parent nor context implements Listener; every call uses ?. so clicks
     * are then dropped.
     */
    private var listener: Listener? = null
    /**
     * This field and the three below are null if their argument key is absent.
     */
    private var bookSettings: EpubBookSettings? = null
    private var bookPosition: BookPosition? = null
    private var readerSettings: ReaderSettings? = null
    private var epubInput: EpubInput? = null

    /**
     * Scoped to the activity, so parse and pagination results outlive this fragment's view and are
     * shared with the activity's other fragments.
     */
    private val viewModel by activityViewModels<EpubParserViewModel>()

    /**
     * Assigned in onViewCreated; both collectors read it only after that point.
     */
    private var binding: RdFragmentTableOfContentBinding by autoCleared()
    /**
     * Receives callbacks after onDetach so that a host that is gone is no longer called.
     */
    private val emptyListener: Listener = object : Listener {
        override fun onTocElementSelected(element: NavigationListElement) = Unit
        override fun onNavPointSelected(point: NavPoint) = Unit

        override val highlightStyle: EncryptedEpubReader?
            get() = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first, so a hosting fragment wins over the activity; if
        // neither matches, listener keeps its current value.
        when {
            parentFragment is Listener -> listener = parentFragment as Listener
            context is Listener -> listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set; newInstance always sets them.
        bookSettings = requireArguments().getParcelable(EpubBookSettings.TAG)
        bookPosition = requireArguments().getParcelable(BookPosition.TAG)
        readerSettings = requireArguments().getParcelable(ReaderSettings.TAG)
        epubInput = requireArguments().getParcelable(EpubInput.TAG)
    }

    /**
     * Inflated without a parent; the root is bound again in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = RdFragmentTableOfContentBinding.inflate(inflater).root

    override fun onDetach() {
        super.onDetach()
        listener = emptyListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RdFragmentTableOfContentBinding.bind(view)

        // The result (10 with reduced motion, Int.MAX_VALUE otherwise) is passed on to the
        // separator decoration.
        val overScrollEnabled = configureOverScroll(binding.list)
        // Pads the left, right and bottom of the list by the status and navigation bar insets so
        // rows are not drawn under the system bars.
        binding.list.applyInsetter {
            type(statusBars = true, navigationBars = true) { padding(left = true, right = true, bottom = true) }
        }
        binding.list.addItemDecoration(SeparatorDecoration(null, 1, 0, Color.LTGRAY, false, overScrollEnabled))
        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The parse collector installs the adapter; until it does, the pagination observer finds
        // no adapter and skips updates.
        parseEpub()
        observePaginationResultChanges()
    }

    /**
     * Turns overscroll off only under the reduced-motion flag; otherwise the list's overscroll
     * mode is left unchanged.
     */
    private fun configureOverScroll(listView: RecyclerView): Int =
        if (FeatureFlags.isReducedMotionEnabled()) {
            listView.overScrollMode = View.OVER_SCROLL_NEVER
            10
        } else {
            Int.MAX_VALUE
        }

    // Subclasses scroll the list themselves when reduced motion is enabled.
    protected open fun onScrollToPosition(position: Int) {
    }

    /**
     * Acts only while a NavigationAdapter is installed and ignores clicks on NavPointAdapter rows.
     */
    override fun onElementClicked(view: View, position: Int) {
        val adapter = binding.list.adapter
        if (adapter is NavigationAdapter) {
            val element = adapter.getElement(position)
            listener?.onTocElementSelected(element)
        }
    }

    override fun onItemClicked(view: View, position: Int) {
        val adapter = binding.list.adapter
        // Ignores RecyclerView.NO_POSITION (-1) and any position at or past navPointCount; with a
        // count of 5, only positions 0 to 4 are dispatched.
        if (adapter is NavPointAdapter && position != RecyclerView.NO_POSITION) {
            if (position < adapter.navPointCount) {
                val point = adapter.getNavPoint(position)
                listener?.onNavPointSelected(point)
            }
        }
    }

    private fun scrollTo(position: Int) {
        // With reduced motion on, the base class never scrolls and leaves it to the subclass hook.
        if (FeatureFlags.isReducedMotionEnabled()) onScrollToPosition(position)
        else binding.list.scrollToPosition(position)
    }

    private fun parseEpub() {
        // Cancelled when the view is destroyed; collectLatest abandons handling of an older result
        // when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.parseContent(epubInput)
                .collectLatest { epubParserResult ->
                    when (epubParserResult) {
                        is BookParseResult.Success -> bindList(epubParserResult.epubContent)
                        is BookParseResult.Loading -> Timber.d("EpubParserResult: loading")
                        is BookParseResult.Failed -> Timber.w("EpubParserResult: Failed")
                        else -> Unit
                    }
                }
        }
    }

    private fun bindList(epubContent: EpubContent) {
        val highlightStyle = listener?.highlightStyle
        // The result can be null, which sends binding to the navigation-list branch below.
        val toc = epubContent.loadTableOfContent(highlightStyle)
        // getInt returns 0 for either key when it was not supplied.
        val rowLayout = requireArguments().getInt(EXTRA_ROW_LAYOUT)
        val maxItemPageCount = requireArguments().getInt(EXTRA_PAGE_COUNT)
        // A snapshot taken at bind time; later changes reach the adapter through
        // observePaginationResultChanges.
        val currentPaginationResult = viewModel.result.value

        when {
            // Covers both a null table of contents and one without nav points; if the navigation
            // list is also null, no adapter is set and the list stays empty.
            toc?.navPoints == null -> {
                val navList = epubContent.loadNavigationList(highlightStyle, currentPaginationResult, epubContent)
                if (navList != null) {
                    val adapter = NavigationAdapter(context, navList, currentPaginationResult, this, bookSettings, maxItemPageCount, rowLayout, bookPosition, epubContent)
                    binding.list.adapter = adapter
                    // The scroll index comes from the adapter here, but from the table of contents
                    // in the other branch.
                    scrollTo(adapter.findCurrentIndex(bookPosition, epubContent))
                }
            }

            else -> {
                val adapter = NavPointAdapter(context, toc.navPoints, currentPaginationResult, this, bookSettings, maxItemPageCount, rowLayout, bookPosition, epubContent, readerSettings)
                binding.list.adapter = adapter
                scrollTo(toc.findCurrentIndex(currentPaginationResult, bookPosition, epubContent))
            }
        }
    }

    private fun observePaginationResultChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Results that arrive before an adapter exists are dropped; bindList reads the current
            // value itself, so it still sees the latest one.
            viewModel.result.collectLatest {
                val adapter = binding.list.adapter
                if (adapter is NavPointAdapter) {
                    // NavPointAdapter also receives the fixed book position from the arguments;
                    // NavigationAdapter gets only the new result.
                    adapter.updateBookPosition(bookPosition, it)
                } else if (adapter is NavigationAdapter) {
                    adapter.updatePagination(it)
                }
            }
        }
    }

    override fun getTransparentColor(context: Context): Int? {
        // Always returns a colour even though the return type allows null.
        return ContextCompat.getColor(context, android.R.color.transparent)
    }

    companion object {

        /**
         * Bundle keys for the two integer arguments, read back in bindList.
         */
        private const val EXTRA_PAGE_COUNT: String = "EXTRA_PAGE_COUNT"
        private const val EXTRA_ROW_LAYOUT: String = "EXTRA_ROW_LAYOUT"

        /**
         * Lets Java callers use TableOfContentFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(
            epubInput: EpubInput,
            settings: EpubBookSettings,
            bookPosition: BookPosition,
            maxItemPageCount: Int,
            readerSettings: ReaderSettings,
            rowLayout: Int,
        ): TableOfContentFragment {
            val fragment = TableOfContentFragment()
            // Passing values in the arguments bundle lets the system restore them when it
            // recreates the fragment.
            fragment.arguments = createArguments(epubInput, settings, bookPosition, maxItemPageCount, readerSettings, rowLayout)
            return fragment
        }

        /**
         * Public so callers can build the same bundle without creating the fragment; each key must
         * match the reads in onCreate and bindList.
         */
        fun createArguments(
            epubInput: EpubInput,
            settings: EpubBookSettings,
            bookPosition: BookPosition,
            maxItemPageCount: Int,
            readerSettings: ReaderSettings,
            rowLayout: Int
        ) = Bundle().apply {
            putParcelable(EpubInput.TAG, epubInput)
            putParcelable(EpubBookSettings.TAG, settings)
            putParcelable(BookPosition.TAG, bookPosition)
            putParcelable(ReaderSettings.TAG, readerSettings)
            putInt(EXTRA_PAGE_COUNT, maxItemPageCount)
            putInt(EXTRA_ROW_LAYOUT, rowLayout)
        }
    }
}
