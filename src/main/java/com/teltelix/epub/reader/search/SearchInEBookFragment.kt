/*
 * Shows a search screen for a single book. The book input and color settings come from the
 * fragment arguments. The book is parsed through the activity-scoped parser view model, and each
 * successful parse binds a results adapter that this fragment's search view model then feeds.
 * Typing in the search field pushes a trimmed, lowercased query, and the states that come back
 * update the adapter and switch the screen between hint, summary and results. Tapping a match
 * either hands it to the listener resolved in onAttach and pops the reader's back stack, or passes
 * it to the parent fragment and dismisses a hosting dialog. The listener is set in onAttach and
 * cleared in onDetach.
 */
package com.teltelix.epub.reader.search

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imaging.DrawableUtils
import app.imaging.MenuTinter
import app.reader.BookParseResult
import app.reader.ui.DividerDecoration
import app.reader.ui.KeyboardUtils
import app.reader.ui.PagingScrollListener
import app.reader.ui.ToolbarUtils
import app.storage.BackgroundColorProvider
import com.teltelix.epub.epubparser.EpubParserViewModel
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.ToolbarMarginArgs
import com.teltelix.epub.reader.databinding.RdActivitySearchInsideBookBinding
import com.teltelix.epub.reader.launcher.BackStackHandler
import com.teltelix.epub.reader.model.ColorSchemeItem
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.ReaderSettings
import com.teltelix.epub.reader.search.data.StTagSearchMatch
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import fragmentutil.autoCleared
import config.FeatureFlags
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import java.util.Locale

/**
 * The fragment is its own adapter click callback and paging callback, so both the results adapter
 * and the scroll listener call back into this instance.
 */
