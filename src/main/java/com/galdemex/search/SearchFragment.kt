/*
 * Hosts a search field, a tab row and a ViewPager2 with one SearchViewPagerFragment per selectable
 * category, and all of them share this fragment's SearchViewModel. Typing trims the input, stores
 * it as searchTerm, picks the TRENDING or SEARCH tab and publishes it; the pages observe that
 * term. Result clicks come back through searchAnalyticsLiveData and are tracked with the open tab
 * index. The MotionLayout expands on focus and collapses when focus leaves an empty field; a
 * collapsed layout with no term marks the tab as EXPLORE. Bottom padding travels through the view
 * model so each page can pad its own list.
 */
package com.galdemex.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bottom.BottomInsetHandler
import app.search.model.SearchSection
import app.search3.countSelectable
import app.search3.fromIndex
import app.search3.getLabel
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import com.galdemex.navigation.bottom.BottomMenuListener
import com.galdemex.search.viewmodels.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import consumable.navigation.ConsumableNavigator
import consumable.navigation.ConsumableSelectionListener
import dagger.hilt.android.AndroidEntryPoint
import explore.ExploreTracker
import featureflags.Flags
import grit.galdemex.mod.search.R
import search2.SearchAnalyticsTracker
import search2.trackSearchClicked
import searchbinding.SearchContentBinding
import searchbinding.SearchFragmentBinding
import store.viewmodel.StoreSettings
import ui.ViewListProvider
import javax.inject.Inject

/**
 * The search tab: a search field over one result page per search category. Typing publishes the
 * term through SearchViewModel, which every page reads; an empty term shows trending searches.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), SearchMotionListener {

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var bottomMenuNavigation: BottomMenuListener

    @Inject
    lateinit var errorStateLifecycleObserver: ErrorStateLifecycleObserver

    @Inject
    lateinit var exploreTracker: ExploreTracker

    @Inject
    lateinit var firebaseRemoteConfigRepository: StoreSettings

    @Inject
    lateinit var flags: Flags

    @Inject
    lateinit var openConsumableDelegate: ConsumableNavigator

    @Inject
    lateinit var openConsumableNotifier: ConsumableSelectionListener

    @Inject
    lateinit var searchAnalytics: SearchAnalyticsTracker

    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Fed from the window insets listener in onViewCreated with the content binding.
     */
    private val insetsHelper = SearchInsetsHelper()

    /**
     * The screen name reported for analytics: trending while nothing is searched.
     */
    val mainScreenName: String
        get() = if (searchViewModel.currentTab == SearchSection.SEARCH) "search" else "trending_search"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the listener is in place
        // whenever a page opens a consumable.
        openConsumableDelegate.setConsumableSelectionListener(openConsumableNotifier)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SearchFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bindings read the same root view: the layout is inflated once in onCreateView and
        // accessed through two binding types.
        val binding = SearchFragmentBinding.bind(view)
        val content = SearchContentBinding.bind(view)
        // Registered on the view lifecycle, so each recreated view gets a fresh handler bound to
        // its new binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleHandler(binding, errorStateLifecycleObserver))

        setupPages(binding)
        setupSearchField(binding)
        // This fragment is the motion listener; onTransitionCompleted below updates the current
        // tab.
        binding.motionLayout.observeMotionLayout(viewLifecycleOwner, this)

        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            insetsHelper.updateInsets(content, insets)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // No views are padded here. The padding callback forwards the values to the view model,
        // and each page applies insetsLiveData to its list, keeping its own value for any null
        // side.
        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = object : ViewListProvider {
                override fun getViews(): List<View> = emptyList()
            },
            onPadding = { left, top, right, bottom ->
                searchViewModel.setInsets(Padding(left, top, right, bottom))
            }
        )

        // Click data posted by a page is tracked here together with the pager's current item at
        // the moment the data arrives.
        searchViewModel.searchAnalyticsLiveData.observe(viewLifecycleOwner) { data ->
            trackSearchClicked(binding.viewPager.currentItem, searchAnalytics, data, searchViewModel.searchTerm)
        }
        // Called on every view creation, so the finished-book IDs are requested again after
        // returning to the screen.
        searchViewModel.updateFinishedBookIds()
        // Publishes the current term, empty at first, so each page starts loading.
        searchViewModel.search(searchViewModel.searchTerm)
    }

    override fun onResume() {
        super.onResume()
        // Every tab except SEARCH, including EXPLORE and TRENDING, is reported as
        // "trending_search".
        searchAnalytics.trackScreenView(this, mainScreenName)
    }

    override fun onDestroyView() {
        // Pairs with the attach in onViewCreated, once for each destroyed view.
        bottomControllerInsetter.detach()
        super.onDestroyView()
    }

    private fun setupPages(binding: SearchFragmentBinding) {
        // Pages become child fragments of this fragment. SearchViewPagerFragment depends on that
        // to reach the shared SearchViewModel through requireParentFragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // countSelectable sets the page count. Each position is handed to its page, which maps
            // it back to a category with fromIndex.
            override fun getItemCount(): Int = countSelectable

            override fun createFragment(position: Int): Fragment = SearchViewPagerFragment.newInstance(position)
        }
        // Tab labels use the same index-to-category mapping as the pages, so the tab and the page
        // at one position name the same category.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = position.fromIndex().getLabel(resources)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                searchAnalytics.trackSearchTabSelected(searchViewModel.searchTerm, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            // A second tap on the open tab reloads its page.
            override fun onTabReselected(tab: TabLayout.Tab) {
                searchViewModel.triggerRefresh()
            }
        })
    }

    private fun setupSearchField(binding: SearchFragmentBinding) {
        // The saved term is restored before the text listener below is attached, so restoring it
        // publishes nothing; the search call at the end of onViewCreated does that.
        binding.searchField.setText(searchViewModel.searchTerm)
        // Example: typing " tea " stores "tea" and selects SEARCH, while clearing the field stores
        // "" and selects TRENDING. Unlike the initial call in onViewCreated, these calls pass
        // startWithDelay = true.
        binding.searchField.doAfterTextChanged { text ->
            val term = text?.toString()?.trim().orEmpty()
            searchViewModel.searchTerm = term
            searchViewModel.currentTab = if (term.isEmpty()) SearchSection.TRENDING else SearchSection.SEARCH
            searchViewModel.search(term, startWithDelay = true)
        }
        // Losing focus collapses the layout only when the field is empty, so a typed term keeps
        // the expanded layout.
        binding.searchField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.motionLayout.transitionToEnd()
            } else if (binding.searchField.text.isNullOrEmpty()) {
                binding.motionLayout.transitionToStart()
            }
        }
    }

    override fun onTransitionProgress(progress: Float) = Unit

    override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
        // Both conditions are needed: collapsing while a term is still in the field leaves the
        // current tab unchanged.
        if (currentId == R.id.start && searchViewModel.searchTerm.isEmpty()) {
            searchViewModel.currentTab = SearchSection.EXPLORE
        }
    }
}
