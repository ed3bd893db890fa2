/*
 * Shows a paged list of the followings of the profile passed in the arguments, and switches the
 * screen among a list, a delayed spinner, an error view and an empty state. onCreate hands the
 * profile id to the view model, and onViewCreated then binds the layout, wires back handling and
 * starts every collector and observer on the view lifecycle. Paging data from the view model goes
 * into the adapter, and the adapter's load states decide which view is visible. Row clicks check
 * connectivity, then open a profile through the view model's navigation event or follow the row's
 * deep link.
 */
package com.galdemex.profile.userFollowings.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.binding.FollowingListBinding
import app.bookrow.BookRowActionListener
import coil.ImageLoader
import com.galdemex.base.analytics.MainScreenNameProvider
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.base.util.showAll
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.navigation.NavigationBarHost
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.profile.R
import com.galdemex.profile.userFollowings.UserFollowingListViewModel
import dagger.hilt.android.AndroidEntryPoint
import featureflags.Flags
import app.bottom.BottomInsetHandler
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network2.NetworkStateHolder
import ui.snackbar.showSnackbar

/**
 * Field injection fills the injected fields before onCreate, so all of them can be used from
 * onCreate onward.
 */
@AndroidEntryPoint
class UserFollowingListFragment :
    Hilt_UserFollowingListFragment(R.layout.fragment_list_of_following),
    PaddingProvider,
    MainScreenNameProvider {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var flags: Flags

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var networkStateChangeComponent: NetworkStateHolder

    private val viewModel: UserFollowingListViewModel by viewModels()

    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated, and the inset lambda reads this property, not a captured value,
     * so it always sees the current binding.
     */
    private var binding: FollowingListBinding by autoClearedValue()

    /**
     * The toolbar up button and the system back callback both go through here, so the previous
     * entry receives the same result either way.
     */
    private fun navigateBack() {
        // The key is written to the previous entry, which stays on the back stack after navigateUp.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "UserFollowingListKey",
            "UserFollowingList",
        )
        findNavController().navigateUp()
    }

    private fun createAdapter(binding: FollowingListBinding): UserFollowingListAdapter {
        val bookRowActionListener =
            object : BookRowActionListener {
                // onItemSelected runs before any branch, so the view model holds the clicked row
                // even when the click only shows the error view.
                override fun onBookClick(bookRowEntity: BookRowEntity) {
                    viewModel.onItemSelected(bookRowEntity)
                    when {
                        // When offline, applyErrorState checks connectivity again and shows the
                        // no-internet texts.
                        !networkStateChangeComponent.isOnline() -> {
                            applyErrorState(binding)
                        }
                        bookRowEntity.entityType == BookRowEntityType.USER ->
                            when {
                                // A USER row opens a profile only when it has a consumable id and
                                // following is enabled; onPublicProfileClicked then emits the
                                // event handled in observeNavigation.
                                bookRowEntity.consumableId.isNullOrEmpty() || !viewModel.isFollowEnabled() ->
                                    applyErrorState(binding)
                                else -> viewModel.onPublicProfileClicked()
                            }
                        else ->
                            when {
                                bookRowEntity.deepLink.isNullOrEmpty() -> applyErrorState(binding)
                                else -> {
                                    // Any other row needs a deep link, and the cached followings
                                    // are cleared only after navigate has been called.
                                    findNavController().navigate(
                                        Uri.parse(bookRowEntity.deepLink),
                                    )
                                    viewModel.clearFollowingsFromDB()
                                }
                            }
                    }
                }

                // A long press toggles follow on the row instead of opening it.
                override fun onBookLongClick(bookRowEntity: BookRowEntity) {
                    viewModel.onFollowToggled(bookRowEntity)
                }
            }
        return UserFollowingListAdapter(
            bookRowActionListener,
            imageLoader,
            flags,
        )
    }

    /**
     * Returns a string resource id as the analytics screen name, not resolved text.
     */
    override fun mainScreenName(): Int {
        return com.galdemex.base.util.R.string.analytics_referrer_following_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so a profile id must always
        // be supplied.
        val bundle = requireArguments()
        val args = UserFollowingListFragmentArgs.fromBundle(bundle)
        // Set in onCreate so the id is in place before onViewCreated asks the view model for the
        // following list.
        viewModel.setUserId(args.profileId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the attach in onViewCreated, since the view and its bottom views are gone by
        // now.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FollowingListBinding.bind(view)
        // The views are supplied through a lambda, so the handler reads them when it needs them
        // and not at attach time.
        bottomControllerInsetter.attach(viewLifecycleOwner.lifecycle, { listOf(binding.swipeRefresh, binding.noFollowingField.root) })
        binding.toolbar.showUpNavigation()
        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Passing the view lifecycle owner removes the callback with the view. Back presses then
        // take the same path as the toolbar up button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        setUpFollowingList(binding)
        setupSwipeToRefresh(binding)
        observeSnackbarMessages()
        observeNavigation()
        observeNetworkState()
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(
            viewLifecycleOwner,
        ) { nextNavigationState ->
            nextNavigationState?.consume()?.let {
                // consume returns a value only for a fresh event, so a redelivered event, for
                // example after a new view is created, does not navigate again.
                NavHostFragment.findNavController(this).navigateIfOnDestination(
                    R.id.followingListFragment,
                    UserFollowingsFragmentDirections.openProfileFragmentFromFollowing(viewModel.selectedConsumableId),
                )
            }
        }
    }

    private fun observeSnackbarMessages() {
        // If the activity is not a NavigationBarHost or has no container, the consumed message is
        // dropped without being shown.
        viewModel.snackBarMessage.observe(viewLifecycleOwner) { messageEvent ->
            messageEvent?.consume()?.let { message ->
                (activity as? NavigationBarHost)?.bottomNavigationContainer?.let { container ->
                    container.showSnackbar(
                        getString(message.getMsg()),
                    )
                }
            }
        }
    }

    private fun observeNetworkState() {
        viewModel.networkState.observe(viewLifecycleOwner) { it.isError }
    }

    private fun setupSwipeToRefresh(binding: FollowingListBinding) {
        // The spinner is turned off at once; the reload that follows shows through the adapter's
        // load states, not the swipe indicator.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.clearFollowingsFromDB()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setUpFollowingList(binding: FollowingListBinding) {
        val adapter = createAdapter(binding)
        binding.rvFollowingList.also { recycler ->
            recycler.adapter = adapter
            recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest generation feeds the adapter.
            viewModel.fetchFollowingList().cancellable().collectLatest { followings ->
                adapter.submitData(followings)
            }
        }
        // Started after the data collector, and both run on the view lifecycle, so they stop
        // together when the view is destroyed.
        startLoadingStateCollection(adapter, binding)
    }

    /**
     * Leaves noFollowingField alone; updateNoFollowingVisibility alone decides whether it shows.
     */
    private fun showContent(binding: FollowingListBinding) {
        hideAll(binding.progressBar, binding.errorField.root)
        showAll(binding.rvFollowingList)
    }

    private fun applyErrorState(binding: FollowingListBinding) {
        hideAll(binding.progressBar, binding.rvFollowingList)
        // The variant depends on connectivity at the moment of the call: for example, a refresh
        // error while offline shows the no-internet icon and texts.
        if (networkStateChangeComponent.isOnline()) {
            showErrorView(
                binding = binding,
                iconRes = com.galdemex.base.ui.R.drawable.ic_general_error,
                titleRes = com.galdemex.base.ui.R.string.error_something_went_wrong,
                bodyRes = com.galdemex.base.ui.R.string.error_update_content,
            )
        } else {
            showErrorView(
                binding = binding,
                iconRes = com.galdemex.base.ui.R.drawable.no_internet,
                titleRes = com.galdemex.base.ui.R.string.no_internet_title,
                bodyRes = com.galdemex.base.ui.R.string.no_internet_description,
            )
        }
    }

    private fun showErrorView(
        binding: FollowingListBinding,
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes bodyRes: Int,
    ) {
        // All texts and the retry label are set again on each call, so repeated errors show the
        // same content.
        showAll(binding.errorField.root)
        binding.errorField.noInternetIcon.setImageResource(iconRes)
        binding.errorField.tryAgainText.text = getString(titleRes)
        binding.errorField.errorDesc.text = getString(bodyRes)
        // openBookshelfBtn serves as the retry action here, and the layout's own tvRetry is
        // hidden.
        binding.errorField.openBookshelfBtn.text = getString(com.galdemex.base.ui.R.string.try_again)
        binding.errorField.root.findViewById<View>(com.galdemex.base.ui.R.id.tvRetry).visibility = View.GONE
        showAll(binding.errorField.errorDesc, binding.errorField.openBookshelfBtn)
        binding.errorField.openBookshelfBtn.setOnClickListener {
            // Retrying refreshes the existing adapter; its running collectors pick up the new
            // load states.
            (binding.rvFollowingList.adapter as? UserFollowingListAdapter)?.refresh()
        }
    }

    private fun showFullScreenLoading(
        adapter: UserFollowingListAdapter,
        binding: FollowingListBinding,
    ) {
        // The list is hidden at once, but in the same load-state update showContent shows it again
        // and hides the progress bar; only the delayed block below brings the spinner back.
        hideAll(binding.errorField.root, binding.rvFollowingList)
        lifecycleScope.launchWhenStarted {
            // Only show the spinner when loading takes longer than a short moment
            delay(200)
            // Trace: if the first page arrives within 200 ms, itemCount is above zero and the
            // spinner stays hidden; if the list is still empty and the empty state is not shown,
            // it becomes visible.
            binding.progressBar.visibility =
                when {
                    binding.swipeRefresh.isRefreshing -> View.GONE
                    adapter.itemCount == 0 &&
                        binding.noFollowingField.root.visibility != View.VISIBLE
                    -> View.VISIBLE
                    else -> View.GONE
                }
        }
    }

    private fun startLoadingStateCollection(
        adapter: UserFollowingListAdapter,
        binding: FollowingListBinding,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Within each load-state update the order is fixed: error or loading view first, then
            // the empty-state check, then showContent last unless the refresh failed.
            adapter.loadStateFlow.collectLatest {
                // On a refresh error, showContent below is skipped, so the list stays hidden
                // behind the error view.
                if (it.source.refresh is LoadState.Error) {
                    applyErrorState(binding)
                }
                if (it.source.refresh is LoadState.Loading) {
                    showFullScreenLoading(adapter, binding)
                }
                // Runs for every state, so an error or a new load also hides an empty state left
                // from before.
                updateNoFollowingVisibility(adapter, binding, it)
                if (it.source.refresh !is LoadState.Error) {
                    showContent(binding)
                }
            }
        }
    }

    private fun updateNoFollowingVisibility(
        adapter: UserFollowingListAdapter,
        binding: FollowingListBinding,
        states: CombinedLoadStates,
    ) {
        // This makes the empty state visible and fills its texts, but the assignment below sets
        // the final visibility in the same call, so nothing flickers within one update.
        showNoFollowingState(
            binding = binding,
            titleRes = com.galdemex.base.ui.R.string.list_of_entities_youre_not_following_anything_title,
            bodyRes = com.galdemex.base.ui.R.string.list_of_entities_youre_not_following_anything_body,
        )
        // Example: refresh NotLoading, append at its end and 0 items gives VISIBLE; with 3 items,
        // or while the refresh is Loading or Error, it gives GONE.
        binding.noFollowingField.root.visibility =
            if (states.source.refresh is LoadState.NotLoading &&
                states.append.endOfPaginationReached &&
                adapter.itemCount == 0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Fills the texts and shows the root; when called from updateNoFollowingVisibility, the
     * visibility set here is always overwritten right after.
     */
    private fun showNoFollowingState(
        binding: FollowingListBinding,
        @StringRes titleRes: Int,
        @StringRes bodyRes: Int,
    ) {
        showAll(binding.noFollowingField.root)
        binding.noFollowingField.noItemTitle.text = getString(titleRes)
        binding.noFollowingField.noItemBody.text = getString(bodyRes)
    }
}
