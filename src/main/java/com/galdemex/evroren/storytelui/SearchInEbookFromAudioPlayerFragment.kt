/*
 * Shows a dialog for searching an EPUB's text from the audio player and hands the chosen match
 * back to the player. onViewCreated sets up insets, the search field, keyboard handling and the
 * close button, then starts parsing the EPUB given in the navigation arguments. Each successful
 * parse builds a results adapter and observes SearchInBookViewModel for that content. Every query
 * typed goes to that view model, and each state it emits updates both the adapter and the status,
 * progress and message views. Tapping a match passes it to the activity-scoped
 * AudioAndEpubViewModel and pops this screen off the back stack.
 */
package com.galdemex.evroren.storytelui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ui.bottomsheet.getTranslucentBottomSheetDialog
import com.teltelix.epub.epubparser.EpubParserViewModel
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.search.SearchInBookState
import com.teltelix.epub.reader.search.SearchInBookViewModel
import com.teltelix.epub.reader.search.SearchResultsAdapter
import com.teltelix.epub.reader.search.data.StTagSearchMatch
import com.galdemex.evroren.AudioAndEpubViewModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import ui.binding2.SearchInEbookBinding
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.delay
import app.reader.BookParseResult
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class SearchInEbookFromAudioPlayerFragment : Hilt_SearchInEbookFromAudioPlayerFragment(),
    PaddingProvider,
    BottomNavigationAware,
    SearchResultsAdapter.OnMatchClickListener {

    private val args: SearchInEbookFromAudioPlayerFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the match chosen in onMatchClick still reaches the player after
     * this fragment is popped.
     */
    private val audioAndEpubViewModel: AudioAndEpubViewModel by activityViewModels()
    private val epubParserViewModel: EpubParserViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so search state is dropped when the dialog goes away; onMatchClick
     * reads its current results.
     */
    private val searchInBookViewModel: SearchInBookViewModel by viewModels()

    /**
     * Every query route (search click, submit, text change) ends here.
     */
    private fun performSearch(query: String) {
        searchInBookViewModel.setSearchQuery(query)
    }

    /**
     * Styles the text field inside the SearchView, looked up by its id; if the lookup finds
     * nothing, styling and focus are skipped but the listeners are still set.
     */
    private fun setupSearchView(searchView: SearchView) {
        val searchText =
            searchView.findViewById<AutoCompleteTextView>(androidx.databinding.library.baseAdapters.R.id.search_src_text)
        if (searchText != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Resources.getFont(Int) needs API 26, so older devices keep the default typeface.
                searchText.typeface = resources.getFont(R.font.galdemex_euclid_regular)
            }
            val textColor = ContextCompat.getColor(searchView.context, R.color.pink_50)
            searchText.setTextColor(textColor)
            // The hint uses the same color at 70% opacity: 255 × 0.7 = 178.5, truncated to alpha
            // 178.
            searchText.setHintTextColor(
                ColorUtils.setAlphaComponent(
                    textColor,
                    (255f * 0.7f).toInt(),
                )
            )
            searchText.requestFocus()
        }

        // Runs when the collapsed search icon is expanded, repeating the search for whatever query
        // is already in the field.
        searchView.setOnSearchClickListener {
            performSearch(searchView.query.toString())
        }

        searchView.setOnCloseListener {
            // Not intercepting, so SearchView will clear itself
            false
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                performSearch(query)
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only live typing is normalized: characters up to and including space are trimmed
                // and the text is lowercased, so "  Dog " searches "dog"; submit sends the raw
                // query.
                performSearch(newText.trim { it <= ' ' }.lowercase(Locale.getDefault()))
                return false
            }
        })
    }

    /**
     * Runs on each Success emission of the parse flow, building a new adapter and adding a new
     * observer each time.
     */
    private fun bindSearchResults(binding: SearchInEbookBinding, epubContent: EpubContent) {
        val searchResultsAdapter = SearchResultsAdapter(requireContext(), this, null, null, epubContent)
        binding.searchResults.adapter = searchResultsAdapter
        // Checked before any state is applied, so this only reflects what the adapter holds right
        // after construction.
        if (searchResultsAdapter.itemCount > 0) {
            binding.textViewNoResults.isVisible = false
        }
        // Bound to the view lifecycle, so updates stop when the view is destroyed, even though the
        // dialog itself may remain.
        searchInBookViewModel.observeSearchResults(epubContent).observe(viewLifecycleOwner) { searchResults ->
            applySearchState(binding, searchResultsAdapter, searchResults)
        }
    }

    private fun applySearchState(binding: SearchInEbookBinding, searchResultsAdapter: SearchResultsAdapter, searchResults: SearchInBookState) {
        // The adapter gets every state first; the branches below only choose which message views
        // show.
        searchResultsAdapter.updateMatches(searchResults)
        when (searchResults) {
            is SearchInBookState.RangeResultsState -> {
                // An empty list in the range state shows the progress bar with the query as status
                // text, while a non-empty one clears all messages.
                if (searchResults.bookMatchList.isEmpty()) {
                    showResults(binding, searchResults.query)
                } else {
                    hideSearchMessages(binding)
                }
            }
            is SearchInBookState.ResultsState -> {
                if (searchResults.bookMatchList.isEmpty()) {
                    showNoResults(binding, searchResults.query)
                } else {
                    hideSearchMessages(binding)
                }
            }
            is SearchInBookState.LoadingState -> {
                // While loading, the hint text is shown instead of the progress bar.
                showSearchHint(binding)
            }
        }
    }

    /**
     * Each of these four helpers sets all three message views, so whichever ran last fully
     * determines what is on screen.
     */
    private fun hideSearchMessages(binding: SearchInEbookBinding) {
        binding.apply {
            statusMessage.text = ""
            progress.isVisible = false
            textViewNoResults.isVisible = false
        }
    }

    private fun showSearchHint(binding: SearchInEbookBinding) {
        binding.textViewNoResults.text = getString(com.teltelix.epub.reader.R.string.epub_reader_search_hint)
        binding.textViewNoResults.isVisible = true
        binding.statusMessage.text = ""
        binding.progress.isVisible = false
    }

    private fun showNoResults(binding: SearchInEbookBinding, searchQuery: String) {
        binding.textViewNoResults.text =
            getString(com.teltelix.epub.reader.R.string.epub_reader_search_no_results, searchQuery)
        binding.textViewNoResults.isVisible = true
        binding.statusMessage.text = ""
        binding.progress.isVisible = false
    }

    private fun showResults(binding: SearchInEbookBinding, progressMessage: String) {
        // Leaves the no-results text unchanged but hidden, so it reappears as it was if a later
        // helper only toggles visibility.
        binding.statusMessage.text = progressMessage
        binding.progress.isVisible = true
        binding.textViewNoResults.isVisible = false
    }

    private fun startParsingEpub(binding: SearchInEbookBinding, epubInput: EpubInput) {
        // Collection pauses while the view is below STARTED; Loading, BookChanged and Failed only
        // log or do nothing, so the UI keeps its last state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            epubParserViewModel.parseContent(epubInput).collect {
                when (it) {
                    is BookParseResult.Loading -> Timber.d("loading")
                    is BookParseResult.BookChanged -> Unit
                    is BookParseResult.Failed -> {
                        Timber.d(it.failedReason)
                    }
                    is BookParseResult.Success -> {
                        bindSearchResults(binding, it.epubContent)
                    }
                }
            }
        }
    }

    override fun onMatchClick(position: Int) {
        // Only a final ResultsState is acted on; taps during the range state are ignored. The
        // position indexes bookMatchList directly, so the adapter order must match that list.
        val results = searchInBookViewModel.results?.value
        if (results is SearchInBookState.ResultsState) {
            audioAndEpubViewModel.onSearchMatchSelected(results.bookMatchList[position] as StTagSearchMatch)
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so that the theme applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.EvroRenBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getTranslucentBottomSheetDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is not kept; onViewCreated binds the same view again.
        return SearchInEbookBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SearchInEbookBinding.bind(view)

        // The app bar is padded clear of the status and navigation bars; the list is padded only
        // at the bottom, above the navigation bar.
        binding.appbar.applyInsetter {
            type(statusBars = true, navigationBars = true) { padding(left = true, right = true) }
        }
        binding.searchResults.applyInsetter {
            type(navigationBars = true) { padding(bottom = true) }
        }

        binding.searchResults.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )

        val searchView = binding.searchView
        setupSearchView(searchView)

        val epubInput = args.epubInput
        // Parsing starts after the search view is wired, so a successful parse finds the listeners
        // already in place.
        startParsingEpub(binding, epubInput)

        // Used below both to open the keyboard on first show and to hide it when the list scrolls.
        val insetsController = WindowInsetsControllerCompat(requireActivity().window, binding.searchView)

        ViewCompat.setOnApplyWindowInsetsListener(binding.textViewNoResults) { _, insets ->
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val keyboardHeight = keyboardInsets.bottom
            val appbarHeight = binding.appbar.height
            val searchHeight = binding.searchLayout.height

            // Moves the message up to the middle of the visible space above the keyboard. For
            // example, searchHeight 2000, appbarHeight 200, status bar 80 and keyboard 800 give
            // −((2000 − 200 − 80 − 800) / 2) = −460; with no keyboard it is 0.
            val keyboardPosition = if (keyboardHeight > 0) {
                // Share the remaining empty (code (searchHeight - appbarHeight)) - the system insets the search text form the appbar - the keyboard height
                // So the center of empty space is actually above the keyboard
                - ((searchHeight - appbarHeight - systemInsets.top - keyboardHeight) / 2)
            } else 0

            binding.textViewNoResults.animate().translationY(keyboardPosition.toFloat())
            // Insets are returned unconsumed so other views still receive them.
            insets
        }

        // On recreation savedInstanceState is non-null, so the keyboard is not forced open again.
        if (savedInstanceState == null) {
            // Only on first opening
            lifecycleScope.launchWhenCreated {
                // A short wait before requesting the keyboard, giving the dialog and its focused
                // field time to attach first.
                delay(100)
                insetsController.show(WindowInsetsCompat.Type.ime())
            }
        }
        binding.searchResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any drag or settling fling hides the keyboard so more results are visible.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    insetsController.hide(WindowInsetsCompat.Type.ime())
                }
            }
        })

        val searchTextView =
            binding.searchView.findViewById<AutoCompleteTextView>(androidx.databinding.library.baseAdapters.R.id.search_src_text)
        binding.closeButton.setOnClickListener {
            // A first tap with text present only clears the query, and clearing it triggers
            // onQueryTextChange with an empty search. A tap with no text dismisses the dialog.
            if (searchTextView != null && searchTextView.text.isNotEmpty()) {
                searchTextView.setText("")
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
