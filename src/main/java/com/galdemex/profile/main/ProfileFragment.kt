/*
 * Shows the user's profile screen in one of two UIs, picked by a feature flag: a Compose page or
 * an older RecyclerView layout. onCreateView creates the matching root view, and onViewCreated
 * branches on that view's type. On the Compose path, click lambdas go to ProfilePage, and the page
 * view model is refreshed whenever the shared profile view model reports a saved, cropped or
 * deleted picture. On the layout path, the fragment binds the views, chains several adapters into
 * one ConcatAdapter, and subscribes to user data, follow state, paged reviews, dialog responses
 * and navigation events. Most clicks go to a view model first and come back as one-shot events,
 * which the fragment turns into navigation calls.
 */
package com.galdemex.profile.main

import profile3.ClickedItem
import profile3.ProfileType
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import coil.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfDestinationAllows as navigateSafe
import com.galdemex.base.util.setClickListenerForIds
import com.galdemex.base.util.user.UserSession
import com.galdemex.kids.passcode.PasscodeAction
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import app.profile.binding.ProfileBinding as FragProfileBinding
import com.galdemex.profile.main.item.ProfileItemViewModel
import com.galdemex.profile.main.reviews.ProfileReviewsAdapter
import com.galdemex.profile.main.reviews.ProfileReviewsViewModel
import com.galdemex.profile.main.reviews.ReviewStateAdapter
import com.galdemex.profile.main.reviews.ReviewsLoadState
import com.galdemex.profile.main.reviews.ReviewsLoadStateAdapter
import com.galdemex.profile.main.views.ProfilePage
import com.galdemex.profile.settings.SettingsNavigation
import dagger.hilt.android.AndroidEntryPoint
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog as showStorytelDialog
import featureflags.Flags
import helpcenter.HelpCenterOpener
import app.bottom.BottomInsetHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.profile.ProfileOptionType
import profile.ConfirmDialogType
import profile5.ProfileHeaderAdapter
import profile5.ProfileItemAdapter
import app.review.ui.ReviewTextExpander
import profile.navigation.ProfileDestinations
import timber.log.Timber
import ui.ViewListProvider
import javax.inject.Inject

/**
 * Implements the item and profile adapter listener interfaces so that rows in the layout path can
 * call back into the fragment, and PaddingProvider for inset handling.
 */
