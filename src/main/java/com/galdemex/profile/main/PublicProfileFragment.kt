/*
 * Shows another user's public profile and its paged reviews. The feature flag picks one of two
 * renderings: a Compose PublicPage driven by PublicProfileViewModel, or the older binding layout
 * whose RecyclerView chains a profile header, the paged reviews, a load-state footer and a review
 * state row in one ConcatAdapter. onCreate reads the navigation arguments first, so the public
 * user id is already in ProfileViewModel when either branch builds its click handlers. Review taps
 * in both branches log analytics only when that id is non-null, and they always navigate.
 */
package com.galdemex.profile.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.recyclerview.widget.ConcatAdapter
import app.bottom.BottomInsetHandler
import coil.ImageLoader
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.disable
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.profile.R
import app.profile.binding.ProfileBinding as FragProfileBinding
import com.galdemex.profile.main.reviews.ProfileReviewsAdapter
import com.galdemex.profile.main.reviews.ProfileReviewsViewModel
import com.galdemex.profile.main.reviews.ReviewStateAdapter
import com.galdemex.profile.main.reviews.ReviewsLoadState
import com.galdemex.profile.main.reviews.ReviewsLoadStateAdapter
import com.galdemex.profile.main.views.PublicPage
import app.navigation.vellenex.navigateToVelleNex
import dagger.hilt.android.AndroidEntryPoint
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profile3.ClickedItem
import profile3.ProfileType
import app.review.ui.ReviewTextExpander
import ui.ViewListProvider

