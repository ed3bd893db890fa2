/*
 * Shows a paged list of a profile's followers and connects the screen's views to
 * FollowerListViewModel. onCreate starts the search for the profile id from the fragment arguments
 * before any view exists. onViewCreated binds the layout, attaches the bottom inset handler, and
 * starts collectors and LiveData observers that are all tied to the view lifecycle. Paging data
 * flows from the view model into FollowerListAdapter, and the adapter's load states decide which
 * of the progress bar, error layout, empty view or list is visible. Row actions go back to the
 * view model, which answers with one-shot snackbar, dialog and navigation events.
 */
package com.galdemex.profile.followers.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import com.galdemex.base.ui.R
import com.galdemex.base.util.R as BaseUtilR
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.analytics.MainScreenNameProvider
import com.galdemex.navigation.NavigationBarHost
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.profile.R as ProfileR
import dagger.hilt.android.AndroidEntryPoint
import app.profile.binding.FollowersListBinding
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog as showStorytelDialog
import app.follower.FollowerEntity
import app.bottom.BottomInsetHandler
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.network2.NetworkStateHolder
import ui.snackbar.showSnackbar
import ui.ViewListProvider

@AndroidEntryPoint
class FollowerListFragment :
    Hilt_FollowerListFragment(ProfileR.layout.fragment_followers_list),
    PaddingProvider,
    MainScreenNameProvider {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var networkStateChangeComponent: NetworkStateHolder

    private var binding by autoClearedValue<FollowersListBinding>()
    private val viewModel by viewModels<FollowerListViewModel>()

    private val bottomNavigationViewModel by activityViewModels<BottomNavigationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search starts in onCreate rather than onViewCreated, so it runs once per fragment
        // instance. A view rebuilt from the back stack reuses the same view model instead of
        // starting a new search.
        val args = FollowerListFragmentArgs.fromBundle(requireArguments())
        viewModel.search(args.profileId)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching here pairs with the attach in onViewCreated, so each new view gets its own
        // attach call.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FollowersListBinding.bind(view)

        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = object : ViewListProvider {
                // The list is built on each call, so it reads the binding of the current view
                // rather than one captured earlier.
                override fun getViews(): List<View> = listOf(binding.container)
            },
        )

        // Bound to the view lifecycle, the callback goes away with the view. Back presses navigate up the nav
        // graph instead of using the default activity behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.toolbar.apply {
            showUpNavigation()
            // The toolbar's up arrow does the same navigateUp as the back callback above, so both
            // exits leave the screen the same way.
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        setUpFollowersList()
        observeSnackbar()
        observeDialogMetadata()
        observeNavigation()
        observeNetworkState()
    }

    private fun setUpFollowersList() {
        val adapter = createAdapter()
        binding.rvFollowersList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged drops a re-emitted identical PagingData. collectLatest cancels
            // a submitData that is still suspended when a newer PagingData arrives.
            viewModel.fetchFollowerList().distinctUntilChanged()
                .collectLatest { adapter.submitData(it) }
        }
        // The load-state collector starts after the adapter is set on the RecyclerView, because it
        // reads that adapter's loadStateFlow and itemCount.
        switchLoadingState(adapter)
    }

    private fun createAdapter(): FollowerListAdapter {
        val listener = object : FollowerActionListener {
            override fun onFollowButtonClick(entity: FollowerEntity) {
                viewModel.onFollowButtonClicked(entity)
            }

            override fun onOpenProfileClick(entity: FollowerEntity) {
                viewModel.onFollowerSelected(entity)
            }

            override fun onRemoveClick(entity: FollowerEntity) {
                viewModel.onRemoveFollowerClicked(entity)
            }
        }

        return FollowerListAdapter(listener, imageLoader)
    }

    private fun switchLoadingState(adapter: FollowerListAdapter) {
        viewLifecycleOwner.lifecycleScope.launch {
            // On each emission the checks run in a fixed order. An error refresh shows the error
            // layout. A loading refresh hides the list and schedules the delayed progress bar. The
            // empty view is then recomputed. Any refresh that is not an error then shows the list
            // and hides the progress bar and error layout again.
            adapter.loadStateFlow.collectLatest {
                if (it.source.refresh is LoadState.Error) {
                    showErrorState()
                }
                if (it.source.refresh is LoadState.Loading) {
                    fullScreenLoading(adapter)
                }
                updateEmptyStateView(adapter, it)
                if (it.source.refresh !is LoadState.Error) showContent()
            }
        }
    }

    private fun showErrorState() {
        hideAll(binding.progressBar, binding.rvFollowersList)
        // The online check happens when the error arrives. An offline device gets the no-internet
        // texts, and an online one gets the generic error texts.
        if (networkStateChangeComponent.isOnline()) {
            showErrorLayout(
                iconResource = R.drawable.ic_general_error,
                headerResource = R.string.error_something_went_wrong,
                bodyResource = R.string.error_update_content
            )
        } else {
            showErrorLayout(
                iconResource = R.drawable.no_internet,
                headerResource = R.string.no_internet_title,
                bodyResource = R.string.no_internet_description
            )
        }
    }

    private fun showErrorLayout(
        @DrawableRes iconResource: Int,
        @StringRes headerResource: Int,
        @StringRes bodyResource: Int
    ) {
        showAll(binding.errorField.root)
        with(binding.errorField) {
            noInternetIcon.setImageResource(iconResource)
            tryAgainText.text = getString(headerResource)
            errorDesc.text = getString(bodyResource)
            openBookshelfBtn.text = getString(R.string.try_again)
            // The retry view inside the included error layout is hidden, so the relabelled button
            // is the only retry control shown.
            root.findViewById<View>(R.id.tvRetry).isVisible = false
            showAll(errorDesc, openBookshelfBtn)
            // The button is relabelled as try again. Tapping it retries the failed load on the
            // current adapter.
            openBookshelfBtn.setOnClickListener { (binding.rvFollowersList.adapter as? FollowerListAdapter)?.retry() }
        }
    }

    private fun fullScreenLoading(adapter: FollowerListAdapter) {
        hideAll(binding.errorField.root, binding.rvFollowersList)
        // The delayed check can turn the progress bar back on after showContent has hidden it.
        lifecycleScope.launchWhenStarted {
            // The progress bar only appears if nothing is shown after the delay
            delay(200)
            // Example: a refresh starts with 0 items and no empty view, so the bar appears after
            // 200 ms. If rows arrive within those 200 ms, itemCount is above 0 and the bar stays
            // hidden.
            binding.progressBar.isVisible = adapter.itemCount == 0 && !binding.noFollowersView.root.isVisible
        }
    }

    private fun showContent() {
        hideAll(binding.progressBar, binding.errorField.root)
        showAll(binding.rvFollowersList)
    }

    private fun updateEmptyStateView(
        adapter: FollowerListAdapter,
        combinedLoadStates: CombinedLoadStates
    ) {
        // The empty-state texts and image are reapplied on every load-state emission. The
        // assignment below then sets the real visibility.
        showEmptyLayout(
            headerResource = R.string.followers_list_empty_state_header,
            bodyResource = R.string.followers_list_empty_state_body
        )
        // Example: refresh NotLoading, append at end of pagination, 0 items makes the view
        // visible. If any one of these fails, such as refresh still Loading or the list holding 1
        // item, the view stays hidden.
        binding.noFollowersView.root.isVisible =
            combinedLoadStates.source.refresh is LoadState.NotLoading &&
            combinedLoadStates.append.endOfPaginationReached &&
            adapter.itemCount < 1
    }

    private fun observeSnackbar() {
        // The snackbar is shown on the bottom navigation container, and only when the activity is
        // a NavigationBarHost. A null event is ignored.
        viewModel.snackBarMessages.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { type ->
                (activity as? NavigationBarHost)?.bottomNavigationContainer?.showSnackbar(getString(type.getMsg()))
            }
        }
    }

    private fun observeDialogMetadata() {
        viewModel.dialogEvents.observe(viewLifecycleOwner) {
            // Only metadata returned by consume() is acted on. The dialog is shown first, and then
            // a response observer is registered for it.
            it.consume()?.let { dialogMetadata ->
                findNavController().showStorytelDialog(dialogMetadata)
                showDialogFromMetadata(dialogMetadata)
            }
        }
    }

    private fun showDialogFromMetadata(dialogMetadata: DialogMetadata) {
        // Only dialogs that carry a response key get a result observer. Dialogs without a key are
        // shown but report nothing back.
        dialogMetadata.dialogResponseKey?.let { showConfirmDialog(it) }
    }

    private fun showConfirmDialog(dialogKey: String) {
        DialogResponseObserver(
            findNavController(),
            viewLifecycleOwner,
            dialogKey
        ).observeResponse(true) { viewModel.onDialogButtonClicked(it, dialogKey) }
    }

    private fun observeNavigation() {
        viewModel.navEvents.observe(viewLifecycleOwner) {
            // The event's payload is not used for the target. Navigation always opens the profile
            // returned by getCurrentUserId, and only when consume() yields a value.
            if (it != null && it.consume() != null) {
                // The followersListFragment id is passed as the expected current destination for
                // this navigation.
                NavHostFragment.findNavController(this).navigateIfOnDestination(
                    ProfileR.id.followersListFragment,
                    FollowerFragmentDirections.openProfileFragmentFromFollower(viewModel.getCurrentUserId())
                )
            }
        }
    }

    private fun observeNetworkState() {
        viewModel.networkState.observe(viewLifecycleOwner) { it.isError }
    }

    private fun showEmptyLayout(
        @StringRes headerResource: Int,
        @StringRes bodyResource: Int
    ) {
        // The container is made visible here, but updateEmptyStateView overrides that visibility
        // right after the call.
        showAll(binding.noFollowersView.root)
        with(binding.noFollowersView) {
            noItemImage.setImageResource(R.drawable.ic_follower)
            noItemTitle.text = getString(headerResource)
            noItemBody.text = getString(bodyResource)
        }
    }

    /**
     * Supplies the followers-list referrer string as this screen's name for analytics.
     */
    override fun mainScreenName(): Int = BaseUtilR.string.analytics_referrer_followers_list
}
