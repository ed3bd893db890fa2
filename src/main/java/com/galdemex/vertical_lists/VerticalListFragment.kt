/*
 * Shows a paged list of consumables inside a MotionLayout that has a collapsing header, a
 * pull-to-refresh gesture, a filter/sort dialog, sharing, bookshelf actions and downloads. Paging
 * data flows from the view model into the adapter, and the adapter's refresh load state switches
 * the screen between its loading, error and content views, enabling or disabling the collapsing
 * transition to match. Touches on the root and on the recycler both go through one touch listener
 * that feeds the header and the refresh motion handler. A filter/sort result comes back through
 * the "sort_key" fragment result, refreshes the adapter and sets sortChanged, which makes the item
 * animator scroll to the top once. View-scoped helpers are built in onViewCreated and torn down in
 * onDestroyView.
 */
package com.galdemex.vertical_lists

import listanalytics.VerticalListAnalyticsService
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.bottom.BottomInsetHandler
import com.galdemex.base.consumable.DownloadConsumableViewModel
import com.galdemex.base.download.delegates.DownloadFragmentDelegate
import com.galdemex.base.explore.adapters.BookshelfAdapter
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.syrafen.FilterSortData
import com.galdemex.base.models.syrafen.isContentEqual
import com.galdemex.base.ui.R as BaseR
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import com.galdemex.base.util.dpToPx
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import com.galdemex.base.util.user.UserSession
import com.galdemex.base.util.ui.view.MotionLayoutSavedState
import com.galdemex.navigation.DeepLinkNavigator
import com.galdemex.navigation.NavigationBarHost
import com.galdemex.navigation.R as NavigationR
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.vertical_lists.handlers.DefaultVerticalListHeader
import com.galdemex.vertical_lists.handlers.DisableScrollLinearLayoutManager
import com.galdemex.vertical_lists.handlers.VerticalListHeader
import com.galdemex.vertical_lists.handlers.FilterVisibilityListener
import com.galdemex.vertical_lists.handlers.MotionTouchListener
import com.galdemex.vertical_lists.handlers.RefreshGestureHandler
import com.galdemex.vertical_lists.handlers.RefreshMotionHandler
import com.galdemex.vertical_lists.handlers.VerticalListHeaderBinder
import com.galdemex.vertical_lists.network.VerticalListFetcher
import com.galdemex.vertical_lists.viewmodels.VerticalListViewModel
import offline.ConnectivityListener
import dagger.hilt.android.AndroidEntryPoint
import syrafen.SyraFenBinding
import app.ui.widgets.ItemDividerDecoration
import dev.chrisbanes.insetter.applyInsetter
import tracking.source.EntryPoint
import app.downloads.dialog.ConsumableItem
import featureflags.Flags
import filtersort.SortFilterClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.helpers.nudgeProgress
import store.viewmodel.StoreSettings
import app.share.ShareMenuDestination
import app.share.ShareNavigator
import app.share.SocialShareHelper
import ui.snackbar.showSnackbar
import app.purchase.PurchaseStateListener
import timber.log.Timber
import ui.toolbar.ToolbarController
import ui.toolbar.ToolbarVisibility
import zalvarex.ZalvaRexNavigator
import zalvarex.observeBookshelfStatusChanges
import ui.ViewListProvider

/**
 * Receives filter-bar visibility and connectivity callbacks and passes both to the list view
 * model; all view wiring happens in onViewCreated.
 */
