/*
 * Shows one search category as a page inside SearchFragment. The page reads the term, filters,
 * insets, refresh requests and finished-book IDs from the parent's SearchViewModel and drives its
 * own SearchViewPagerViewModel. That view model's paging flow feeds a BookshelfAdapter placed
 * after a header adapter. Clicks convert consumables, post analytics back to the parent and
 * navigate. The page view model's result state decides which message appears above the list and
 * what tapping it does.
 */
package com.galdemex.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchAnalyticsData
import app.search.model.ResultState
import app.search3.fromIndex
import app.search3.toSearchParam
import com.galdemex.base.explore.adapters.BookshelfAdapter
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import com.galdemex.navigation.bottom.BottomMenuListener
import com.galdemex.navigation.bottom.BottomNavigationItemType
import com.galdemex.search.viewmodels.SearchViewModel
import com.galdemex.search.viewmodels.SearchViewPagerViewModel
import dagger.hilt.android.AndroidEntryPoint
import featureflags.Flags
import grit.galdemex.mod.search.R
import kotlinx.coroutines.launch
import search.SearchResultsAdapter
import javax.inject.Inject

/**
 * One search category's page: a header and the paged results of the term in SearchViewModel, or
 * trending searches while the term is empty.
 */
@AndroidEntryPoint
class SearchViewPagerFragment : Hilt_SearchViewPagerFragment(R.layout.search_view_pager_fragment) {

    @Inject
    lateinit var bottomMenuNavigation: BottomMenuListener

    @Inject
    lateinit var errorStateLifecycleObserver: ErrorStateLifecycleObserver

    @Inject
    lateinit var flags: Flags

    private val viewModel: SearchViewPagerViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so every page shares SearchFragment's instance; this page
     * must be created as a child fragment, or requireParentFragment throws.
     */
    private val searchViewModel: SearchViewModel by viewModels({ requireParentFragment() })

    /**
     * Read from the arguments on first use, so the page must be built through newInstance. If the
     * arguments exist but lack the key, getInt yields index 0.
     */
    private val category by lazy { requireArguments().getInt(ARG_TAB_INDEX).fromIndex() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val messageView = view.findViewById<TextView>(R.id.searchSomethingTextView)

        // The header learns its category once here; only showResults changes later.
        val headerAdapter = SearchResultsAdapter().also { it.category = category }
        // Only ConsumableProperties items go through convertToVelleNex. Every clicked item then
        // posts analytics to the parent, which tracks it with the open tab, and navigates with the
        // page's search label as referrer.
        val adapter = BookshelfAdapter(
            onZalvaRexClick = { it.openZalvaRex(findNavController()) },
            onClick = { deepLinkNavigator, position, id ->
                if (deepLinkNavigator is ConsumableProperties) {
                    viewModel.convertToVelleNex(deepLinkNavigator.consumableMetadata.consumable)
                }
                searchViewModel.postSearchAnalytics(
                    SearchAnalyticsData(
                        position = position,
                        resultTypeClicked = category.toSearchParam(),
                        resultName = searchViewModel.searchTerm,
                        entityId = id,
                        context = viewModel.searchLabel()
                    )
                )
                deepLinkNavigator.navigate(
                    findNavController(),
                    ExploreAnalytics(referrer = viewModel.searchLabel(), bookPosition = position, consumableId = id)
                )
            },
            isMyLibraryBookshelf = false,
            isDeltaSyncEnabled = flags.isBookshelfDeltaSync(),
        )
        // Only the refresh load toggles the bar; appending further pages leaves it hidden.
        adapter.addLoadStateListener { progressBar.isVisible = it.refresh is LoadState.Loading }
        // Coming back online reloads the page.
        viewLifecycleOwner.lifecycle.addObserver(errorStateLifecycleObserver)
        // Retry calls refresh on the paging adapter, which requests a new load of the list.
        errorStateLifecycleObserver.setRetryAction { adapter.refresh() }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Header rows come first, then the results. headerAdapter positions are its own, so item 0
        // below is the header's first row.
        recyclerView.adapter = ConcatAdapter(headerAdapter, adapter)

        // Runs for each published term, including the initial one. This category's filters are
        // updated before applySearch, and from here the list reloads only through the callback
        // handed to applySearch.
        searchViewModel.searchTermLiveData.observe(viewLifecycleOwner) { term ->
            viewModel.updateSearchFilters(searchViewModel.filterState, category)
            viewModel.applySearch(term, category) { adapter.refresh() }
            headerAdapter.showResults = viewModel.isEmptyQuery()
            headerAdapter.notifyItemChanged(0)
        }
        searchViewModel.refreshLiveData.observe(viewLifecycleOwner) { adapter.refresh() }
        // A null side keeps the list's current padding. For example, a Padding with only bottom
        // set changes just the bottom and leaves start, top and end as they were.
        searchViewModel.insetsLiveData.observe(viewLifecycleOwner) { padding ->
            recyclerView.setPaddingRelative(
                padding.start ?: recyclerView.paddingStart,
                padding.top ?: recyclerView.paddingTop,
                padding.end ?: recyclerView.paddingEnd,
                padding.bottom ?: recyclerView.paddingBottom
            )
        }

        // The three collectors run side by side. They are cancelled when the view drops below
        // STARTED and start again on return, so each flow is collected afresh.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.pagingDataFlow.collect { adapter.submitData(it) } }
                launch { searchViewModel.finishedBookIds.collect { viewModel.updateFinishedBooks(it) } }
                launch { viewModel.state.collect { showState(it, messageView) } }
            }
        }
    }

    private fun showState(state: ResultState, messageView: TextView) {
        // Listener and visibility are reset first so nothing carries over from the previous state:
        // after ERROR, a SUCCESS hides the text and drops the retry tap.
        messageView.setOnClickListener(null)
        messageView.visibility = View.VISIBLE
        when (state) {
            ResultState.SUCCESS, ResultState.TRENDING -> messageView.visibility = View.GONE
            ResultState.EMPTY -> {
                // Before the first page arrives the state is EMPTY with nothing searched yet.
                if (viewModel.isEmptyQuery()) {
                    messageView.visibility = View.GONE
                } else {
                    // With a term but no results, the text shows and has no tap action.
                    messageView.setText(R.string.search_returned_no_results)
                }
            }
            ResultState.ERROR -> {
                messageView.setText(com.galdemex.base.ui.R.string.error_update_content)
                // Tapping the error asks the shared view model to refresh, the same call made when
                // the open tab is reselected.
                messageView.setOnClickListener { searchViewModel.triggerRefresh() }
            }
            ResultState.NO_INTERNET_ERROR -> {
                // Offline, the bookshelf with its downloaded books is offered instead.
                messageView.setText(com.galdemex.base.ui.R.string.no_internet_title)
                messageView.setOnClickListener {
                    bottomMenuNavigation.onMenuItemSelected(this, BottomNavigationItemType.BOOKSHELF)
                }
            }
        }
    }

    companion object {
        private const val ARG_TAB_INDEX = "tab_index"

        /**
         * The tab index is the pager position; the category is derived from it on first read.
         */
        fun newInstance(tabIndex: Int) = SearchViewPagerFragment().apply {
            arguments = bundleOf(ARG_TAB_INDEX to tabIndex)
        }
    }
}
