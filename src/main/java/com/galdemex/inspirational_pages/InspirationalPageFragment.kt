/*
 * Shows a paged list of inspirational content for either the front page or a typed sub-page, with
 * a MotionLayout header whose scene depends on the current header state. onViewCreated first
 * parses the fragment arguments and sets up the toolbar, insets and navigation. It then builds the
 * paging adapter and starts collectors: adapter load states switch between the loading, error and
 * content views; the view model's paging flow feeds the adapter; preference changes refresh it;
 * and the view model's state flow drives the header and snackbar messages. Most front-page
 * behaviour (greeting, collapsing transition, toolbar fade) is gated by
 * inspirationalPageViewModel.isFrontPage(arguments). Because `arguments` is lateinit and assigned
 * in onViewCreated, any method that reads it before the view exists throws
 * UninitializedPropertyAccessException.
 */
package com.galdemex.inspirational_pages

import activebook.BookPlayingRepository
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import sharing.createBoldText
import coil.ImageLoader
import coil.load
import com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel
import com.galdemex.base.analytics.Analytics
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import com.galdemex.base.util.getPrimaryTextColor
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.inset.InsetChangeListener
import com.galdemex.base.util.showAll
import com.galdemex.base.util.ui.view.MotionLayoutSavedState
import com.galdemex.base.util.user.UserSession
import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel
import com.galdemex.navigation.HideBottomNavigation
import com.galdemex.navigation.NavigationBarHost
import com.galdemex.navigation.NavigationMarker
import com.galdemex.navigation.bottom.BottomMenuListener
import com.galdemex.navigation.bottom.BottomNavigationItemType
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import offline.ConnectivityListener
import consumable.navigation.ConsumableNavigator
import consumable.navigation.ConsumableSelectionListener
import dagger.hilt.android.AndroidEntryPoint
import app.inspirational.ui.AlriFenBinding
import dev.chrisbanes.insetter.applyInsetter
import bookimage.DpConverter
import app.bookui.bindEmptyState
import errorstate.bind
import explore.ExploreTracker
import featureflags.Flags
import app.bottom.BottomInsetHandler
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import notifications.NotificationsSetup
import inspirational.adapter.InspirationalPageAdapter
import app.inspirational.InspirationalPageArguments
import app.messages.BookshelfMessage
import app.messages.HeaderItem
import store.viewmodel.StoreSettings
import ui.snackbar.showSnackbar
import timber.log.Timber

/**
 * Hilt injects the lateinit fields during onAttach, so they are usable from onCreate onward.
 */
