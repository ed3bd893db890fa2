/*
 * Shows the details screen for one consumable as a RecyclerView of blocks, with an optional
 * trailer header on phones, a sample audio player, top reviews and purchase or subscription flows.
 * Book data comes from the view model's bookDetailsState flow, goes through renderConsumableState,
 * is turned into blocks by toBookDetails and is handed to VelleNexAdapter. One-shot events go
 * through handleSingleEvent, and review lists from TopReviewsViewModel are forwarded into the view
 * model with updateReviews. The view-bound state (trailerHandler, samplePlayer,
 * bookshelfController) is built while the view is set up and dropped in onDestroyView. onCreate
 * must run before onViewCreated, because onCreate creates hideBottomNavigation.
 */
package com.galdemex.vellenex

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.galdemex.audioplayer.preview.PreviewAudioBook
import app.bookdetails.BlockViewState
import app.bookdetails.toBookDetails
import app.bookdetails.toZalvaRexArgs
import app.navigation.vellenex.navigateToVelleNex
import coil.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel
import com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.analytics.analyticsName
import com.galdemex.base.analytics.contentTypeOf
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.uicomponents.ExpandableContentView
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.dpToPx
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.isTablet
import com.galdemex.base.util.lifecycle.collectWithLifecycle
import com.galdemex.base.util.showAll
import com.galdemex.bookreviews.reviews.modules.topreviews.TopReviewsViewModel
import com.galdemex.vellenex.adapters.LinearLayoutManagerAccurateOffset
import com.galdemex.vellenex.utils.TrailerHandler
import com.galdemex.vellenex.viewhandlers.ActionButtonsListener
import com.galdemex.vellenex.viewmodels.VelleNexViewModel
import com.galdemex.inspirational_pages.InspirationalPageViewModel
import com.galdemex.navigation.HideBottomNavigation
import com.galdemex.navigation.NavigationBarHost
import com.galdemex.navigation.NavigationMarker
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.navigation.contributorssheet.ContributorsSheetNavArgs
import com.galdemex.navigation.navigateToDeepLink
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import app.consumable.blocks.VelleNexAdapter
import app.bookdetails.VelleNexViewState
import app.bookdetails.ReviewResult
import ui.state.ScreenEvent
import ui.state.BookDetailsState
import app.consumable.details.InspirationalPageHost
import app.consumable.details.TrailerAnalytics
import app.consumable.details.setErrorState
import app.contributors.navigateToContributorsSheet
import dagger.hilt.android.AndroidEntryPoint
import vellenex.databinding.VelleNexBinding
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog
import featureflags.Flags
import app.bottom.BottomInsetHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import consumable.navigation.ConsumableNavigator
import consumable.navigation.ConsumableSelectionListener
import playerui.PlaybackService
import preview.PreviewPlaybackEvent
import app.promo.PromoBannerTracker
import promobanner.PromotionalCardDataProvider
import app.purchase.PurchaseOrigin
import app.purchase.ScreenNavigator
import store.viewmodel.StoreSettings
import navigation2.navigateToEditReview
import navigation2.navigateToReviews
import review2.ReviewAvailabilityChecker
import ui.snackbar.showSnackbar
import app.action.ConsumableAction2 as ConsumableAction
import app.prefs.SubscriptionPrefs
import app.subscriptions.SubscriptionResultDialogController
import theme.DarkModeController
import timber.log.Timber
import ui.toolbar.ToolbarController
import ui.toolbar.ToolbarVisibility
import zalvarex.navigateToZalvaRex
import zalvarex.observeBookshelfStatusChanges
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are usable from
 * onCreate on; reading one before injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class VelleNexFragment :
    Hilt_VelleNexFragment(R.layout.consumable_details_fragment),
    PaddingProvider,
    ActionButtonsListener,
    NavigationMarker {

    /**
     * onCreate hands this to openConsumableDelegate as its selection listener, so the delegate can
     * report what gets opened.
     */
    @Inject
    lateinit var openConsumableNotifier: ConsumableSelectionListener

    /**
     * Used for ScreenEvent.OpenConsumable and also passed into the adapter, so both the event path
     * and the blocks use the same navigator.
     */
    @Inject
    lateinit var openConsumableDelegate: ConsumableNavigator

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var promoBannerAnalytics: PromoBannerTracker

    @Inject
    lateinit var subscriptionsPref: SubscriptionPrefs

    @Inject
    lateinit var subscriptionHandler: SubscriptionHandler

    @Inject
    lateinit var previewModePrefs: PreviewModePrefs

    @Inject
    lateinit var errorStateObserver: ErrorStateLifecycleObserver

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var flags: Flags

    /**
     * Supplies isPremium, which feeds isTrailerEnabled, and isHidden, which becomes the adapter's
     * isOHBNewDesignEnabled flag; it is also passed to each PromotionalCardDataProvider.
     */
    @Inject
    lateinit var firebaseRemoteConfigRepository: StoreSettings

    @Inject
    lateinit var themeSelectionRepository: DarkModeController

    /**
     * Passed into toBookDetails each time a BookDetails state is rendered.
     */
    @Inject
    lateinit var reviewsHandler: ReviewAvailabilityChecker

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var trailerAnalytics: TrailerAnalytics

    /**
     * Set in onCreate; onViewCreated uses it as both a scroll listener and a lifecycle observer,
     * so it must not be read before onCreate has run.
     */
    private lateinit var hideBottomNavigation: HideBottomNavigation
    /**
     * Built at most once per view by initializeSamplePlayer, and only after details with a sample
     * arrive; onDestroyView nulls it so the next view builds a fresh player.
     */
    private var samplePlayer: PreviewAudioBook? = null
    /**
     * Non-null only after setupTrailer passes its phone and trailer-mode check; every use is
     * null-safe, so screens without a trailer skip all trailer calls.
     */
    private var trailerHandler: TrailerHandler? = null

    /**
     * Created per view in subscribeObservers and cleared in onDestroyView.
     */
    private var bookshelfController: SubscriptionResultDialogController? = null

    /**
     * Set in onFormatSelected to isSubscribeFlow and read later by the analytics lambda passed
     * with ScreenEvent.OpenConsumable.
     */
    private var originFlag = false

    /**
     * Last format passed to onFormatSelected; updateSelectedFormat starts consuming it once a
     * purchase action asks for the player or reader. While it is null, that step does nothing.
     */
    private var selectedFormats: DraroZo? = null

    private var snackbar: Snackbar? = null


    /**
     * Scoped to this fragment, so it outlives view recreation; that is how isTrailerMode survives
     * a rebuilt view. The activityViewModels below are shared with the host activity.
     */
    private val velleNexViewModel: VelleNexViewModel by viewModels()

    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    private val topReviewsViewModel: TopReviewsViewModel by viewModels()

    private val inspirationalPageViewModel: InspirationalPageViewModel by viewModels()

    private val subscriptionAvailabilityViewModel: SubscriptionAvailabilityViewModel by activityViewModels()

    private val promoBannerAnalyticsViewModel: PromoBannerAnalyticsViewModel by activityViewModels()

    /**
     * Created on first access and kept for the fragment's life, so the same instance is reused
     * across view recreations.
     */
    private val playbackSession: PlaybackService by lazy { PlaybackService() }

    /**
     * Read on every call, so the answer can change between calls. Either source is enough: with
     * isPremium false and isImmersiveTrailer true, the result is true.
     */
    private fun isTrailerEnabled(): Boolean {
        return firebaseRemoteConfigRepository.isPremium() || flags.isImmersiveTrailer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bottomNavigationViewModel is activity-scoped and available after attach, so the helper
        // can be built here, before any view exists.
        hideBottomNavigation = HideBottomNavigation(bottomNavigationViewModel)
        openConsumableDelegate.setConsumableSelectionListener(openConsumableNotifier)
    }

    override fun onDestroyView() {
        // Drops every reference tied to the destroyed view so it isn't kept alive; onViewCreated
        // rebuilds them for the next view.
        super.onDestroyView()
        bookshelfController = null
        playbackSession.release()
        samplePlayer = null
        snackbar = null
        trailerHandler = null
        // Undoes the attach made by setupBottomInsets for this view.
        bottomControllerInsetter.detach()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view already inflated from the layout passed to the constructor; nothing is
        // inflated here.
        val binding = VelleNexBinding.bind(view)
        binding.revealingToolbarLayout.toolbar.inflateMenu(R.menu.consumable_details_menu)
        // Here isOnCreate is true. It takes effect only if the view model is already in trailer
        // mode, for example when the view is rebuilt while the fragment's view model survives.
        if (isTrailerEnabled()) {
            setupTrailer(binding, true)
        }
        binding.revealingToolbarLayout.toolbar.setOnMenuItemClickListener(createToolbarMenuListener())

        // Below API 30 (Android 11) the toolbar gets 24dp of top padding; from API 30 on it is
        // left unpadded.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            binding.revealingToolbarLayout.toolbar.setPaddingRelative(
                0,
                24.dpToPx(),
                0,
                0
            )
        }

        // A new adapter is built for each view, and its callbacks route block clicks to this
        // fragment's navigation and to the view model.
        val adapter =
            VelleNexAdapter(
                inspirationalPageProvider,
                velleNexViewModel.exploreAnalytics,
                imageLoader,
                analyticsService,
                flags,
                actionListener = this,
                onRatingsClicked = { openReviewDetail() },
                onCategoryClicked = { it?.let { deepLink -> openDeepLink(deepLink) } },
                onSeriesClicked = { url: String?, isSelected: Boolean ->
                    if (url != null) {
                        velleNexViewModel.trackSeriesClick(url, isSelected)
                        openDeepLink(url)
                    }
                },
                onContributorsClicked = { openContributorsSheet(it) },
                onPromoBannerClicked = { promoBannerAnalyticsViewModel.onBannerShown() },
                onSampleClicked = { toggleSamplePlayback() },
                onDescriptionStateChange = object : ExpandableContentView.OnStateChangeListener {
                    override fun onStateChanged(isExpanded: Boolean) {
                        onContentExpandedChanged(isExpanded)
                    }
                },
                onCreateReviewClicked = { openTopReviewsSheetOrNavigate() },
                onProfileContentClicked = { id: String, isAbridged: Boolean, booksFragment: Int ->
                    openBookDetails(id, isAbridged, booksFragment)
                },
                onReviewsReload = {
                    velleNexViewModel.loadReviews()
                },
                onShowReviewsClicked = { reviewId: String -> openReviewDetail(reviewId) },
                onShowAllReviewsClicked = { openReviewDetail() },
                onTagClicked = {
                    velleNexViewModel.trackTagClick(it)
                    openDeepLink(it.deeplink)
                },
                promoBannerAnalytics = promoBannerAnalytics,
                isOHBNewDesignEnabled = firebaseRemoteConfigRepository.isHidden(),
                openConsumableDelegate = openConsumableDelegate,
                onReloadPageClicked = Pair(getString(com.galdemex.base.ui.R.string.try_again)) {
                    velleNexViewModel.retryBookDetails()
                }
            )

        val toolbarController = ToolbarController(binding.revealingToolbarLayout, this)

        // Re-runs setupBottomInsets whenever the mini-player visibility changes. LiveData also
        // delivers its current value to a new observer if it has one, which sets the insets at
        // start.
        bottomNavigationViewModel.toolbarVisible.observe(viewLifecycleOwner) { setupBottomInsets(binding) }

        binding.scrollableContent.apply {
            layoutManager =
                LinearLayoutManagerAccurateOffset(requireContext())
            this.adapter = adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addScrollListener(this, binding)
            // The same helper listens to scrolls and follows the view lifecycle.
            addOnScrollListener(hideBottomNavigation.createScrollListener())
            viewLifecycleOwner.lifecycle.addObserver(hideBottomNavigation)
        }

        // A reload is requested only when the network is available at view creation.
        // refreshBookshelfState() below runs in every case.
        if (errorStateObserver.isNetworkAvailable()) {
            // A reload runs only when the network is up at this moment, as the comment above says.
            velleNexViewModel.retryBookDetails()
        }

        // All observers are registered before refreshBookshelfState, so none of the state it sets
        // off is missed.
        observeRefreshEvents()
        observeTopReviews()
        subscribeObservers(binding, toolbarController, adapter)
        velleNexViewModel.refreshBookshelfState()
        // The handler gets the binding, the insetter and the error-state observer, and follows the
        // view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleHandler(
                binding = binding,
                bottomControllerInsetter = bottomControllerInsetter,
                errorStateLifecycleObserver = errorStateObserver
            )
        )
        // The error view is given the view model, so it can read and drive it directly.
        binding.errorComposeView.setErrorState(velleNexViewModel)
    }

    private fun subscribeObservers(
        binding: VelleNexBinding,
        toolbarController: ToolbarController,
        adapter: VelleNexAdapter
    ) {
        // The first non-null view state turns trailer mode on, once per view-model life.
        // isTrailerMode is set before setupTrailer because setupTrailer checks it. Every later
        // state only refreshes the trailer data. Example: trailer enabled and isTrailerMode false,
        // first state arrives, the flag becomes true, setupTrailer(binding, false) runs and
        // setTrailerData gets the state.
        velleNexViewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            if (isTrailerEnabled()) {
                if (it != null && !velleNexViewModel.isTrailerMode) {
                    velleNexViewModel.isTrailerMode = true
                    setupTrailer(binding, false)
                }
                if (it != null) {
                    trailerHandler?.setTrailerData(it)
                }
            }
        }
        // Runs in the view's coroutine scope, so it stops when the view is destroyed.
        // flowWithLifecycle here uses the fragment's own lifecycle, and collects only while it is
        // STARTED. distinctUntilChanged skips a state equal to the previous one.
        this.viewLifecycleOwner.lifecycleScope.launch {
            velleNexViewModel.bookDetailsState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .collectLatest { state ->
                    renderConsumableState(
                        state,
                        binding,
                        toolbarController,
                        adapter
                    )
                }
        }
        // One-shot events are collected for the view's lifecycle, and each one is dispatched to
        // handleSingleEvent.
        velleNexViewModel.events
            .onEach {
                handleSingleEvent(
                    it,
                    binding,
                    adapter
                )
            }
            .collectWithLifecycle(viewLifecycleOwner)
        // A new controller is built for each view with this view's nav controller and lifecycle
        // owner; observeMetadata then starts listening.
        this.bookshelfController =
            SubscriptionResultDialogController(
                navController = findNavController(),
                subscriptionsUiDialogDelegate = subscriptionViewModel,
                viewLifecycleOwner = viewLifecycleOwner,
                subscriptionResultDialogOrigin = PurchaseOrigin.app_screen
            )
        this.bookshelfController?.observeMetadata()

        observeSubscriptionActions()
    }

    private fun renderConsumableState(
        state: BookDetailsState?,
        binding: VelleNexBinding,
        toolbarController: ToolbarController,
        adapter: VelleNexAdapter
    ) {
        // Loading shows a single EmptyViewState block as a placeholder. Empty clears the list and
        // shows the error view unless a trailer is muted. With no trailer, trailerHandler is null,
        // isMuted is false, and the error view is shown. When the trailer is muted, setupTrailer's
        // onTransitionEnd can show it later. A null state or any other state falls to the else
        // branch and changes nothing.
        when (state) {
            BookDetailsState.Loading -> {
                val loadingShimmer = listOf(BlockViewState.EmptyViewState)
                adapter.setBlocks(loadingShimmer)
            }
            BookDetailsState.Empty -> {
                adapter.clearItems()
                hideAll(binding.progressBar)
                val isMuted = trailerHandler?.isMuted() == true
                if (!isMuted) {
                    showAll(binding.errorComposeView)
                }
            }
            is BookDetailsState.BookDetails -> {
                hideAll(binding.progressBar, binding.errorComposeView)
                // Abridged content gets an opaque toolbar; anything else gets a transparent one.
                toolbarController.setVisibility(
                    if (state.data.isAbridged) {
                        ToolbarVisibility.OPAQUE
                    } else {
                        ToolbarVisibility.TRANSPARENT
                    }
                )
                toolbarController.setTitle(state.data.title)
                // Rebuilt for every rendered state, so it carries the current trial eligibility
                // and discount percent.
                val promotionalCardDataProvider = PromotionalCardDataProvider(
                    firebaseRemoteConfigRepository,
                    subscriptionAvailabilityViewModel.getTrialEligibility(),
                    subscriptionAvailabilityViewModel.getDiscountPercent()
                )
                val blocks = state.data.toBookDetails(
                    promotionalCardDataProvider,
                    flags.isReviewRedesign(),
                    reviewsHandler,
                    flags.isPublicUserProfile(),
                    subscriptionAvailabilityViewModel
                )
                adapter.setBlocks(blocks)
                if (isTrailerEnabled() && velleNexViewModel.isTrailerMode) {
                    trailerHandler?.updateContentDescription(state.data.title)
                    // The trailer reuses the first ActionButtonsViewState among the blocks; if
                    // there is none, its view state is left as it was.
                    blocks.find { it is BlockViewState.ActionButtonsViewState }?.let {
                        trailerHandler?.setViewState(
                            it as BlockViewState.ActionButtonsViewState
                        )
                    }
                }
                velleNexViewModel.setLoading(isLoading = false)
                // Called on every BookDetails state, and initializeSamplePlayer itself skips
                // repeats.
                initializeSamplePlayer(state.data)
            }
            else -> Unit
        }
    }

    private fun setupBottomInsets(binding: VelleNexBinding) {
        // Detaching first means repeated calls, one for each toolbarVisible change, replace the
        // attachment instead of adding another.
        bottomControllerInsetter.detach()
        // Below API 30 in trailer mode, the trailer container is inset as well as the list.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R &&
            velleNexViewModel.isTrailerMode
        ) {
            bottomControllerInsetter.attach(
                lifecycle = viewLifecycleOwner.lifecycle,
                insetViewProvider = { listOf(binding.scrollableContent, binding.trailerConstraintLayout) },
                extraBottom = 16.dpToPx().toFloat(),
                addBottomSize = bottomNavigationViewModel.bottomVisible.value != false,
                isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
            )
        } else {
            bottomControllerInsetter.attach(
                lifecycle = viewLifecycleOwner.lifecycle,
                insetViewProvider = { listOf(binding.scrollableContent) },
                extraBottom = 16.dpToPx().toFloat(),
                addBottomSize = bottomNavigationViewModel.bottomVisible.value != false,
                isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
            )
        }
    }

    private fun setupTrailer(
        binding: VelleNexBinding,
        isOnCreate: Boolean
    ) {
        // The trailer is only shown on phones
        if (!activity.isTablet() && velleNexViewModel.isTrailerMode) {
            // The container is shown and the handler built only when both checks pass; otherwise
            // trailerHandler stays as it was.
            showAll(binding.trailerConstraintLayout)
            trailerHandler = TrailerHandler(
                fragment = this,
                binding = binding,
                themeSelectionRepository = themeSelectionRepository,
                bottomNavigationViewModel = bottomNavigationViewModel,
                consumableId = velleNexViewModel.textSource.id,
                isInitStateTrailer = isOnCreate,
                onCircularButtonClickListener = this,
                onTransitionEnd = {
                    if (velleNexViewModel.bookDetailsState.value == BookDetailsState.Empty) {
                        showAll(binding.errorComposeView)
                    }
                },
            ).also {
                // The handler follows the view lifecycle.
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
        }
    }

    private fun initializeSamplePlayer(
        bookDetails: VelleNexViewState
    ) {
        // Returns early if this view already has a player, or if the details carry no sample.
        if (samplePlayer != null || bookDetails.sampleEntity == null) return

        val player = PreviewAudioBook(this)
        viewLifecycleOwner.lifecycle.addObserver(player)
        // Playing and Buffering hand the player to the view model. Error shows a snackbar, but
        // only when the host activity is a NavigationBarHost. Every other event is ignored.
        // Collection stops with the view's scope.
        player.playerEvents().onEach { event ->
            when (event) {
                PreviewPlaybackEvent.Playing,
                PreviewPlaybackEvent.Buffering -> velleNexViewModel.updateSamplePlayer(player)
                PreviewPlaybackEvent.Error ->
                    (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(
                        getString(com.galdemex.base.ui.R.string.error_something_went_wrong)
                    )
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Only runs when a trailer handler exists.
        trailerHandler?.run { this@VelleNexFragment.attachPreview(player) }
        // Assigned last, so the guard above blocks further calls for this view.
        samplePlayer = player
    }

    private fun addScrollListener(
        recyclerView: RecyclerView,
        binding: VelleNexBinding
    ) = recyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Passes the list's total vertical scroll offset, not the per-event dy, so the
                // trailer sees an absolute position.
                trailerHandler?.onContentScrolled(binding, recyclerView.computeVerticalScrollOffset())
            }
        }
    )

    private fun openBookDetails(bookId: String, isAbridged: Boolean, booksFragment: Int) {
        // Opens another details screen by book id and carries over the current explore analytics.
        findNavController().navigateToVelleNex(bookId, velleNexViewModel.exploreAnalytics)
    }

    private fun openDeepLink(deepLink: String) {
        // The trailing lambda shows an error snackbar on the host's bottom navigation container;
        // nothing is shown if the activity isn't a NavigationBarHost.
        findNavController().navigateToDeepLink(
            deepLink,
            velleNexViewModel.exploreAnalytics
        ) {
            (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(
                getString(com.galdemex.base.ui.R.string.error_message)
            )
        }
    }

    private fun openContributorsSheet(contributors: List<ContributorEntity>) {
        // Does nothing until details are loaded. The list must not be empty, because the sheet's
        // entryPoint is taken from its first contributor.
        velleNexViewModel.getCurrentDetails()?.let { velleNex ->
            velleNexViewModel.trackContributorClick(contributors)
            val navArgs =
                ContributorsSheetNavArgs(
                    bookId = velleNex.bookId,
                    origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_DETAIL_PAGE,
                    entryPoint = contributors.first().contributorType,
                    contributors = contributors
                )

            findNavController().navigateToContributorsSheet(navArgs)
        }
    }

    override fun onSheetDismissed(isSampleConsumedFromThePlayer: Boolean) {
        // Dismisses any snackbar, then lets the view model toggle the bookshelf using the parent's
        // back stack depth and whether the player consumed the sample.
        this.snackbar?.dismiss()
        velleNexViewModel.toggleBookshelf(
            parentFragmentManager.backStackEntryCount,
            isSampleConsumedFromThePlayer
        )
    }

    override fun onLearnMoreClicked() {
        // Tracks the click first, then starts the purchase or sign-up flow on this fragment's nav
        // controller.
        velleNexViewModel.trackUnlockClick()
        subscriptionViewModel.startPurchaseOrCreateAccount(navController = findNavController())
    }

    /**
     * This object is created with the fragment and reads the view model only when viewModel
     * is called. That is why it can be passed to the adapter in onViewCreated.
     */
    private val inspirationalPageProvider = object : InspirationalPageHost {
        // Read through a getter, so inspirationalPageViewModel is resolved on first use and not
        // when this object is created.
        override val viewModel: InspirationalPageViewModel
            get() = inspirationalPageViewModel
    }

    private fun createToolbarMenuListener(): Toolbar.OnMenuItemClickListener {
        // Returns true for the two handled ids and false for anything else, including a null item.
        return Toolbar.OnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.open_tool_bubble -> {
                    openZalvaRex()
                    true
                }
                R.id.mute -> {
                    trailerHandler?.setMuted()
                    true
                }
                else -> false
            }
        }
    }

    private fun observeRefreshEvents() {
        // If no status-change source is returned, no observer is added; otherwise each change
        // refreshes the bookshelf state.
        findNavController().observeBookshelfStatusChanges()?.observe(viewLifecycleOwner) {
            velleNexViewModel.refreshBookshelfState()
        }
    }

    private suspend fun handleSingleEvent(
        event: ScreenEvent,
        binding: VelleNexBinding,
        adapter: VelleNexAdapter
    ) {
        when (event) {
            is ScreenEvent.GetBookDetailsError -> {
                adapter.clearItems()
                hideAll(binding.progressBar)
                showAll(binding.errorComposeView)
            }

            ScreenEvent.Close -> {
                hideAll(binding.errorComposeView)
                showAll(binding.progressBar)
            }
            is ScreenEvent.DisplayMessage -> {
                hideAll(binding.errorComposeView)
                hideAll(binding.progressBar)
                Toast.makeText(context, event.msg, Toast.LENGTH_SHORT).show()
            }

            ScreenEvent.Retry -> {
                // Points topReviewsViewModel at the current consumable id again.
                topReviewsViewModel.setConsumableId(
                    ConsumableIds(
                        consumableId = velleNexViewModel.textSource.id
                    )
                )
            }

            is ScreenEvent.OpenConsumable -> {
                // onAnalyticsEvent is a lambda, so originFlag is read when the navigator calls
                // it. It then holds the value set by the latest onFormatSelected, not the value at
                // event time.
                openConsumableDelegate.openConsumable(
                    consumableIds = event.consumableId,
                    type = event.format,
                    navController = findNavController(),
                    exploreAnalytics = event.exploreAnalytics,
                    setBookAfterSubscriptionCheck = flags.awaitVelleNexSetBookAfterSubscriptionCheck(),
                    onAnalyticsEvent = { it + ("origin" to if (originFlag) 1 else 0) }
                )
            }
            // Each of these four actions shows one fixed bookshelf message in a snackbar on the
            // host's bottom navigation container, and none of them touches the progress bar or the
            // error view.
            ScreenEvent.ScreenAction.ShowLoading ->
                (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(
                    getString(com.galdemex.base.ui.R.string.book_was_added_to_bookshelf)
                )

            ScreenEvent.ScreenAction.HideLoading ->
                (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(
                    getString(com.galdemex.base.ui.R.string.unable_save_bookshelf)
                )

            ScreenEvent.ScreenAction.ShowError ->
                (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(
                    getString(com.galdemex.base.ui.R.string.book_was_removed_from_bookshelf)
                )

            ScreenEvent.ScreenAction.ShowProgress ->
                (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(
                    getString(com.galdemex.base.ui.R.string.unable_remove_bookshelf)
                )

            is ScreenEvent.ScreenAction.ShowDialog -> showDialogWithAction(
                event.dialogMetadata,
                event.responseKeyAndAction
            )
        }
    }

    /**
     * When an action is given, its response listener is registered under its key before the dialog
     * is shown, and clearOnResponse is set. With a null action, the dialog is shown with no
     * listener.
     */
    private fun showDialogWithAction(
        metadata: DialogMetadata,
        action: Pair<String, () -> Unit>?
    ) {
        action?.let {
            DialogResponseObserver(findNavController(), this, it.first)
                .observeResponse(
                    clearOnResponse = true,
                    dialogResponseListener = { action.second() }
                )
        }
        findNavController().showGaldemexDialog(metadata)
    }

    private fun observeSubscriptionActions() {
        subscriptionViewModel.getPurchaseStatusEvents().observe(
            viewLifecycleOwner
        ) {
            // Each action is handled once: a view rebuilt on return from the player re-subscribes
            // and gets the last action again, which must not open the book a second time.
            it.consume()?.let { action ->
                when (action) {
                    is ConsumableAction.Idle ->
                        Timber.w("unsupported action, owns attribute is not used")
                    is ConsumableAction.PutBookInPlayer,
                    is ConsumableAction.PutBookInReader -> updateSelectedFormat()
                    is ConsumableAction.UpdateBookOnDatabase ->
                        subscriptionsPref.setNumberOfSingleCredits(
                            action.selectedBookResult.nrOfBooksLeft
                        )
                    is ConsumableAction.SetOwnsAttribute ->
                        Toast.makeText(
                            context,
                            com.galdemex.base.ui.R.string.error_something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    else -> Unit
                }
            }
        }
    }

    private fun observeTopReviews() {
        // Every emitted review list is forwarded to the view model as a Success result while the
        // fragment is STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            topReviewsViewModel.getTopReviews().flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest { velleNexViewModel.updateReviews(ReviewResult.Success(it)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            topReviewsViewModel.networkStateFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                // A network error shows reviews as Loading, not as a failure.
                if (it.isError) velleNexViewModel.updateReviews(ReviewResult.Loading)
                // A finished fetch puts back the list that a newer details load or a superseded fetch replaced
                if (it.isSuccess) velleNexViewModel.updateReviews(ReviewResult.Success(topReviewsViewModel.getTopReviews().value))
            }
        }
    }

    private fun onContentExpandedChanged(isExpanded: Boolean) {
        // Nothing is tracked when the details aren't loaded yet.
        if (isExpanded) {
            velleNexViewModel.getCurrentDetails()?.let {
                analyticsService.trackBookDescriptionExpandedById(
                    it.bookId,
                    it.consumableId
                )
            }
        }
    }

    override fun onFormatSelected(format: DraroZo, isSubscribeFlow: Boolean) {
        // The trailer's playback is reset only for preview or unsubscribed users entering the
        // subscribe flow.
        if (subscriptionsPref.isPreviewOrUnsubscribed() && isSubscribeFlow) {
            trailerHandler?.resetPlayback()
        }
        // lifecycleScope runs on Dispatchers.Main.immediate, so when called on the main thread
        // both fields are set before handleBook first suspends. Example: with isSubscribeFlow
        // true, originFlag becomes true and the analytics map holds origin = 1.
        this.viewLifecycleOwner.lifecycleScope.launch {
            selectedFormats = format
            originFlag = isSubscribeFlow
            subscriptionHandler.handleBook(
                findNavController(),
                ConsumableIds(
                    consumableId = velleNexViewModel.textSource.id
                ),
                subscriptionViewModel,
                subscriptionAvailabilityViewModel,
                format,
                mapOf("origin" to if (isSubscribeFlow) 1 else 0)
            )
        }
    }

    private fun toggleSamplePlayback() {
        // Without network, shows a no-internet snackbar and returns before touching the player.
        if (!errorStateObserver.isNetworkAvailable()) {
            (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(
                getString(com.galdemex.base.ui.R.string.no_internet_title)
            )
            return
        }
        // Does nothing while no player exists. A player that isn't playing starts the sample URL
        // and tracks the play; a playing player is released.
        samplePlayer?.let {
            if (!it.isPlaying) {
                it.playUrl(
                    velleNexViewModel.getCurrentDetails()?.sampleEntity?.url ?: ""
                )
                velleNexViewModel.getCurrentDetails()?.let { velleNex ->
                    velleNexViewModel.analyticsService.trackBookConsumable(
                        velleNex.bookId,
                        velleNex.consumableId,
                        contentTypeOf(velleNex.isPodcastEpisode).analyticsName(),
                    )
                }
            } else {
                it.release()
            }
        }
    }

    private fun openTopReviewsSheetOrNavigate() {
        val navController = findNavController()
        // Always opens the edit-review screen; when no details are loaded, bookId falls back to
        // -1.
        navController.navigateToEditReview(
            bookId = velleNexViewModel.getCurrentDetails()?.bookId ?: -1,
            consumableId = velleNexViewModel.getCurrentDetails()?.consumableId ?: "",
            rating = topReviewsViewModel.reviewCount.value,
            editReview = topReviewsViewModel.getEditReview(),
        )
    }

    /**
     * Called with no id from ratings and show-all clicks, and with a review id from a single
     * review click.
     */
    private fun openReviewDetail(id: String? = null) {
        val navController = findNavController()
        navController.navigateToReviews(
            bookId = velleNexViewModel.getCurrentDetails()?.bookId ?: -1,
            consumableId = velleNexViewModel.getCurrentDetails()?.consumableId ?: "",
            reviewId = id ?: "",
        )
    }

    private fun openZalvaRex() {
        // Does nothing until details are loaded. The built args get their similarItemsDeepLink
        // replaced by the details' own value.
        velleNexViewModel.getCurrentDetails()?.let { velleNex ->
            val zalvaRexArgs = velleNex.toZalvaRexArgs(
                velleNexViewModel.exploreAnalytics
            )
            findNavController().navigateToZalvaRex(
                zalvaRexArgs.copy(
                    similarItemsDeepLink = velleNex.similarItemsDeepLink
                )
            )
        }
    }

    private fun updateSelectedFormat() {
        // No format chosen yet means there is nothing to start.
        if (this.selectedFormats == null) return
        if (!subscriptionsPref.isSpecialUser()) {
            // The field is read again with ?: return because Kotlin can't smart-cast a mutable
            // property; special users skip this step.
            velleNexViewModel.startConsuming(
                this.selectedFormats ?: return
            )
        }
    }
}