@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(),
    ProfileItemAdapter.ProfileItemListener,
    ProfileAdapter.ProfileAdapterListener,
    PaddingProvider {
    /**
     * viewModels() scopes a model to this fragment, while activityViewModels() returns the
     * instance held by the host activity, so those models outlive this fragment and are shared
     * across the activity.
     */
    internal val profilePageViewModel: ProfilePageViewModel by viewModels()
    internal val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val profileItemViewModel: ProfileItemViewModel by viewModels()
    internal val profileViewModel: ProfileViewModel by activityViewModels()
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    private val sharedSubscriptionViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Both values come from the navigation arguments and only feed the profile-type tracking call;
     * they stay 0 when the fragment is created without arguments.
     */
    private var profileId: Int = 0
    private var profileSource: Int = 0

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var helpCenterStarter: HelpCenterOpener

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var expandableReviewHelper: ReviewTextExpander

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var connectivityHelper: PreviewModePrefs

    @Inject
    lateinit var flags: Flags

    /**
     * Only the layout path creates this adapter, and onDestroyView sets it back to null, so any
     * later retry or submit call through ?. does nothing.
     */
    internal var reviewsAdapter: ProfileReviewsAdapter? = null

    private val profileReviewsViewModel: ProfileReviewsViewModel by viewModels()

    /**
     * Assigned only on the layout path; the Compose path never binds it, so binding must not be
     * read there.
     */
    private var binding by autoClearedValue<FragProfileBinding>()

    /**
     * Initialized only by initialize() on the layout path.
     */
    internal lateinit var profileAdapter: ProfileAdapter

    /**
     * Each item callback only forwards to the item view model; the actual navigation arrives later
     * through its navigation LiveData, handled in observeSettingsNavigation.
     */
    override fun onDefaultItemClicked() {
        profileItemViewModel.onAchievementsClicked()
    }

    override fun onDrareTraClicked() {
        profileItemViewModel.onDrareTraClicked()
    }

    override fun onMyStatisticsClicked() {
        profileItemViewModel.onMyStatsClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = ProfileFragmentArgs.fromBundle(requireArguments())
            profileId = args.clickedItem
            profileSource = args.entryPoint
        }
        // Runs on every onCreate, including recreation after a configuration change, using the
        // argument values or 0.
        profileViewModel.trackProfileTypeClick(profileType = ProfileType.PERSONAL, clickedItem = profileId, entryPoint = profileSource)
        profilePageViewModel.refreshProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        if (flags.isProfileRevamp()) {
            Timber.d("ComposeView")
            ComposeView(requireContext())
        } else {
            Timber.d("OldView")
            FragProfileBinding.inflate(inflater, container, false).root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        reviewsAdapter = null
        // Releases the insetter attachment made in onViewCreated or setupSocialList so that it
        // does not hold the destroyed view.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view is ComposeView) {
            view.setThemedContent {
                ProfilePage(
                    onSettingsClick = { navigateToEditProfile() },
                    onSignupClick = {
                        subscriptionViewModel.startPurchaseFlow(
                            isChangingSubscriptionCustomisation = false,
                            isFromSignUpFlow = true,
                            navController = findNavController(),
                        )
                    },
                    onEditProfileClick = { profilePageViewModel.onEditProfileSelected() },
                    onErrorRetryClicked = { profilePageViewModel.refreshProfile() },
                    onSaveProfileClicked = {
                        // A picture picked in the sheet is uploaded on save (it waits for markPictureUpdateDone)
                        profilePageViewModel.state.profilePictureFilePath?.let { profileViewModel.markPictureUpdateDone() }
                        profilePageViewModel.onProfileClicked()
                    },
                    onChangeProfilePictureClicked = { findNavController().navigateSafe(ProfileDestinations.openBottomSheet()) },
                    onFindNextBookClick = NavigateUpHandler(this@ProfileFragment),
                    onExitValraNixClicked = { isChecked ->
                        navigateToPasscode(
                            if (isChecked) PasscodeAction.ENABLE_KIDS_MODE_REQUEST else PasscodeAction.DISABLE_KIDS_MODE_REQUEST,
                        )
                    },
                    onLoginClicked = LoginClickHandler(this@ProfileFragment),
                )
                ConsumeEvents()
                // A dialog that returns the "delete_profile_pic" result triggers picture deletion,
                // and the delete-state observer below then refreshes the page.
                setFragmentResultListener("delete_profile_pic") { _, _ ->
                    profileViewModel.onDeletePicture()
                }

                // Each emission of the saved picture, the crop state or the delete state makes the
                // page view model reload the profile, so the page shows the new picture.
                viewLifecycleOwner.lifecycleScope.launch {
                    profileViewModel.savedProfilePic.collect {
                        profilePageViewModel.refreshProfile()
                    }
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    profileViewModel.profileCropState.collect {
                        profilePageViewModel.refreshProfile()
                    }
                }

                profileViewModel.getDeletePictureState().observe(viewLifecycleOwner) {
                    profilePageViewModel.refreshProfile()
                }
            }
            // The cropped picture is handed to the edit sheet, which shows it until it is saved.
            viewLifecycleOwner.lifecycleScope.launch { ProfilePictureObserver(this@ProfileFragment)() }
            // On each visibility change, the insetter is detached before it is attached again, so
            // at most one attachment exists and it always points at the Compose view.
            bottomNavigationViewModel.bottomVisible.observe(viewLifecycleOwner) {
                bottomControllerInsetter.detach()
                bottomControllerInsetter.attach(
                    viewLifecycleOwner.lifecycle,
                    ViewListProvider { listOf(view) },
                    isComposeFragment = true,
                )
            }
        } else {
            setupNonComposeAfterCreate(view, savedInstanceState)
        }
    }

    private fun setupNonComposeAfterCreate(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The reviews adapter must exist before initialize(), because setupProfileItems builds the
        // reviews chain only when reviewsAdapter is non-null.
        binding = FragProfileBinding.bind(view)
        binding.swipeRefresh.apply {
            // A pull-to-refresh reloads the logged-in user, and the observer below stops the
            // spinner when the model's isLoading turns false; a null model also counts as not
            // loading.
            setOnRefreshListener {
                profileViewModel.triggerLoggedInUserLoad()
            }
        }
        reviewsAdapter = ProfileReviewsAdapter(
            imageLoader = imageLoader,
            expandableReviewHelper = expandableReviewHelper,
        )
        initialize()

        setFragmentResultListener("delete_profile_pic") { _, _ ->
            profileViewModel.onDeletePicture()
        }

        profileViewModel.checkFlagStateNewMyProfile()

        profileViewModel.getLoggedInUserUiModel().observe(viewLifecycleOwner) { myUserUiModel ->
            binding.swipeRefresh.isRefreshing = myUserUiModel?.isLoading ?: false
        }

        // A first creation loads the user. After a restore, the activity-scoped profile view model
        // keeps its data, so the load is skipped.
        if (savedInstanceState == null) {
            profileViewModel.triggerLoggedInUserLoad()
        }
    }

    private fun initialize() {
        // The order matters: setupViews installs the adapter chain and observeAll then starts
        // pushing data into the adapters.
        profileAdapter = ProfileAdapter(profileViewModel, this)
        setupViews(profileAdapter)
        observeAll(profileAdapter)
        handleDeeplink()
    }

    private fun setupViews(profileAdapter: ProfileAdapter) {
        with(binding) {
            toolbar.hideNotifications()

            settingsIcon.setOnClickListener {
                navigateToEditProfile()
            }

            btnSignup.setOnClickListener {
                sharedSubscriptionViewModel.startPurchaseFlow(
                    isChangingSubscriptionCustomisation = false,
                    isFromSignUpFlow = true,
                    navController = findNavController(),
                )
            }
        }

        setupSocialList()
        setupProfileItems(profileAdapter)
        setupValraNix()
        updateFooterVisibility()
    }

    private fun setupSocialList() {
        // Without the new-profile flag, insets apply to the whole root; with it, they apply to the
        // social list only.
        val root: ViewGroup = if (!profileViewModel.isNewProfileFlagEnabled()) {
            binding.root
        } else {
            binding.rvSocial
        }
        bottomControllerInsetter.attach(
            viewLifecycleOwner.lifecycle,
            ViewListProvider { listOf(root) },
        )
    }

    private fun setupValraNix() {
        // Preview mode hides the social list, repaints the toolbar and settings icon for a yellow
        // background, and shows the kids-mode panel.
        if (profileViewModel.isPreviewMode()) {
            binding.rvSocial.visibility = View.GONE
            binding.toolbar.apply {
                setBackgroundResource(R.color.yellow_30)
                setTitleTextColor(Color.BLACK)
            }
            binding.settingsIcon.setColorFilter(Color.BLACK)

            binding.layKids.apply {
                root.visibility = View.VISIBLE
                swToggle.setOnCheckedChangeListener { button, isChecked ->
                    // The switch stays on; only a user press asks for the passcode
                    swToggle.isChecked = true
                    // isPressed tells a user press apart from a programmatic change, so only a
                    // touch opens the passcode screen. isChecked still carries the state the user
                    // chose, before it was reset to on.
                    if (button.isPressed) {
                        val action = if (isChecked) PasscodeAction.ENABLE_KIDS_MODE_REQUEST else PasscodeAction.DISABLE_KIDS_MODE_REQUEST
                        navigateToPasscode(action)
                    }
                }
            }

            // A tap on any view in the stories group pops back to the previous screen.
            binding.layKids.gpStories.setClickListenerForIds {
                findNavController().popBackStack()
            }
        }
    }

    private fun updateFooterVisibility() {
        with(binding) {
            // The signup button is shown only to anonymous users outside preview mode; this code
            // never hides it, so otherwise it keeps its layout visibility.
            if (profileViewModel.isAnonymousUser() && !profileViewModel.isPreviewMode()) {
                btnSignup.visibility = View.VISIBLE
            }
        }
    }

    private fun observeAll(profileAdapter: ProfileAdapter) {
        observeFollowingList()
        observeSocialItems(profileAdapter)
        observeReviews()
        observeProfileUiState(profileAdapter)
        observeProfileItems(profileAdapter)
        observeDialogMetadata()
        observeNavigation()
        observeSettingsNavigation()
        // Registers one response observer per ConfirmDialogType, keyed by the enum name, so each
        // dialog's answer is routed to the view model with the key that identifies it.
        for (type in ConfirmDialogType.values()) {
            showHelpDialog(type.name)
        }
    }

    private fun observeSettingsNavigation() {
        // Only a non-null value returned by consume() navigates; the event may be null itself.
        profileItemViewModel.navigation.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let(::handleSettingsNavigation)
        }
    }

    private fun observeDialogMetadata() {
        profileViewModel.dialogMetadataEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { findNavController().showStorytelDialog(it) }
        }
    }

    private fun observeNavigation() {
        // Dialog and navigation events are consumed before use, and only a non-null result acts.
        profileViewModel.navigationTarget.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                // Only NavigateToFollowersList opens followers; every other event opens the
                // following list.
                if (it == ProfileNavigationTarget.NavigateToFollowersList) {
                    findNavController().navigateSafe(ProfileFragmentDirections.openFollowers())
                } else {
                    findNavController().navigateSafe(ProfileFragmentDirections.openFollowing())
                }
            }
        }
    }

    private fun handleSettingsNavigation(settingsNavigation: SettingsNavigation) {
        // Only MY_STATS, READING_GOAL and ACHIEVEMENTS navigate; any other value is ignored here.
        when (settingsNavigation) {
            SettingsNavigation.MY_STATS -> findNavController().navigateSafe(ProfileFragmentDirections.openStats())
            SettingsNavigation.READING_GOAL -> findNavController().navigateSafe(ProfileDestinations.openDrareTra())
            SettingsNavigation.ACHIEVEMENTS -> findNavController().navigateSafe(ProfileFragmentDirections.openAchievements())
            else -> {}
        }
    }

    private fun showHelpDialog(key: String) {
        // clearOnResponse = true asks the observer to drop the stored response once it has been
        // handled.
        DialogResponseObserver(
            navController = findNavController(),
            viewLifecycleOwner = viewLifecycleOwner,
            responseKey = key,
        ).observeResponse(clearOnResponse = true) {
            profileViewModel.onConfirmActionResponseReceived(
                dialogButton = it,
                responseKey = key,
            )
        }
    }

    private fun observeFollowingList() {
        // Listens on the current back-stack entry's saved state. A destination that sets
        // "UserFollowingListKey" to "UserFollowingList" triggers a user reload, and any other
        // value is ignored. With no current entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "UserFollowingListKey",
        )?.observe(viewLifecycleOwner) {
            when (it) {
                "UserFollowingList" -> profileViewModel.triggerLoggedInUserLoad()
            }
        }
    }

    private fun navigateToEditProfile() {
        findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
    }

    private fun observeReviews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            // Because the collector runs in the view's lifecycle scope, it stops with the view.
            profileReviewsViewModel.reviews.collectLatest {
                reviewsAdapter?.submitData(it)
            }
        }
    }

    private fun handleDeeplink() {
        // With no intent data, uri.toString() gives "null". Only an exact match with the
        // help-center deeplink string opens help.
        val uri = activity?.intent?.data
        val url = uri.toString()
        if (getString(R.string.deeplink_show_help_center) == url) {
            // Clearing the intent data makes the help center open once and not again when the
            // fragment is recreated.
            activity?.intent?.data = null
            helpCenterStarter.openHelpCenter(requireActivity())
        }
    }

    /**
     * Adds the review state row, and then shows or removes it as the paging load state changes.
     */
    private fun setupReviews(profileAdapter: ConcatAdapter) {
        val stateAdapter = ReviewStateAdapter(
            object : ReviewStateAdapter.RetryListener {
                override fun onRetry() {
                    reviewsAdapter?.retry()
                }
            },
        )
        // The state row is present from the start, before the first load state arrives.
        profileAdapter.addAdapter(stateAdapter)

        // Loading takes priority over error, and error over empty. Example: source refresh Loading
        // gives LOADING. Refresh NotLoading with append NotLoading and 0 items gives EMPTY. With 5
        // items loaded, no flag is set and the row is removed.
        reviewsAdapter?.addLoadStateListener { loadState ->
            val loading = loadState.source.refresh is LoadState.Loading
            val empty = loadState.append is LoadState.NotLoading && reviewsAdapter?.itemCount == 0
            val error = loadState.source.refresh is LoadState.Error

            // Re-adding is harmless, because ConcatAdapter.addAdapter returns false and adds
            // nothing when the adapter is already present.
            if (loading || error || empty) profileAdapter.addAdapter(stateAdapter)
            when {
                loading -> stateAdapter.setState(ReviewsLoadState.LOADING)
                error -> stateAdapter.setState(ReviewsLoadState.ERROR)
                empty -> stateAdapter.setState(ReviewsLoadState.EMPTY)
                else -> profileAdapter.removeAdapter(stateAdapter)
            }
        }

        reviewsAdapter?.setListener(object : ProfileReviewsAdapter.ReviewListener {
            // A review tap records the tap with Commentlist, then records the review with an empty
            // first argument, and then navigates to the deeplink URI through plain navigate.
            override fun onReviewClicked(deeplink: String, review: ProfileReview) {
                profileReviewsViewModel.apply {
                    trackReviewTap(
                        ProfileType.PERSONAL,
                        ClickedItem.Commentlist,
                        review,
                    )
                    trackReview("", review)
                }
                findNavController().navigate(Uri.parse(deeplink))
            }

            // A book tap records only the Bookdetails tap, then opens the deeplink.
            override fun onBookClicked(deeplink: String, review: ProfileReview) {
                profileReviewsViewModel.trackReviewTap(
                    ProfileType.PERSONAL,
                    ClickedItem.Bookdetails,
                    review,
                )
                findNavController().navigate(Uri.parse(deeplink))
            }
        })
    }

    private fun observeProfileItems(profileAdapter: ProfileAdapter) {
        // Every emission of the user model and the network state goes to bindProfile and
        // onOnlineChanged.
        profileViewModel.getLoggedInUserUiModel().observe(viewLifecycleOwner) { bindProfile(it) }
        profileViewModel.networkState.observe(viewLifecycleOwner) { onOnlineChanged(it) }
    }

    private fun observeProfileUiState(profileAdapter: ProfileAdapter) {
        // The progress group is hidden first, so only a loading result shows it. An error shows a
        // snackbar, and success clears the picture URL in the profile adapter.
        profileViewModel.getDeletedPictureUiModel().observe(viewLifecycleOwner) { event ->
            event.consume()?.let { profileUIModel ->
                binding.progressGroup.visibility = View.GONE
                when {
                    profileUIModel.isLoading -> binding.progressGroup.visibility =
                        View.VISIBLE
                    profileUIModel.isError -> Snackbar.make(
                        binding.root,
                        R.string.error_message,
                        Snackbar.LENGTH_SHORT,
                    ).show()
                    else -> profileAdapter.clearPictureUrl()
                }
            }
        }
    }

    private fun observeSocialItems(profileAdapter: ProfileAdapter) {
        // Every follow-state emission is handed to the profile adapter unchanged.
        profileViewModel.getFollowState().observe(viewLifecycleOwner) { event ->
            profileAdapter.setFollowStatus(event)
        }
    }

    private fun setupProfileItems(profileAdapter: ProfileAdapter) {
        // The followers profile flag decides the adapter chain once, when the view is made.
        profileViewModel.isNewProfileFlagEnabled().let { isNewProfile ->
            val itemAdapter = ProfileItemAdapter(
                settingsList = profileItemViewModel.getVisibleItems(),
                itemViewModel = profileItemViewModel,
                isNewProfile = isNewProfile,
                listener = this,
            )

            val headerAdapter = ProfileHeaderAdapter()
            if (isNewProfile) {
                // Row order for the new profile: profile, items, header, and then the paged
                // reviews with a retry footer. withLoadStateFooter wraps the reviews adapter and
                // its footer in one ConcatAdapter. If reviewsAdapter is null, the list gets a null
                // adapter and setupReviews is skipped.
                val searchConcatAdapter = reviewsAdapter?.run {
                    ConcatAdapter(
                        profileAdapter,
                        itemAdapter,
                        headerAdapter,
                        withLoadStateFooter(
                            ReviewsLoadStateAdapter {
                                reviewsAdapter?.retry()
                            },
                        ),
                    )
                }
                // setupReviews appends the state row after all of these, so it appears below the
                // reviews.
                searchConcatAdapter?.let { setupReviews(it) }
                binding.rvSocial.adapter = searchConcatAdapter
            } else {
                // The old layout shows only the profile and item rows, with no reviews.
                binding.rvSocial.adapter = ConcatAdapter(profileAdapter, itemAdapter)
            }
        }
    }

    @Composable
    private fun ConsumeEvents(
        modifier: Modifier = Modifier,
        model: ProfilePageViewModel = viewModel(),
    ) {
        val events = model.uiState.events
        // Only ProfileOptionType events are handled here. Keying LaunchedEffect on the event
        // launches consumeEvents once for each distinct event while it stays in the list.
        for (event in events) {
            if (event is ProfileOptionType) {
                LaunchedEffect(event) {
                    consumeEvents(event, this@ProfileFragment, model)
                }
            }
        }
    }

    internal fun navigateToPremium() {
        // Users eligible for a trial see the premium screen, and all others see the subscription
        // screen.
        if (userSession.eligibleForTrial) {
            findNavController().navigateSafe(ProfileFragmentDirections.openPremium())
        } else {
            findNavController().navigateSafe(ProfileFragmentDirections.openSubscription())
        }
    }

    override fun onAddNameClicked() {
        findNavController().navigateSafe(ProfileFragmentDirections.openPrivacy())
    }

    override fun onSkipClicked() {
        // Skip navigates to the library only with the new-profile flag; otherwise it does nothing.
        if (profileViewModel.isNewProfileFlagEnabled()) {
            findNavController().navigateSafe(ProfileFragmentDirections.openLibrary())
        }
    }

    internal fun navigateToPasscode(action: PasscodeAction) {
        // The passcode screen receives the requested action, so it knows whether to enable or
        // disable kids mode.
        findNavController().navigateSafe(ProfileDestinations.openPasscode(action))
    }
}