@AndroidEntryPoint
class VerticalListFragment :
    Hilt_VerticalListFragment(R.layout.vertical_list_fragment),
    PaddingProvider,
    FilterVisibilityListener,
    ConnectivityListener {

    /**
     * Assigned near the end of onViewCreated; both the download click handler and onDestroyView
     * use it, so it must be set before either of them runs.
     */
    private lateinit var downloadFragmentDelegate: DownloadFragmentDelegate

    /**
     * Given a retry action that refreshes the paging adapter and registered on the view lifecycle
     * in setupClickListeners.
     */
    @Inject
    lateinit var errorStateObserver: ErrorStateLifecycleObserver

    @Inject
    lateinit var analyticsService: VerticalListAnalyticsService

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var flags: Flags

    @Inject
    lateinit var previewMode: PreviewModePrefs

    @Inject
    lateinit var firebaseRemoteConfigRepo: StoreSettings

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var subscriptionUi: PurchaseStateListener

    // deps for share
    @Inject
    lateinit var shareDelegate: ShareNavigator

    @Inject
    lateinit var availableTargetApps: SocialShareHelper

    /**
     * Shared between the fragment result listener, which sets it, and the item animator, which
     * clears it after the first finished animation and scrolls to the top.
     */
    private var sortChanged = false
    /**
     * Activity-scoped, so toolbar visibility and the menu index are shared with the activity's
     * other fragments instead of being owned by this fragment.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    private val verticalListViewModel: VerticalListViewModel by viewModels()
    /**
     * Holds the consumable last picked for download, so the ConsumableItem given to the download
     * delegate can read it back.
     */
    private val downloadConsumableViewModel: DownloadConsumableViewModel by viewModels()

    /**
     * Handed to the header binder, which wires it to the share and filter/sort buttons on the list
     * bar.
     */
    private val sortFilterListener = object : SortFilterClickListener {

        override fun onShareClicked() {
            verticalListViewModel.onShareClicked()
        }

        override fun onFilterSortClicked() {
            // Falls back to an empty list id while the header has no value, so the click is still
            // tracked.
            val listId = verticalListViewModel.header.value?.listId ?: ""
            analyticsService.trackFilterSortClicked(listId)
            val data = verticalListViewModel.buildFilterSortData()
            // The flags tell the dialog which sections to show. With no filter options and two
            // sort options, for example, show_filters is false and show_sorting is true. The
            // chosen data comes back under "sort_key" with the same "sort_data_key".
            val args = bundleOf(
                "sort_data_key" to data,
                "show_filters" to !data.filterOptions.isEmpty(),
                "show_sorting" to !data.sortOptions.isEmpty()
            )
            findNavController().navigate(NavigationR.id.nav_graph_filter_sort_dialog, args)
        }
    }

    /**
     * Releases the bottom insetter and the download delegate's fragment link after the view is
     * gone; a new view gets fresh ones in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomControllerInsetter.detach()
        downloadFragmentDelegate.detachFragment()
    }

    override fun onVisibilityChanged(isVisible: Boolean, isUserAction: Boolean) {
        verticalListViewModel.trackFilterVisibility(analyticsService, isVisible, isUserAction)
        // The stored collapsed state is the inverse of visibility, so a visible filter bar stores
        // collapsed = false.
        verticalListViewModel.setFilterCollapsed(!isVisible)
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // Sorting follows connectivity; the sortEnabled observer in onViewCreated pushes the value
        // into adapter.isActionEnabled.
        verticalListViewModel.setSortEnabled(isConnected)
    }

    /**
     * Reads the preview-mode flag once, when the header is created, so a change later on reaches
     * only a header built for a new view.
     */
    private fun createHeaderHandler(binding: SyraFenBinding): VerticalListHeader {
        return DefaultVerticalListHeader(
            flags,
            firebaseRemoteConfigRepo,
            binding,
            previewMode.isPreviewActive(),
        ) { isFollowing, isPersonView ->
            // The header's follow button passes the following state it shows; a tap turns it over.
            verticalListViewModel.logFollowAnalytics(analyticsService, isFollowing, isPersonView)
            verticalListViewModel.followSeries(!isFollowing)
        }
    }

    /**
     * The divider drawable is inset by DIVIDER_PADDING dp on the left and right and faded to
     * DIVIDER_ALPHA on the 0–255 drawable alpha scale. If the drawable can't be loaded, no
     * decoration is added.
     */
    private fun addDivider(view: RecyclerView) {
        AppCompatResources.getDrawable(
            view.context,
            R.drawable.divider
        )?.let {
            InsetDrawable(
                it,
                DIVIDER_PADDING.dpToPx(),
                0,
                DIVIDER_PADDING.dpToPx(),
                0
            ).apply {
                alpha = DIVIDER_ALPHA
            }
        }?.let {
            val decoration = ItemDividerDecoration(it)
            view.addItemDecoration(decoration)
        }
    }

    private fun setupClickListeners(binding: SyraFenBinding, adapter: BookshelfAdapter) {
        // Both retry paths call the paging adapter's refresh, so the refresh load state goes back
        // through Loading and the state views update on their own.
        binding.layoutIssueUpdateContent.tryAgainButton.setOnClickListener { adapter.refresh() }
        errorStateObserver.setRetryAction { adapter.refresh() }
        // Added on each new view's lifecycle, so the observer tracks the current view and not a
        // destroyed one.
        viewLifecycleOwner.lifecycle.addObserver(errorStateObserver)
    }

    private fun handleDownloadConsumableItem(consumable: Consumable) {
        // Stored before the delegate starts, because the delegate reads the consumable back
        // through the ConsumableItem getters.
        downloadConsumableViewModel.consumable = consumable
        downloadFragmentDelegate.downloadConsumable(consumable)
    }

    /**
     * One listener serves the root MotionLayout and the recycler's intercept hook. Its return
     * value, whether the event is consumed, comes from the refresh handler alone.
     */
    private fun createTouchListener(
        header: VerticalListHeader,
        refreshTransition: MotionTouchListener
    ): View.OnTouchListener {
        return View.OnTouchListener { view, motionEvent ->
            if (motionEvent != null && header is DefaultVerticalListHeader) {
                header.forwardTouchEvent(motionEvent)
            }

            if (motionEvent?.action == MotionEvent.ACTION_UP && view != null) {
                // Calls performClick on ACTION_UP, as Android expects of a view with a custom
                // touch listener.
                view.performClick()
            }

            refreshTransition.onMotionTouch(motionEvent)
        }
    }

    /**
     * Transition completion goes to the refresh handler, progress is saved in the view model, and
     * the title triggers switch the toolbar between opaque and transparent.
     */
    private fun createTransitionListener(
        refreshTransition: MotionTouchListener,
        toolbarController: ToolbarController
    ): MotionLayout.TransitionListener {
        return object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                Timber.d("VerticalListFragment: onTransitionCompleted $currentId")
                refreshTransition.onTransitionCompleted(motionLayout)
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                Timber.d("VerticalListFragment: onTransitionChange $startId, $endId")
                // Saved for every transition the MotionLayout runs; onViewCreated reads it back to
                // decide whether to start collapsed.
                verticalListViewModel.scrollPosition = progress
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                Timber.d("VerticalListFragment: onTransitionStarted $startId, $endId")
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                Timber.d("VerticalListFragment: onTransitionTrigger$triggerId, $positive, $progress")
                // Only two cases act: entering the toolbar area while moving forward makes the
                // toolbar opaque, and leaving it while moving back makes it transparent. All other
                // trigger and direction pairs leave the toolbar as it is.
                when {
                    triggerId == R.id.title_entered_toolbar_area && positive -> {
                        Timber.d("Title entered the toolbar area")
                        toolbarController.setVisibility(ToolbarVisibility.OPAQUE)
                    }

                    triggerId == R.id.title_exited_toolbar_area && !positive -> {
                        Timber.d("Title exited the toolbar area")
                        toolbarController.setVisibility(ToolbarVisibility.TRANSPARENT)
                    }
                }
            }
        }
    }

    /**
     * Each callback ends with nudgeProgress on the root, so every item action gets the same
     * feedback after its own work.
     */
    private fun createAdapter(
        binding: SyraFenBinding,
    ): BookshelfAdapter {
        return BookshelfAdapter(
            onZalvaRexClick = { entity: ZalvaRexNavigator ->
                when (entity) {
                    is ConsumableProperties -> {
                        // Converted before the navigation call, so the view model already has the
                        // converted value when the next screen opens.
                        verticalListViewModel.convertToVelleNex(entity.consumableMetadata.consumable)
                        entity.openZalvaRex(findNavController())
                        binding.root.nudgeProgress()
                    }
                }
            },
            onClick = { deeplinkEntity: DeepLinkNavigator, position: Int, contentId: String ->
                when (deeplinkEntity) {
                    is ConsumableProperties -> {
                        // Only ConsumableProperties entities are converted, but every entity
                        // navigates, with the tapped position and content id passed along for
                        // analytics.
                        verticalListViewModel.convertToVelleNex(deeplinkEntity.consumableMetadata.consumable)
                    }
                }
                deeplinkEntity.navigate(
                    findNavController(),
                    ExploreAnalytics(bookPosition = position, consumableId = contentId)
                )
                binding.root.nudgeProgress()
            },
            bookshelfClick = { exploreAction ->

                val container = (activity as? NavigationBarHost)?.bottomNavigationContainer

                verticalListViewModel.updateBookshelfStatus(
                    exploreAction,
                    bottomNavigationViewModel.adjustMenuIndex(
                        parentFragmentManager
                            .backStackEntryCount
                    ),
                    exploreAnalytics = ExploreAnalytics(
                        bookPosition = exploreAction.position,
                        consumableId = exploreAction.bookshelfAction.consumableListItemEntity.consumableMetadata.consumable.ids.id
                    ),
                    onSuccess = { addToBookshelf ->
                        container?.let {
                            // On success, addToBookshelf = true shows the "added" message and
                            // false shows the "removed" message. If the activity is not a
                            // NavigationBarHost, container is null and no snackbar appears.
                            val msgId = if (!addToBookshelf)
                                BaseR.string.book_was_removed_from_bookshelf
                            else
                                BaseR.string.book_was_added_to_bookshelf
                            it.showSnackbar(getString(msgId))
                        }
                    },
                    onFailure = { addToBookshelf ->
                        container?.let {
                            // Failure messages follow the same choice: true means saving failed
                            // and false means removing failed.
                            val msgId = if (!addToBookshelf)
                                BaseR.string.unable_remove_bookshelf
                            else
                                BaseR.string.unable_save_bookshelf
                            it.showSnackbar(getString(msgId))
                        }
                    }
                )
                binding.root.nudgeProgress()
            },
            onDownloadClick = { consumableProperties ->
                handleDownloadConsumableItem(consumableProperties.consumableMetadata.consumable)
                binding.root.nudgeProgress()
                verticalListViewModel.onDownloadClicked()
            },
            isPreviewModeOn = previewMode.isPreviewActive(),
            isMyLibraryBookshelf = false,
            isDeltaSyncEnabled = flags.isBookshelfDeltaSync()
        )
    }

    /**
     * Handles any refresh error, not only filter errors. A FilteredTooMuchException resets the
     * motion to its start, hides the list and offers to remove filters, while collapsing stays
     * enabled. Any other error hides the header and the list bar and shows the retry layout, with
     * collapsing disabled so the error view stays in place.
     */
    private fun showFilterState(
        binding: SyraFenBinding,
        header: VerticalListHeader,
        binder: VerticalListHeaderBinder,
        loadState: LoadState.Error
    ) {
        if (loadState.error is VerticalListFetcher.FilteredTooMuchException) {
            binding.root.transitionToStart()
            hideAll(binding.progressBar, binding.syraFenRecyclerView)
            showAll(binding.filteredTooMuchTextView, binding.removeFiltersButton)
            binding.root
                .getTransition(R.id.collapsingTransition)
                .setEnabled(true)
        } else {
            header.hide()
            binder.hideAll()
            hideAll(
                binding.syraFenRecyclerView,
                binding.filteredTooMuchTextView,
                binding.removeFiltersButton,
                binding.progressBar,
            )
            showAll(binding.layoutIssueUpdateContent.root)
            binding.root
                .getTransition(R.id.collapsingTransition)
                .setEnabled(false)
        }
    }

    /**
     * Only shows the progress bar; the list and the error views keep whatever visibility they had,
     * and collapsing is off until the load finishes.
     */
    private fun showLoadingState(binding: SyraFenBinding) {
        showAll(binding.progressBar)
        binding.root
            .getTransition(R.id.collapsingTransition)
            .setEnabled(false)
    }

    /**
     * Also reached for NotLoading. It clears every error and filter message, shows the
     * share/filter bar and the list, and turns collapsing back on.
     */
    private fun showContentState(binding: SyraFenBinding) {
        hideAll(
            binding.progressBar,
            binding.layoutIssueUpdateContent.root,
            binding.filteredTooMuchTextView,
            binding.removeFiltersButton
        )

        showAll(
            binding.layoutItemShareFilterSort.root,
            binding.syraFenRecyclerView
        )

        binding.root
            .getTransition(R.id.collapsingTransition)
            .setEnabled(true)
    }

    /**
     * Consumes sortChanged on the first finished item animation, so a sort change causes exactly
     * one jump to position 0 and later animations leave the scroll alone.
     */
    private fun createItemAnimator(binding: SyraFenBinding): DefaultItemAnimator {
        return object : DefaultItemAnimator() {
            override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
                super.onAnimationFinished(viewHolder)
                if (sortChanged) {
                    sortChanged = false
                    binding.syraFenRecyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Never intercepts, because it always returns false, so the recycler handles its own touches.
     * Each event is still passed to the shared touch listener. Scrolling stays on unless a refresh
     * is running with the root partly collapsed: refreshing at progress 0.5 disables it, and
     * refreshing at progress 0 keeps it.
     */
    private fun createRecyclerListener(
        binding: SyraFenBinding,
        touchListener: View.OnTouchListener,
        disableScrollLinearLayoutManager: DisableScrollLinearLayoutManager,
        refreshTransitionHandler: RefreshMotionHandler,
    ): RecyclerView.OnItemTouchListener {
        return object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                touchListener.onTouch(rv, e)
                disableScrollLinearLayoutManager.setScrollEnabled(
                    refreshTransitionHandler.isRefreshing().not() || binding.root.progress == 0f
                )
                return false
            }
        }
    }

    private fun observeRefreshData() {
        // The navigation call may return null; then no bookshelf changes are observed, and the ids
        // are only loaded once in onViewCreated.
        findNavController().observeBookshelfStatusChanges()
            ?.observe(viewLifecycleOwner) {
                onRefreshDataChanged()
            }
    }

    private fun onRefreshDataChanged() {
        // Reloads both id sets, so finished and bookshelf marks on the rows show the change made
        // on another screen.
        verticalListViewModel.updateFinishedBookIds()
        verticalListViewModel.updateBookshelfBookIds()
    }

    private fun observeShareList() {
        verticalListViewModel.events
            .observe(viewLifecycleOwner) {
                // Nothing is shared while the share list has no value. The Galdemex menu
                // destination opens the in-app share menu; any other destination goes to the
                // external share helper.
                it?.peekContent()?.let { destination ->
                    verticalListViewModel.shareListMutable.value?.let { share ->
                        if (destination == ShareMenuDestination.NavToGaldemexShareMenu)
                            shareDelegate.openBookList(
                                navController = findNavController(),
                                shareTitle = share.listUrl,
                                shareDescription = share.bookListTitles.title ?: "",
                                bookListTitles = share.bookListTitles,
                            )
                        else
                            availableTargetApps.shareBook(share.listUrl, fragment = this)
                    }
                }
            }
    }

    /**
     * Order matters here. Id loading and refresh observation come first, header observers are
     * registered before reloadHeader so they get its result, the adapter exists before the paging
     * collectors start, and the gesture and recycler setup need a context, returning early without
     * one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SyraFenBinding.bind(view)
        val toolbarController = ToolbarController(binding.revealingToolbarLayout, this)
        verticalListViewModel.updateFinishedBookIds()
        verticalListViewModel.updateBookshelfBookIds()
        observeRefreshData()

        binding.revealingToolbarLayout.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Pads the toolbar on the left, top and right by the status and navigation bar insets; the
        // bottom inset is left to the bottom insetter.
        binding.revealingToolbarLayout.toolbar.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                padding(left = true, top = true, right = true)
            }
        }

        bottomNavigationViewModel.toolbarVisible.observe(viewLifecycleOwner) {
            // Called again on each toolbarVisible change; the bottom size is added only when the
            // value is exactly true, so null counts as false.
            bottomControllerInsetter.attach(
                lifecycle = viewLifecycleOwner.lifecycle,
                insetViewProvider = ViewListProvider { listOf(binding.syraFenRecyclerView) },
                addBottomSize = bottomNavigationViewModel.toolbarVisible.value == true,
            )
        }

        val binder = VerticalListHeaderBinder(binding.layoutItemShareFilterSort, sortFilterListener)
        val header = createHeaderHandler(binding)
        verticalListViewModel.header.observe(viewLifecycleOwner) {
            header.bind(it)
            // Each header value rebinds the header view and updates the toolbar title shown once
            // the toolbar turns opaque.
            toolbarController.setTitle(it.title)
        }

        verticalListViewModel.shareList.observe(viewLifecycleOwner) {
            // True only when filter data exists and its isEmpty is true; null filter data gives
            // false.
            val isFilterActive = verticalListViewModel.filterSort.value?.isEmpty ?: false
            binder.bind(
                it?.listUrl,
                userPref.isValraNixOn,
                it?.type,
                isFilterActive
            )
        }

        verticalListViewModel.filterSort.observe(viewLifecycleOwner) {
            // True only for non-null filter data whose isEmpty is false; both null and empty data
            // hide the filter/sort control.
            val isFilterActive = it?.isEmpty == false
            binder.setFilterSortVisible(isFilterActive)
        }
        verticalListViewModel.reloadHeader()

        val adapter = createAdapter(binding)
        // Pagination setup
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, and
            // flowWithLifecycle stops collecting while the view is below STARTED.
            verticalListViewModel.pagingData.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter
                .loadStateFlow
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED
                ).collectLatest { combinedLoadStates ->

                    val loadState = combinedLoadStates.refresh
                    // Only the refresh state drives the screen; append and prepend states don't
                    // change the views.
                    when (loadState) {
                        is LoadState.Loading -> showLoadingState(binding)
                        is LoadState.Error -> showFilterState(binding, header, binder, loadState)
                        else -> showContentState(binding)
                    }
                }
        }

        verticalListViewModel.sortEnabled.observe(viewLifecycleOwner) {
            // Rebinds every row only when the enabled value actually changes, because a changed
            // flag alters how each row's actions are shown.
            if (adapter.isActionEnabled != it) {
                adapter.isActionEnabled = it
                adapter.notifyDataSetChanged()
            }
        }
        // A result whose content equals the current filter/sort is ignored, which avoids a reload
        // and a jump to the top. For a new result, sortChanged is set before adapter.refresh so
        // the animator sees it.
        setFragmentResultListener("sort_key") { _, args ->
            val data = args["sort_data_key"] as FilterSortData
            if (!data.isContentEqual(verticalListViewModel.filterSort.value)) {
                sortChanged = true
                verticalListViewModel.logFilterSortAnalytics(analyticsService, data)
                verticalListViewModel.setFilterSort(data)
                adapter.refresh()
            }
        }

        // gestures
        val ctx = context ?: return
        // The gesture handler and the refresh motion handler both drive the root MotionLayout; the
        // same handler goes into the root's touch listener and into the recycler's intercept hook.
        val gestureHandler = RefreshGestureHandler(ctx)
        val rootView: MotionLayoutSavedState = binding.root
        // Wrapping the root in RefreshMotionHandler lets it read and drive the same MotionLayout
        // progress that the transition listener saves.
        val refreshTransition = RefreshMotionHandler(gestureHandler, rootView)
        val touchListener = createTouchListener(header, refreshTransition)
        binding.root.setOnTouchListener(touchListener)

        binding.root.setTransitionListener(
            createTransitionListener(refreshTransition, toolbarController)
        )

        // recycler
        val disableScrollLinearLayoutManager = DisableScrollLinearLayoutManager(ctx)
        // The custom layout manager is kept in a local so the intercept listener can switch
        // scrolling on and off during a refresh.
        with(binding.syraFenRecyclerView) {
            setAdapter(adapter)
            itemAnimator = createItemAnimator(binding)
            layoutManager = disableScrollLinearLayoutManager
            addOnItemTouchListener(
                createRecyclerListener(
                    binding,
                    touchListener,
                    disableScrollLinearLayoutManager,
                    refreshTransition
                )
            )
            // After the decoration, change animations are turned off, so rows that only change
            // their content update in place without a cross-fade.
            addDivider(this)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Clears every filter and sort, then refreshes the list, leaving the too-many-filters
        // state on the next load.
        binding.removeFiltersButton.setOnClickListener {
            verticalListViewModel.clearFilterSort()
            adapter.refresh()
        }

        setupClickListeners(binding, adapter)
        downloadFragmentDelegate =
            DownloadFragmentDelegate(
                downloadConsumableViewModel,
                this,
                subscriptionUi,
                EntryPoint.list,
                object : ConsumableItem {
                    override fun getConsumableId(): String {
                        // Gives an empty id when no consumable has been picked yet.
                        return downloadConsumableViewModel.consumable?.ids?.id ?: ""
                    }

                    override fun getConsumable(): Consumable? {
                        return downloadConsumableViewModel.consumable
                    }
                }
            )
        // Restores the collapsed state across view recreation. A saved progress of 0.5 jumps
        // straight to the end state 1, while 0.15 leaves the layout at its start.
        if (verticalListViewModel.scrollPosition > 0.2f) {
            binding.root.progress = 1f
        }

        // Registered last, after the navigation and share helpers it uses are in place.
        observeShareList()
    }

    companion object {
        /**
         * Left and right inset of each divider, in dp, converted to pixels where it is used.
         */
        private const val DIVIDER_PADDING = 16
        /**
         * Divider alpha on the 0–255 drawable scale.
         */
        private const val DIVIDER_ALPHA = 108
    }
}