@AndroidEntryPoint
class PublicProfileFragment : Hilt_PublicProfileFragment(R.layout.frag_profile),
    PaddingProvider {

    /**
     * Created only in the binding branch of onViewCreated and set to null in onDestroyView. Every
     * use goes through ?., so on the Compose path these calls do nothing.
     */
    private var reviewsAdapter: ProfileReviewsAdapter? = null

    /**
     * Assigned only in the binding branch of onViewCreated and read only by methods reached from
     * there.
     */
    private var binding: FragProfileBinding by autoClearedValue()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var expandableReviewHelper: ReviewTextExpander

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var flags: Flags

    /**
     * Holds the public user id set in loadArguments, which the click handlers and observeReviews
     * read later.
     */
    private val profileViewModel: ProfileViewModel by viewModels()
    private val bottomNavigationViewModel by activityViewModels<BottomNavigationViewModel>()
    private val profileReviewsViewModel: ProfileReviewsViewModel by viewModels()
    private val publicProfileViewModel: PublicProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, so the id and the profile-tap analytics come before either
        // UI branch needs them.
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = if (flags.isPublicUserProfile()) {
        // Returned without content; its content is set in onViewCreated.
        ComposeView(requireContext())
    } else {
        // Passes attachToParent = false because the fragment manager adds the returned root to the
        // container itself.
        val view = FragProfileBinding.inflate(inflater, container, false)
        view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the adapter with the view. The next onViewCreated builds a new one, so the old
        // pager data is not reused.
        reviewsAdapter = null
        // Pairs with the attach calls in both branches of onViewCreated.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tests the view type instead of the flag again, so this branch always matches what
        // onCreateView built.
        if (view is ComposeView) {
            view.setThemedContent {
                PublicPage(
                    lazyPagingItems = publicProfileViewModel.reviews.collectAsLazyPagingItems(),
                    viewState = publicProfileViewModel.currentState,
                    onBackPressed = { findNavController().navigateUp() },
                    onReviewClick = { review ->
                        profileViewModel.getPublicUserId()?.let {
                            // Wrapped in let, so nothing is tracked when no public user id is set.
                            // The id itself is not passed here. Navigation below still happens in
                            // either case.
                            profileReviewsViewModel.trackReviewTap(
                                ProfileType.PUBLIC,
                                ClickedItem.Bookdetails,
                                review,
                            )
                        }
                        findNavController().navigateToVelleNex(
                            consumableId = review.consumableId,
                            exploreAnalytics = ExploreAnalytics(),
                            sourceProfileId = profileViewModel.getPublicUserId(),
                        )
                    },
                    onReviewCommentClick = { review ->
                        profileViewModel.getPublicUserId()?.let {
                            // Comment taps are tracked twice, with trackReview taking the id and
                            // trackReviewTap taking the item type, before the app opens the
                            // review's own deep link.
                            profileReviewsViewModel.trackReview(it, review)
                        }
                        profileViewModel.getPublicUserId()?.let {
                            profileReviewsViewModel.trackReviewTap(
                                ProfileType.PUBLIC,
                                ClickedItem.Commentlist,
                                review,
                            )
                        }
                        findNavController().navigate(Uri.parse(review.deepLink))
                    },
                    onErrorRetryClicked = { publicProfileViewModel.refresh() },
                )
            }
            // Tied to the view lifecycle, so the insets stop applying when the Compose view goes
            // away.
            bottomControllerInsetter.attach(
                lifecycle = viewLifecycleOwner.lifecycle,
                insetViewProvider = ViewListProvider { listOf(view) },
            )
        } else {
            // Binds the view that onCreateView inflated.
            binding = FragProfileBinding.bind(view)
            binding.swipeRefresh.disable()
            // Must be created before initViewState, because setupSocialList builds the
            // ConcatAdapter only when this is non-null.
            reviewsAdapter =
                ProfileReviewsAdapter(imageLoader, expandableReviewHelper)
            initViewState()
        }
    }

    private fun loadArguments() {
        // With no arguments, the public user id is never set and no tap is tracked, so
        // observeReviews later uses "" as the profile id.
        if (arguments == null) return
        val publicProfileFragmentArgs = PublicProfileFragmentArgs.fromBundle(requireArguments())

        profileViewModel.setPublicUserId(publicProfileFragmentArgs.profileId)

        // setPublicUserId gets the raw nullable id, while tracking gets "" in its place.
        val profileId = publicProfileFragmentArgs.profileId ?: ""
        val clickedItem = publicProfileFragmentArgs.clickedItem
        val entryPoint = publicProfileFragmentArgs.entryPoint
        profileViewModel.trackProfileTap(clickedItem, entryPoint, profileId)
    }

    private fun initViewState() {
        val profileAdapter = ProfileAdapter(profileViewModel, null)
        // setupToolbar wires the list, reviews and toolbar and starts the load. The LiveData
        // observers added next in observeData still receive the latest value after they attach.
        setupToolbar(profileAdapter)
        observeData(profileAdapter)
    }

    private fun observeData(profileAdapter: ProfileAdapter) {
        observeProfile(profileAdapter)
        observeOnlineStatus(profileAdapter)
        observeFollowStatus(profileAdapter)
        observeNavigation()
    }

    private fun observeNavigation() {
        // Each event is consumed once, and only a non-null NavigateToNameInput target navigates.
        profileViewModel.nameInputEvents.observe(viewLifecycleOwner) { event ->
            val navigationTarget = event.consume()
            if (navigationTarget != null &&
                navigationTarget == ProfileNavigationTarget.NavigateToNameInput
            ) {
                // Navigates only when the current destination id is publicProfileFragment, per
                // this call's destination check.
                NavHostFragment.findNavController(this).navigateIfOnDestination(
                    id = R.id.publicProfileFragment,
                    directions = ProfileFragmentDirections.actionOpenUserNameInput(),
                )
            }
        }
    }

    private fun observeFollowStatus(profileAdapter: ProfileAdapter) {
        // The follow state seeded in observeProfile reaches the header through this observer.
        profileViewModel.getFollowState().observe(viewLifecycleOwner) {
            profileAdapter.setFollowStatus(it)
        }
    }

    private fun observeOnlineStatus(profileAdapter: ProfileAdapter) {
        // Passes the online flag straight to the header adapter.
        profileViewModel.networkState.observe(viewLifecycleOwner) { isOnline ->
            profileAdapter.setOnline(isOnline)
        }
    }

    private fun observeProfile(profileAdapter: ProfileAdapter) {
        profileViewModel.getPublicUserProfileUiModel().observe(viewLifecycleOwner) {
            // A null UI model or null profile is ignored. Otherwise the header is updated and the
            // follow state is seeded from the same profile.
            it?.profile?.let { profile ->
                profileAdapter.setProfile(profile)
                profileViewModel.setFollowState(profile)
            }
        }
    }

    private fun setupToolbar(profileAdapter: ProfileAdapter) {
        setupInsets()
        setupSocialList(profileAdapter)
        observeReviews()
        // The toolbar is reused from the layout; up navigation is shown while the settings icon
        // and notifications are hidden, since this is someone else's profile.
        binding.toolbar.showUpNavigation()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.settingsIcon.visibility = View.GONE
        binding.toolbar.hideNotifications()
        profileViewModel.triggerPublicProfileLoad()
    }

    private fun observeReviews() {
        // Must be set before the pager is collected. It is "" when no id was passed.
        profileReviewsViewModel.profileId = profileViewModel.getPublicUserId() ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when new PagingData arrives. The view
            // lifecycle scope ends collection with the view.
            profileReviewsViewModel.reviewsPager.collectLatest {
                reviewsAdapter?.submitData(it)
            }
        }
    }

    private fun setupInsets() {
        // Anonymous users get insets on rvSocial, and everyone else gets them on the whole root.
        val reviewsList = if (profileViewModel.isAnonymousUser()) binding.rvSocial else binding.root
        bottomControllerInsetter.attach(
            lifecycle = lifecycle,
            insetViewProvider = ViewListProvider { listOf(reviewsList) },
        )
    }

    /**
     * Delegates to PaddingProvider's default.
     */
    override fun getPadding(context: Context): Int = super.getPadding(context)

    private fun setupSocialList(profileAdapter: ProfileAdapter) {
        // Stays null when reviewsAdapter is null, and rvSocial then gets a null adapter. The
        // footer's retry calls back into the paging adapter.
        val adapter =
            reviewsAdapter?.let {
                ConcatAdapter(
                    profileAdapter,
                    it.withLoadStateFooter(ReviewsLoadStateAdapter { reviewsAdapter?.retry() }),
                )
            }
        adapter?.let { bindReviewsAdapter(it) }

        binding.rvSocial.adapter = adapter
    }

    private fun bindReviewsAdapter(concatAdapter: ConcatAdapter) {
        // state row for empty, loading and error, removed from the concat adapter otherwise
        val reviewStateAdapter =
            ReviewStateAdapter(
                object : ReviewStateAdapter.RetryListener {
                    override fun onRetry() {
                        reviewsAdapter?.retry()
                    }
                },
            )
        // Added up front so the state row is present before the first load state arrives.
        concatAdapter.addAdapter(reviewStateAdapter)
        // The first matching case wins. If the combined refresh is NotLoading with 0 items, the
        // row shows EMPTY even while the source refresh is Loading. If the source refresh is
        // Loading, it shows LOADING. If it is Error, it shows ERROR. Once the source is NotLoading
        // with items present, the row is removed.
        reviewsAdapter?.addLoadStateListener { loadState ->
            val isSourceLoading = loadState.source.refresh is LoadState.Loading
            val isSourceNotLoading = loadState.refresh is LoadState.NotLoading
            val isSourceError = loadState.source.refresh is LoadState.Error
            val showEmptyState = isSourceNotLoading && reviewsAdapter?.itemCount == 0

            // Re-adds the row on any of the three states, since an earlier callback's else branch
            // may have removed it.
            if (showEmptyState || isSourceLoading || isSourceError) concatAdapter.addAdapter(reviewStateAdapter)
            when {
                showEmptyState -> reviewStateAdapter.setState(ReviewsLoadState.EMPTY)
                isSourceLoading -> reviewStateAdapter.setState(ReviewsLoadState.LOADING)
                isSourceError -> reviewStateAdapter.setState(ReviewsLoadState.ERROR)
                else -> concatAdapter.removeAdapter(reviewStateAdapter)
            }
        }
        reviewsAdapter?.setListener(
            object : ProfileReviewsAdapter.ReviewListener {
                // Book taps track Bookdetails when an id is set, then open the deep link the
                // adapter passes.
                override fun onBookClicked(deeplink: String, review: ProfileReview) {
                    profileViewModel.getPublicUserId()?.let {
                        profileReviewsViewModel.trackReviewTap(
                            ProfileType.PUBLIC,
                            ClickedItem.Bookdetails,
                            review,
                        )
                    }
                    findNavController().navigate(Uri.parse(deeplink))
                }

                // Mirrors the Compose onReviewCommentClick, but uses the deep link the adapter
                // supplies rather than review.deepLink.
                override fun onReviewClicked(deeplink: String, review: ProfileReview) {
                    profileViewModel.getPublicUserId()?.let {
                        profileReviewsViewModel.trackReview(it, review)
                    }
                    profileViewModel.getPublicUserId()?.let {
                        profileReviewsViewModel.trackReviewTap(
                            ProfileType.PUBLIC,
                            ClickedItem.Commentlist,
                            review,
                        )
                    }
                    findNavController().navigate(Uri.parse(deeplink))
                }
            },
        )
    }
}