@AndroidEntryPoint
class InspirationalPageFragment :
    Hilt_InspirationalPageFragment(R.layout.inspirational_page_fragment),
    PaddingProvider,
    ConnectivityListener,
    NavigationMarker {

    @Inject
    lateinit var bottomMenuNavigation: BottomMenuListener

    @Inject
    lateinit var analytics: ExploreTracker

    @Inject
    lateinit var errorStateObserver: ErrorStateLifecycleObserver

    @Inject
    lateinit var previewMode: PreviewModePrefs

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var flags: Flags

    @Inject
    lateinit var firebaseRemoteConfigRepository: StoreSettings

    @Inject
    lateinit var connectivityMonitor: BookPlayingRepository

    /**
     * Points at the binding's MotionLayout root so whenLayoutReady can reach it. It is cleared in
     * onDestroyView so the fragment does not hold a destroyed view.
     */
    private var motionLayoutState: MotionLayoutSavedState? = null

    /**
     * The single transition listener added by setupMotionListener. It is kept so that a later
     * greeting header removes it before adding a new one; otherwise each listener would call
     * onToolbarVisibilityChanged again.
     */
    private var toolbarTransitionListener: MotionLayout.TransitionListener? = null

    /**
     * Read in onViewCreated before edge-to-edge drawing is turned on.
     */
    private var isLightStatusBar: Boolean? = null

    /**
     * Updated only while this is the front page; see onConnectionChanged.
     */
    private var hasConnection: Boolean = false

    /**
     * Shadows Fragment.getArguments(), which is why the Bundle is read by calling getArguments()
     * explicitly.
     */
    private lateinit var arguments: InspirationalPageArguments
    /**
     * Needs the activity-scoped view model, so it is created in onCreate rather than at
     * construction.
     */
    private lateinit var hideBottomNavigation: HideBottomNavigation
    /**
     * Activity-scoped view models are shared with the host activity and other fragments, while
     * inspirationalPageViewModel lives only as long as this fragment.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    private val promoBannerAnalyticsViewModel: PromoBannerAnalyticsViewModel by activityViewModels()
    private val inspirationalPageViewModel: InspirationalPageViewModel by viewModels()
    private val emailVerificationViewModel: EmailVerificationViewModel by activityViewModels()

    @Inject
    lateinit var openConsumableNotifier: ConsumableSelectionListener

    @Inject
    lateinit var openConsumableDelegate: ConsumableNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavigation = HideBottomNavigation(bottomNavigationViewModel)
        // Wires the notifier into the delegate before onViewCreated hands the delegate to the
        // adapter.
        openConsumableDelegate.setConsumableSelectionListener(openConsumableNotifier)
    }

    override fun onStart() {
        super.onStart()
        // Only the front page refreshes its greeting, and it does so on every start, so returning
        // to the page updates the text.
        if (!inspirationalPageViewModel.isFrontPage(arguments)) return
        inspirationalPageViewModel.updateGreeting()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        motionLayoutState = null
        toolbarTransitionListener = null
        // Pairs with the attach calls made in setupInsets while the view was alive.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The login check waits for the view lifecycle to start (see checkLogin), so it is safe to
        // call before the binding exists.
        checkLogin()

        val binding = AlriFenBinding.bind(view)

        // Must come before every isFrontPage call below, and before onStart, which also reads
        // `arguments`.
        arguments = parseArguments(getArguments())
        val type = arguments.pageType

        motionLayoutState = binding.motionLayoutRoot

        setTitleForType(binding, type)
        trackPageView(type)

        // The lambdas let InsetChangeListener read the views when insets change instead of
        // capturing them now.
        viewLifecycleOwner.lifecycle.addObserver(
            InsetChangeListener(
                { binding.root },
                { listOf(binding.bookTipsRecyclerView) }
            )
        )
        isLightStatusBar = WindowInsetsControllerCompat(requireActivity().window, view)
            .isAppearanceLightStatusBars
        // With decor fitting off, content draws behind the system bars, so the toolbar, header
        // title and list each apply their own insets below.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        setupNavigation(binding, arguments)
        // parseArguments always gives the front page a type, so only typed sub-pages with a null
        // type skip notification setup.
        if (type != null) {
            setupNotifications(binding)
        }

        binding.toolbar.applyInsetter {
            type(statusBars = true, navigationBars = true) { padding(left = true, top = true, right = true) }
        }
        binding.headerTitle
            .applyInsetter { type(statusBars = true) { padding(top = true) } }

        // The page index comes from the back stack depth as adjusted by the bottom navigation view
        // model.
        inspirationalPageViewModel.setPageIndex(
            bottomNavigationViewModel.adjustMenuIndex(parentFragmentManager.backStackEntryCount)
        )
        // Init default values for front page
        if (inspirationalPageViewModel.isFrontPage(arguments)) {
            // Disable the over-scroll effect of the list
            binding.bookTipsRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

            // On the front page the header title drops the status-bar top padding, and the toolbar
            // stays invisible until the MotionLayout trigger fades it in (see
            // onToolbarVisibilityChanged).
            binding.headerTitle
                .applyInsetter { type(statusBars = true) { padding(top = false) } }

            binding.toolbar.visibility = View.INVISIBLE
        }
        // Also re-run by the fabVisible and toolbarVisible observers below.
        setupInsets(binding)

        // Layout direction is taken from the default locale once, when the view is created.
        val adapter = InspirationalPageAdapter(
            viewModel = inspirationalPageViewModel,
            promoBannerAnalyticsViewModel = promoBannerAnalyticsViewModel,
            isOHBNewDesignEnabled = firebaseRemoteConfigRepository.isHidden(),
            isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                ViewCompat.LAYOUT_DIRECTION_RTL,
            isOHBFeedbackViewEnabled = firebaseRemoteConfigRepository.isTrialActive()
                || flags.isOhbFeedbackView(),
            isBookshelfViewEnabled = firebaseRemoteConfigRepository.hasError()
                || flags.isOhbBookshelfView(),
            isMyLibraryBookshelf = flags.isMyLibraryDeltaSync(),
            isDeltaSyncEnabled = flags.isBookshelfDeltaSync(),
            openConsumableDelegate = openConsumableDelegate
        )

        adapter.bindAdapter(binding.bookTipsRecyclerView)
        // RecyclerView holds a restored scroll position until the adapter has items, so the empty
        // initial paging state does not consume it.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.bookTipsRecyclerView.addOnScrollListener(
            hideBottomNavigation.createScrollListener()
        )
        // Observes the fragment lifecycle rather than the view lifecycle.
        lifecycle.addObserver(hideBottomNavigation)

        // setup error
        binding.noInternetLayout.bind(
            observer = errorStateObserver,
            owner = this,
            contentReloadAction = { adapter.retry() }
        )

        // Only the refresh state switches the page. Append and prepend failures leave the list
        // shown. collectLatest drops stale states when they arrive quickly.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> binding.showLoadingState()
                    is LoadState.Error -> binding.updateErrorState { adapter.retry() }
                    is LoadState.NotLoading -> binding.showContentState()
                }
            }
        }

        // The collapsing transition starts disabled unless a saved progress is being restored.
        // showContentState turns it back on for the front page, and setupCollapsingTransition does
        // so for image and title headers.
        whenLayoutReady(motionLayoutState) {
            motionLayoutState?.getTransition(R.id.collapsingTransition)?.isEnabled = false
        }

        // Collection stops below STARTED and resumes above it. Each PagingData passes through
        // filterHeaderAndCreateHeaderState, and collectLatest cancels an unfinished submit when
        // newer data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            inspirationalPageViewModel.loadPagingData(arguments.pageUrls)
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { adapter.submitData(inspirationalPageViewModel.filterHeaderAndCreateHeaderState(it, arguments)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any preference change reloads the list; the refresh then appears as Loading in the
            // load-state collector.
            inspirationalPageViewModel.getUserPrefChangeFlow().collectLatest {
                adapter.refresh()
            }
        }

        bottomNavigationViewModel.scrollToTopEvent
            .observe(viewLifecycleOwner) {
                // Only the page whose view is alive observes, so the request is for this list.
                binding.bookTipsRecyclerView.smoothScrollToPosition(0)
            }

        // The emitted value is not used; any change to fab or toolbar visibility simply
        // re-attaches the insets.
        bottomNavigationViewModel.fabVisible.observe(
            viewLifecycleOwner
        ) {
            setupInsets(binding)
        }

        bottomNavigationViewModel.toolbarVisible.observe(
            viewLifecycleOwner
        ) {
            setupInsets(binding)
        }

        emailVerificationViewModel.getEmailVerifiedResult()
            .observe(viewLifecycleOwner) { isVerified ->
                if (isVerified?.consume() != null) {
                    // Only a confirmed result hides the banner; an already handled one leaves it
                    // as it is.
                    hideAll(binding.emailVerificationBanner)
                }
            }

        // Tied to the view lifecycle, so it is dropped together with the binding it holds.
        val lifecycleHandler = LifecycleHandler(
            binding = binding,
            bottomControllerInsetter = bottomControllerInsetter,
            errorStateLifecycleObserver = errorStateObserver
        )

        viewLifecycleOwner.lifecycle.addObserver(lifecycleHandler)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both child collectors are cancelled on stop and launched again on start. They read
            // the same state flow, mapped to the header state and the bookshelf message
            // respectively.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    inspirationalPageViewModel.getStateFlow().map { it.headerViewState }.collect { headerItem ->
                        setupHeader(headerItem, binding)
                    }
                }
                launch {
                    inspirationalPageViewModel.getStateFlow().map { it.bookshelfState }.collect { message ->
                        showSnackbarMessage(message)
                    }
                }
            }
        }
    }

    /**
     * Shows the generic error with retry while the network is available; otherwise it shows the
     * offline message with a shortcut to the bookshelf tab. On the front page the header is kept
     * from collapsing over the error. The toolbar is shown so navigation stays reachable.
     */
    private fun AlriFenBinding.updateErrorState(onRetry: () -> Unit) {
        if (inspirationalPageViewModel.isFrontPage(arguments)) {
            motionLayoutRoot.getTransition(R.id.collapsingTransition).isEnabled = false
        }
        if (errorStateObserver.isNetworkAvailable()) {
            noInternetLayout.bindEmptyState(
                imageRes = com.galdemex.base.ui.R.drawable.ic_general_error,
                title = getString(com.galdemex.base.ui.R.string.error_something_went_wrong),
                description = getString(com.galdemex.base.ui.R.string.error_update_content),
                onRetry = onRetry
            )
        } else {
            noInternetLayout.bindEmptyState(
                imageRes = com.galdemex.base.ui.R.drawable.no_internet,
                title = getString(com.galdemex.base.ui.R.string.no_internet_title),
                description = getString(com.galdemex.base.ui.R.string.offline_book_tips_message),
                onOpenBookshelf = {
                    bottomMenuNavigation.onMenuItemSelected(
                        this@InspirationalPageFragment,
                        BottomNavigationItemType.BOOKSHELF
                    )
                }
            )
        }

        hideAll(progressBar, bookTipsRecyclerView, emailVerificationBanner)

        showAll(noInternetLayout.root, toolbar)
    }

    /**
     * Runs on every NotLoading refresh. The enter transition is postponed and released at the next
     * pre-draw, so it starts once the list is about to draw.
     */
    private fun AlriFenBinding.showContentState() {
        hideAll(progressBar, noInternetLayout.root)

        showAll(bookTipsRecyclerView)
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }

        if (inspirationalPageViewModel.isFrontPage(arguments)) {
            motionLayoutRoot.getTransition(R.id.collapsingTransition).isEnabled = true
        }
        // The loading and error states hide the banner, so it reappears here only while
        // verification is still needed.
        if (emailVerificationViewModel.needsEmailVerification()) {
            showAll(emailVerificationBanner)
        }
    }

    /**
     * Hides both the content and the error layout so only the progress bar is visible while a
     * refresh runs.
     */
    private fun AlriFenBinding.showLoadingState() {
        hideAll(bookTipsRecyclerView, noInternetLayout.root, emailVerificationBanner)

        showAll(progressBar)
    }

    /**
     * Records connectivity only for the front page; other pages return without storing it.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        if (!inspirationalPageViewModel.isFrontPage(arguments)) {
            return
        }
        hasConnection = isConnected
    }

    /**
     * This re-attaches on every change of fabVisible or toolbarVisible. Because of the "== true"
     * check, an unset (null) value counts as a hidden fab.
     */
    private fun setupInsets(binding: AlriFenBinding) {
        // extraBottom is the default margin in pixels, added under the list on top of what the
        // handler computes for the bottom controls.
        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = { listOf(binding.bookTipsRecyclerView) },
            extraBottom = resources.getDimensionPixelSize(
                com.galdemex.base.ui.R.dimen.default_margin
            ).toFloat(),
            isMiniPlayerVisible = bottomNavigationViewModel.fabVisible.value == true,
        )
    }

    /**
     * Reacts only to the triggerToolbarVisibility trigger from the MotionScene. Appearing makes
     * the toolbar visible and fades it to alpha 1 over 100 ms; disappearing fades it to 0 and then
     * hides it.
     */
    private fun AlriFenBinding.onToolbarVisibilityChanged(
        cause: Int,
        appearing: Boolean
    ) {
        // Triggers can still arrive after the fragment is detached, so they are ignored once it is
        // no longer added.
        if (!isAdded) return

        when (cause) {
            R.id.triggerToolbarVisibility -> {
                if (appearing) {
                    toolbar.animate()
                        .withStartAction {
                            toolbar.visibility = View.VISIBLE
                        }
                        .alpha(1f)
                        .setDuration(100)
                } else {
                    toolbar.animate()
                        .withEndAction {
                            // The end action runs 100 ms later, by which time the fragment may
                            // have been removed, so isAdded is checked again.
                            if (isAdded) {
                                toolbar.visibility = View.INVISIBLE
                            }
                        }
                        .alpha(0f)
                        .setDuration(100)
                }
            }
        }
    }

    // Runs the action once the layout is laid out, unless a saved progress is restored
    private fun whenLayoutReady(motionLayout: MotionLayoutSavedState?, afterLayout: () -> Unit) {
        // doOnLayout runs at once if the view is already laid out and not pending a layout;
        // otherwise it runs once, after the next layout.
        motionLayout?.doOnLayout {
            if (!motionLayout.progressSaved) {
                afterLayout()
            }
        }
    }

    /**
     * Enables the collapsing transition. If the layout is not already expanded and no progress was
     * restored, it animates back to the start state.
     */
    private fun setupCollapsingTransition(motionLayout: MotionLayoutSavedState) {
        motionLayout.getTransition(
            R.id.collapsingTransition
        ).isEnabled = true
        if (motionLayout.currentState != R.id.expanded && !motionLayout.progressSaved) {
            motionLayout.transitionToStart()
        }
    }

    /**
     * Sub-pages get an up arrow that pops the nav stack and have no notifications icon. The front
     * page has no navigation icon, and also hides notifications when isValraNixOn is set.
     */
    private fun setupNavigation(
        binding: AlriFenBinding,
        arguments: InspirationalPageArguments
    ) {
        if (!inspirationalPageViewModel.isFrontPage(arguments)) {
            binding.toolbar.showUpNavigation()
            binding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            binding.toolbar.hideNotifications()
        } else {
            if (userPref.isValraNixOn) {
                binding.toolbar.hideNotifications()
            }

            binding.toolbar.removeNavigation()
        }
    }

    /**
     * Returns early when isValraNixOn is set or the fragment has no context. The unread count
     * reported by the toolbar callback is stored as the badge count in the view model.
     */
    private fun setupNotifications(binding: AlriFenBinding) {
        if (userPref.isValraNixOn) {
            return
        }

        val context = context ?: return

        val notificationsSetup = NotificationsSetup(
            context,
            findNavController(),
            previewMode.isPreviewActive(),
            "galdemex://?action=showCreateAccount",
            "galdemex://?action=showNotificationCenter"
        )

        binding.toolbar.setupNotifications(
            unreadNotificationsCount = notificationsSetup.createCountCallback {
                inspirationalPageViewModel.setBadgeCount(it)
            },
            listener = notificationsSetup.createClickCallback(previewMode.isPreviewActive())
        )
    }

    /**
     * On the front page, copies the toolbar's notification icon into the greeting header. The icon
     * gets 8 dp of top padding and the text 8 dp of bottom margin, each converted to pixels and
     * truncated by toInt(). The icon is tinted with the primary text colour.
     */
    private fun setupExtraGreetingsIcon(binding: AlriFenBinding) {
        if (!inspirationalPageViewModel.isFrontPage(arguments)) {
            return
        }

        showAll(binding.extraGreetingsNotificationIcon.root)

        // duplicate notification icon when greeting is active in home page
        binding.toolbar.duplicateNotificationsIconTo(binding.extraGreetingsNotificationIcon.root)

        // note: extraGreetingsNotificationIcon.root is the include
        val notificationsIcon: ImageView? =
            binding.extraGreetingsNotificationIcon.root.findViewById(
                com.galdemex.base.ui.R.id.imageViewNotificationsIcon
            )
        // Either view may be missing from the included layout, so each adjustment is skipped when
        // its view is not found.
        notificationsIcon?.let { icon ->
            icon.setPadding(
                icon.paddingLeft,
                DpConverter.dpToPx(8f).toInt(),
                icon.paddingRight,
                0
            )

            ImageViewCompat.setImageTintList(
                icon,
                ColorStateList.valueOf(requireContext().getPrimaryTextColor())
            )
        }

        val notificationsText: View? =
            binding.extraGreetingsNotificationIcon.root
                .findViewById(com.galdemex.base.ui.R.id.textViewNotificationsText)
        notificationsText?.let { text ->
            val params =
                text.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                0,
                params.rightMargin,
                DpConverter.dpToPx(8f).toInt()
            )

            text.layoutParams = params
        }
    }

    /**
     * Front page only. It allows two lines and sets the greeting text, including the user's name,
     * at the next pre-draw.
     */
    private fun setupHeaderTitle(
        greeting: UserGreeting,
        binding: AlriFenBinding
    ) {
        if (!inspirationalPageViewModel.isFrontPage(arguments)) {
            return
        }

        binding.headerTitle.maxLines = 2

        binding.headerTitle.doOnPreDraw {
            binding.headerTitle.text = greeting.getGreetingText(requireContext(), includeName = true)
        }
    }

    /**
     * Front page only. It removes any listener added for an earlier greeting header, so only one
     * listener forwards triggers to onToolbarVisibilityChanged.
     */
    private fun setupMotionListener(binding: AlriFenBinding) {
        if (!inspirationalPageViewModel.isFrontPage(arguments)) return

        toolbarTransitionListener?.let { binding.motionLayoutRoot.removeTransitionListener(it) }
        binding.motionLayoutRoot.addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) = Unit

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) = Unit

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    cause: Int,
                    appearing: Boolean,
                    progress: Float
                ) {
                    binding.onToolbarVisibilityChanged(cause, appearing)
                }
            }.also { toolbarTransitionListener = it }
        )
    }

    /**
     * Builds the banner title from a string resource with a bold part taken from the user session;
     * the verify button opens the email verification dialog.
     */
    private fun setupEmailVerificationBanner(binding: AlriFenBinding) {
        binding.verificationBannerTitle.text =
            createBoldText(
                context = requireContext(),
                fullTextRes = com.galdemex.base.ui.R.string.email_verification_banner_title,
                boldText = userPref.refreshToken
            )
        binding.verifyEmailButton.setOnClickListener {
            findNavController().navigate(com.galdemex.navigation.R.id.emailVerificationBottomDialog)
        }
    }

    /**
     * Spacer pins the scene to collapsed and shows the home title. Greetings loads the greeting
     * scene and header once attached. ProvidedImage enables collapsing and loads the image with
     * the injected loader. ProvidedTitle loads the similar-items scene, raising toolbar elevation
     * from 0 to 4 around the load. Placeholder changes nothing.
     */
    private fun setupHeader(headerItem: HeaderItem, binding: AlriFenBinding) {
        Timber.d("setupHeader greet")

        when (headerItem) {
            HeaderItem.Spacer -> {
                binding.toolbar.visibility = View.VISIBLE
                val type = arguments.pageType
                setHeaderTitle(
                    type,
                    binding,
                    getString(com.galdemex.base.ui.R.string.title_home)
                )
                // Using collapsed as both start and end keeps the header from expanding.
                binding.motionLayoutRoot.setTransition(R.id.collapsed, R.id.collapsed)
            }
            // MotionLayout drops a scene loaded while it is detached (a page restored before its window
            // is attached), so the scene and what works on it wait for the attach.
            is HeaderItem.Greetings -> binding.motionLayoutRoot.doOnAttach {
                binding.motionLayoutRoot.loadLayoutDescription(
                    R.xml.motion_inspirational_page_greetings
                )

                binding.headerImage.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), headerItem.userGreeting.backgroundColorRes)
                )

                setupHeaderTitle(
                    headerItem.userGreeting,
                    binding
                )
                setupMotionListener(binding)
                setupExtraGreetingsIcon(binding)

                binding.headerImage.setOnClickListener {
                    inspirationalPageViewModel.clearBadge()
                }
            }
            is HeaderItem.ProvidedImage -> {
                binding.toolbar.visibility = View.VISIBLE
                setupCollapsingTransition(binding.motionLayoutRoot)
                val type = arguments.pageType
                setHeaderTitle(
                    type,
                    binding,
                    headerItem.title
                )

                binding.headerImage.load(headerItem.imageUrl, imageLoader)
            }
            is HeaderItem.ProvidedTitle -> binding.motionLayoutRoot.doOnAttach {
                binding.toolbar.elevation = 0f
                binding.motionLayoutRoot.loadLayoutDescription(
                    R.xml.motion_inspirational_page_similar_items
                )
                setupCollapsingTransition(binding.motionLayoutRoot)
                binding.toolbar.title = headerItem.title
                binding.toolbar.elevation = 4f
                binding.toolbar.visibility = View.VISIBLE
            }
            HeaderItem.Placeholder -> Unit
        }

        // The banner text and click action are set for every header state, including Placeholder.
        setupEmailVerificationBanner(binding)
    }

    private fun showSnackbarMessage(messageObject: BookshelfMessage) {
        // The snackbar is shown only when the host activity is a NavigationBarHost with a
        // container and the message has a resource. The badge is cleared on every emission, even
        // when nothing is shown.
        val bottomNavigationContainer = (activity as? NavigationBarHost)
            ?.bottomNavigationContainer

        messageObject.message?.let {
            if (bottomNavigationContainer != null) {
                bottomNavigationContainer.showSnackbar(getString(it))
            }
        }

        inspirationalPageViewModel.clearBadge()
    }

    /**
     * For a null type, the header and toolbar both show the given title. For any other type, the
     * header copies the toolbar's current title, which setTitleForType set to the home title. For
     * example, a typed ProvidedImage page shows the home title rather than headerItem.title.
     */
    private fun setHeaderTitle(
        type: InspirationalPageType?,
        binding: AlriFenBinding,
        title: String?
    ) {
        when (type) {
            null -> {
                binding.headerTitle.text = title
                binding.toolbar.title = title
            }
            else -> binding.headerTitle.text = binding.toolbar.title
        }
    }

    // Falls back to the front page when there are no arguments or the front page type is passed
    private fun parseArguments(arguments: Bundle?): InspirationalPageArguments {
        // A missing or non-InspirationalPageType value yields null.
        val pageType = arguments?.getSerializable(
            "pageType"
        ) as? InspirationalPageType

        // For example, a Bundle without "pageType" falls to the else branch with a null type, its
        // URLs taken from fromArgs and an optional "imageUrl". The front page gets its own page
        // URL, no second URL and no image.
        return if (arguments == null || pageType == InspirationalPageType.FRONT_PAGE) {
            InspirationalPageArguments(
                PageUrls(InspirationalPageType.FRONT_PAGE.page, null),
                InspirationalPageType.FRONT_PAGE,
                null
            )
        } else {
            val pageUrls = fromArgs(arguments)
            val imageBackground = arguments.getString("imageUrl")

            InspirationalPageArguments(pageUrls, pageType, imageBackground)
        }
    }

    /**
     * Typed pages start with the home title in the toolbar; pages with a null type keep whatever
     * the toolbar shows until setHeaderTitle runs.
     */
    private fun setTitleForType(
        binding: AlriFenBinding,
        type: InspirationalPageType?
    ) {
        if (type == null) return

        binding.toolbar.title =
            getString(com.galdemex.base.ui.R.string.title_home)
    }

    /**
     * Sets the global screen name for typed pages only; a null type leaves the previous screen
     * name in place.
     */
    private fun trackPageView(type: InspirationalPageType?) {
        type?.let { id ->
            Analytics.screenName = id.analyticsName
        }
    }

    /**
     * Waits until the view lifecycle is started, then sends a user who is not logged in, outside
     * preview mode, to the login landing page by deep link.
     */
    private fun checkLogin() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (!previewMode.isPreviewActive()) {
                if (!userPref.isLoggedIn) {
                    findNavController().navigate(
                        Uri.parse("galdemex://login/landingpage")
                    )
                }
            }
        }
    }
}