@AndroidEntryPoint
class SearchInEBookFragment
    : Hilt_SearchInEBookFragment(),
    BackgroundColorProvider,
    SearchResultsAdapter.OnMatchClickListener,
    PagingScrollListener.PagingCallback {
    // Receives the chosen match. onAttach looks it up on the parent fragment, the host context, or
    // the reader fragment found by tag.
    interface OnSearchMatchListener {
        fun onSearchMatchSelected(match: StTagSearchMatch?)
    }

    // This is assigned in onViewCreated, not in onCreateView, and every setup helper reads it, so
    // those helpers must run after that assignment.
    private var binding: RdActivitySearchInsideBookBinding by autoCleared()
    // When this is null, onMatchClick uses the parent-fragment path instead of the listener path.
    private var resultListener: OnSearchMatchListener? = null
    private var settings: EpubBookSettings? = null
    // This holds the initial query from the arguments. It is empty when none was passed, and then
    // the search field starts blank.
    private var searchQuery = ""
    // activityViewModels shares the parser with the host activity, while viewModels scopes the
    // search state to this fragment alone.
    private val epubParserViewModel: EpubParserViewModel by activityViewModels()
    private val searchInBookViewModel: SearchInBookViewModel by viewModels()

    // Resolution order is parent fragment, then host context, otherwise the current value is kept.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        resultListener = if (parentFragment is OnSearchMatchListener) {
            parentFragment as OnSearchMatchListener
        } else if (context is OnSearchMatchListener) {
            context
        } else {
            resultListener
        }
        if (resultListener == null) {
            // The tagged reader fragment is accepted only if it is also a BackStackHandler. That
            // lets the toolbar back arrow call navigateBack on the same object.
            parentFragmentManager.findFragmentByTag("TELTELIX_EPUB_READER_FRAGMENT_TAG")?.let { fragment ->
                if (fragment is OnSearchMatchListener && fragment is BackStackHandler) {
                    resultListener = fragment
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Settings may be absent. The color helpers then fall back to the pink_50 resource color.
        settings = requireArguments().getParcelable(EpubBookSettings.TAG)
        val extras = requireArguments()
        // getString with a default returns "" when the key is missing or holds null.
        searchQuery = extras.getString("EXTRA_SEARCH_QUERY", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RdActivitySearchInsideBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        resultListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and toolbar are set up before the search view, and parsing starts last, so
        // results bind into a list that already has its layout manager.
        binding = RdActivitySearchInsideBookBinding.bind(view)

        setupRecyclerView()
        setupToolbar()
        setupSearchView(binding.searchView, settings?.colorScheme)
        applyReaderSettings()
        val readerSettings: ReaderSettings? = requireArguments().getParcelable(ReaderSettings.TAG)
        val epubInput = requireArguments().getParcelable<EpubInput>(EpubInput.TAG)
        // Without an EpubInput no parsing starts, and the list never receives an adapter.
        epubInput?.let { startParsingEpub(binding, it, settings, readerSettings) }
    }

    private fun setupSearchView(searchView: SearchView?, colorScheme: ColorSchemeItem?) {
        searchView?.let { view ->
            val color = if (colorScheme == null) {
                ContextCompat.getColor(view.context, R.color.pink_50)
            } else {
                // backgroundColor must be a string that Color.parseColor accepts, such as #RRGGBB.
                Color.parseColor(colorScheme.backgroundColor)
            }

            val editText = view.findViewById<AutoCompleteTextView>(R.id.search_src_text)
            editText?.let { it ->
                it.setTextColor(color)
                // The hint uses the same color at alpha 178 of 255, roughly 70% opacity.
                it.setHintTextColor(ColorUtils.setAlphaComponent(color, 178))
            }

            // The cursor resource is swapped by reflection only below API 30 and only when a
            // scheme exists. Any exception is logged, and the default cursor stays.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && colorScheme != null) {
                // Swap the cursor drawable through the private TextView field
                try {
                    val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    field.isAccessible = true
                    editText?.let { it -> field[editText] = R.drawable.rd_search_in_book_cursor }
                } catch (throwable: Exception) {
                    Timber.d(throwable)
                }
            }

            // These settings keep the field permanently expanded without a submit button.
            view.setSubmitButtonEnabled(false)
            view.isIconified = false
            view.setIconifiedByDefault(false)
            view.queryHint = getString(R.string.epub_reader_search_in_book_placeholder)
            view.layoutParams?.let { it.width = ViewGroup.LayoutParams.MATCH_PARENT }

            // Setting the icon to zero size as well as GONE removes any space it would take in the
            // layout.
            val doneIcon = view.findViewById<ImageView>(R.id.search_mag_icon)
            doneIcon?.let {
                it.visibility = (View.GONE)
                it.layoutParams = LinearLayout.LayoutParams(0, 0)
            }

            val closeButton = view.findViewById<ImageView?>(R.id.search_close_btn)
            closeButton?.imageTintList = ColorStateList.valueOf(color)

            view.setOnSearchClickListener {
                val query = view.query.toString()
                search(query)
            }
            view.setOnCloseListener {
                false
            }
            // Both callbacks return false, so SearchView keeps its default handling.
            view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Characters up to and including space are trimmed from both ends before
                    // lowercasing, so "  Dune " becomes "dune". Submit passes the query untrimmed
                    // and in its original case.
                    val str = newText.trim { it <= ' ' }
                    search(str.lowercase(Locale.getDefault()))
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    search(query)
                    return false
                }
            })
            if (searchQuery.isNotEmpty()) {
                // setQuery with submit false still updates the text, which fires onQueryTextChange
                // and starts a search for the preset query.
                view.setQuery(searchQuery, false)
            }
        }
    }

    private fun applyReaderSettings() {
        // tintTextViews is an EpubBookSettings member here. Nothing is tinted when settings are
        // null.
        settings?.apply {
            tintTextViews(
                binding.resultHint,
                binding.resultSummary
            )
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.list.run {
            this.layoutManager = layoutManager
            // Scroll state changes reach this fragment through the PagingCallback it implements.
            // The onScrolled override only delegates to the superclass.
            addOnScrollListener(object : PagingScrollListener(this@SearchInEBookFragment) {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

        // Inset padding is applied only when the new reader UI flag is off.
        if (!FeatureFlags.isNewReaderUiEnabled()) {
            binding.list.applyInsetter { type(statusBars = true, navigationBars = true) { padding(left = true, right = true, bottom = true) } }
        }
        val decoration = DividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.rd_recyclerview_divider),
            0
        )
        binding.list.addItemDecoration(decoration)
    }

    // Without settings, the back arrow and menu icons get pink_50. With settings, the icons get
    // the surface color and the root background and progress bar are styled. With the new UI off,
    // the title and reader colors are applied too.
    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbarActionbar
        val settings = this.settings
        val backArrowDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_24dp_black)

        if (settings == null) {
            val surfaceColor = ContextCompat.getColor(requireContext(), R.color.pink_50)
            val navigationIcon = DrawableUtils.tintDrawableMutated(backArrowDrawable, surfaceColor)
            toolbar.navigationIcon = navigationIcon
            MenuTinter.tintMenuIcons(toolbar.menu, surfaceColor)
        } else {
            settings.let {
                MenuTinter.tintMenuIcons(toolbar.menu, it.getSurfaceColor(context))
                DrawableUtils.tintDrawableMutated(
                    backArrowDrawable,
                    it.getSurfaceColor(context)
                )
                toolbar.navigationIcon = backArrowDrawable
                if (!FeatureFlags.isNewReaderUiEnabled()) {
                    toolbar.setTitle(R.string.epub_reader_edit_note_title)
                    ToolbarUtils.applyReaderColors(context, it, toolbar, null)
                }
                it.setBackgroundIfNotNull(binding.root)
                it.tintProgressBar(binding.progressBar)
            }
        }
        // If the listener is also a BackStackHandler, the keyboard is hidden and navigation goes
        // back. Otherwise a hosting DialogFragment is dismissed, and nothing happens when the
        // parent is not a dialog.
        toolbar.setNavigationOnClickListener { v ->
            resultListener.let {
                if (it is BackStackHandler) {
                    KeyboardUtils.toggleKeyboard(context, v, false)
                    it.navigateBack()
                } else {
                    (parentFragment as? DialogFragment)?.dismiss()
                }
            }
        }
        if (!FeatureFlags.isNewReaderUiEnabled()) {
            binding.list.applyInsetter { type(statusBars = true, navigationBars = true) { padding(left = true, right = true, bottom = true) } }
            // Top inset padding is added only when the fragment is not hosted inside a
            // DialogFragment.
            if (parentFragment !is DialogFragment) {
                toolbar.applyInsetter { type(statusBars = true, navigationBars = true) { padding(left = true, top = true, right = true) } }
            } else {
                toolbar.applyInsetter { type(statusBars = true, navigationBars = true) { padding(left = true, right = true) } }
            }
        }
    }

    // This only forwards the query. Results arrive through the LiveData observed in
    // bindSearchResults.
    private fun search(query: String) {
        searchInBookViewModel.setSearchQuery(query)
    }

    // This runs on each Success emission. Each call builds a new adapter and registers a new
    // observer tied to viewLifecycleOwner.
    private fun bindSearchResults(
        binding: RdActivitySearchInsideBookBinding,
        contents: EpubContent,
        settings: EpubBookSettings?,
        readerSettings: ReaderSettings?
    ) {
        val adapter = SearchResultsAdapter(requireContext(), this, settings, readerSettings, contents)
        binding.list.adapter = adapter
        // If the new adapter already has items, the initial hint is hidden.
        if (adapter.itemCount > 0) {
            binding.resultHint.visibility = GONE
        }

        searchInBookViewModel.observeSearchResults(contents)
            .observe(viewLifecycleOwner) { searchInEBookUIEvent: SearchInBookState ->
                handleUiEvent(binding, adapter, searchInEBookUIEvent)
            }
    }

    // The adapter gets every state, including null, before the views change. An empty range result
    // shows the summary with the query. An empty full result shows the no-results hint; for
    // example, "dune" gives epub_reader_search_no_results formatted with "dune". A non-empty
    // result of either kind shows the list, and loading shows the hint.
    private fun handleUiEvent(
        binding: RdActivitySearchInsideBookBinding,
        adapter: SearchResultsAdapter,
        event: SearchInBookState?
    ) {
        adapter.updateMatches(event)
        if (event is SearchInBookState.RangeResultsState) {
            if (event.bookMatchList.isEmpty()) {
                showResultsSummary(binding, event.query)
            } else {
                showResults(binding)
            }
        } else if (event is SearchInBookState.ResultsState) {
            if (event.bookMatchList.isEmpty()) {
                showNoResults(binding, event.query)
            } else {
                showResults(binding)
            }
        } else if (event is SearchInBookState.LoadingState) {
            showHint(binding)
        }
    }

    // This clears and hides both the summary and the hint so only the list remains visible.
    private fun showResults(binding: RdActivitySearchInsideBookBinding) {
        binding.resultSummary.text = ""
        binding.summaryContainer.visibility = GONE
        binding.resultHint.visibility = GONE
    }

    private fun showHint(binding: RdActivitySearchInsideBookBinding) {
        binding.resultHint.text = getString(R.string.epub_reader_search_hint)
        binding.resultHint.visibility = VISIBLE
        binding.resultSummary.text = ""
        binding.summaryContainer.visibility = GONE
    }

    // The query is inserted into the no-results string as a format argument.
    private fun showNoResults(binding: RdActivitySearchInsideBookBinding, query: String) {
        binding.resultHint.text =
            getString(R.string.epub_reader_search_no_results, query)
        binding.resultHint.visibility = VISIBLE
        binding.resultSummary.text = ""
        binding.summaryContainer.visibility = GONE
    }

    // The summary container is shown and the hint hidden. The summary text is whatever string the
    // caller passes.
    private fun showResultsSummary(binding: RdActivitySearchInsideBookBinding, summary: String?) {
        binding.resultSummary.text = summary
        binding.summaryContainer.visibility = VISIBLE
        binding.resultHint.visibility = GONE
    }

    // Returns the settings' primary color, or null when no settings were passed.
    override fun getTransparentColor(context: Context): Int? {
        return settings?.getPrimaryColor(context)
    }

    // The row position is mapped to a match through the current adapter. A null match does nothing
    // on either path.
    override fun onMatchClick(rowPosition: Int) {
        val adapter = binding.list.adapter as SearchResultsAdapter
        val match = adapter.getMatch(rowPosition)
        val resultListener = resultListener
        if (match != null && resultListener != null) {
            KeyboardUtils.toggleKeyboard(context, binding.searchView, false)

            // Set search result
            resultListener.onSearchMatchSelected(match)

            // Clear the back stack of the reader fragment's manager
            parentFragmentManager.findFragmentByTag("TELTELIX_EPUB_READER_FRAGMENT_TAG")
                ?.let { fragment ->
                    val count = fragment.parentFragmentManager.backStackEntryCount
                    // The count is read once before popping, and each call queues one asynchronous
                    // pop, so three entries give three pops.
                    for (i in 0 until count) {
                        fragment.parentFragmentManager.popBackStack()
                    }
                }
        } else if (match != null) {
            // With no listener, the match goes to the parent if it implements SearchMatchListener,
            // and then a hosting dialog is dismissed.
            if (parentFragment is SearchMatchListener) {
                (parentFragment as SearchMatchListener).onMatch(match)
            }
            (parentFragment as? DialogFragment)?.dismiss()
        }
    }

    override fun onReachedEnd() {}

    // Any drag or settling scroll hides the keyboard. Returning to idle leaves it as it is.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            KeyboardUtils.toggleKeyboard(context, recyclerView, false)
        }
    }

    private fun startParsingEpub(
        binding: RdActivitySearchInsideBookBinding,
        epubInput: EpubInput,
        settings: EpubBookSettings?,
        readerSettings: ReaderSettings?
    ) {
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED.
        // collectLatest cancels the block for an older result when a newer one arrives. Loading
        // and Failed results are only logged.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            epubParserViewModel.parseContent(epubInput)
                .collectLatest { content ->
                    if (content is BookParseResult.Loading) {
                        Timber.d("loading")
                    } else if (content is BookParseResult.Success) {
                        bindSearchResults(binding, content.epubContent, settings, readerSettings)
                    } else if (content is BookParseResult.Failed) {
                        Timber.d(content.failedReason)
                    }
                }
        }
    }

    companion object {
        private val TAG: String = SearchInEBookFragment::class.java.name

        /**
         * The argument keys must match those read in onCreate and onViewCreated. Null inputs are
         * stored as null, and the toolbar top margin is written through ToolbarMarginArgs.
         */
        @JvmStatic
        fun newInstance(
            epubInput: EpubInput?,
            settings: EpubBookSettings?,
            searchQuery: String?,
            toolbarMarginTop: Int,
            readerSettings: ReaderSettings?,
            isInAudioPlayer: Boolean = false
        ): SearchInEBookFragment {
            return SearchInEBookFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EpubInput.TAG, epubInput)
                    putParcelable(ReaderSettings.TAG, readerSettings)
                    putParcelable(EpubBookSettings.TAG, settings)
                    putString("EXTRA_SEARCH_QUERY", searchQuery)
                    putBoolean("EXTRA_IS_IN_AUDIO_PLAYER", isInAudioPlayer)
                    ToolbarMarginArgs.putToolbarTopMargin(this, toolbarMarginTop)
                }
            }
        }
    }
}
