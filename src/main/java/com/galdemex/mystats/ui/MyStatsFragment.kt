/*
 * Shows the user's stats cards in a swipeable pager with tabs, and switches between loading, error
 * and card views as the view model's card result changes. The share menu item stays disabled until
 * the current page index appears in the view model's selectedIds set. The delegate's callback
 * re-enables it, and so does a failed share. A share click records the current card's id, then
 * finds the WebView tagged with the current page index and hands it to ShareViewDelegate. Every
 * helper gets the binding made in onViewCreated, and the cards field lets the click handler turn a
 * page index into a card id.
 */
package com.galdemex.mystats.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.user.UserSession
import com.galdemex.base.models.network.Resource
import com.galdemex.base.ui.R as UiR
import com.galdemex.mystats.R
import com.galdemex.mystats.ShareViewDelegate
import com.galdemex.mystats.databinding.FragmentMyStatsBinding
import com.galdemex.mystats.repository.dtos.Card
import com.galdemex.mystats.viewmodels.MyStatsViewModel
import com.galdemex.navigation.BottomNavigationAware
import app.mystats.analytics.MyStatsShareTracker
import mystats.MyStatsRepository
import mystats.cards.CardsAdapter
import network.UrlProvider
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MyStatsFragment : Hilt_MyStatsFragment(), PaddingProvider, BottomNavigationAware {

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var repository: MyStatsRepository

    @Inject
    lateinit var analytics: MyStatsShareTracker

    @Inject
    lateinit var urls: UrlProvider

    private val viewModel: MyStatsViewModel by viewModels()

    /**
     * Holds the last successful card list. It starts empty and is replaced on each success, and
     * the share click indexes it by the current page.
     */
    private var cards: List<Card> = listOf()

    /**
     * Handles a three-way result. Success replaces the cards, and null data becomes an empty list.
     * Error shows the error view. Loading only logs, so whatever view is showing stays in place.
     */
    private fun handleCardsResult(
        result: Resource<List<Card>>,
        binding: FragmentMyStatsBinding
    ) {
        Timber.d("Card list observer got a callback.")
        if (result.isSuccess) {
            Timber.d("List of cards received, updating adapter.")
            cards = result.data ?: listOf()
            // The cast relies on onViewCreated setting a CardsAdapter on the pager before it
            // starts observing cards.
            val adapter = binding.viewPager.adapter as CardsAdapter
            adapter.setCards(cards)
            showCardsView(binding)
        } else if (result.isError) {
            Timber.d("Error when loading card list. Will show error view.")
            showErrorView(binding)
        } else {
            Timber.d("Loading!")
        }
    }

    private fun disableShareButton(binding: FragmentMyStatsBinding) {
        // The change runs as a main-thread coroutine tied to the view's lifecycle, so it is
        // dropped if the view is destroyed first. The isEnabled check makes repeated calls do
        // nothing.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val button = binding.toolbar.menu.findItem(R.id.shareButton)
            if (button.isEnabled) {
                Timber.d("Disabling share button")
                button.isEnabled = false
                // Dim the icon while the button is disabled.
                button.icon?.alpha = 130
            }
        }
    }

    private fun enableShareButton(binding: FragmentMyStatsBinding) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val button = binding.toolbar.menu.findItem(R.id.shareButton)
            if (!button.isEnabled) {
                Timber.d("Enabling share button.")
                button.isEnabled = true
                // Full opacity, out of 255, undoes the dimming to 130 that disableShareButton
                // applies.
                button.icon?.alpha = 255
            }
        }
    }

    /**
     * This is passed to ShareViewDelegate as its callback, and it re-enables the button that the
     * share click disabled.
     */
    private fun onShareRequested(binding: FragmentMyStatsBinding) {
        Timber.d("Share callback")
        enableShareButton(binding)
    }

    private fun shareWebView(
        shareViewDelegate: ShareViewDelegate,
        binding: FragmentMyStatsBinding
    ) {
        val viewPager = binding.viewPager
        // Finds the page's view by matching its tag to the current item's integer index.
        val viewToExport = viewPager
            .findViewWithTag<WebView>(viewPager.currentItem)
        // The view can only be shared once it has been laid out with a size.
        if (viewToExport.height > 0 && viewToExport.width > 0) {
            // Sharing draws the view, so it runs on the main thread. Failures are caught here, and
            // the toast and button calls inside launch their own main-thread coroutines.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    shareViewDelegate.shareView(viewToExport)
                } catch (e: Exception) {
                    Timber.e(e)
                    showShareToast()
                    enableShareButton(binding)
                }
            }
        } else {
            showShareToast()
        }
    }

    private fun showCardsView(
        binding: FragmentMyStatsBinding
    ) {
        Timber.d("Showing cards view.")

        binding.loading.visibility = View.GONE
        binding.errorLayout.root.visibility = View.GONE

        binding.viewPager.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
    }

    private fun showErrorView(
        binding: FragmentMyStatsBinding
    ) {
        Timber.d("Showing error view.")

        binding.loading.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE

        binding.errorLayout.root.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.VISIBLE
    }

    /**
     * Only the retry click calls this. It hides the error message along with the pager and tabs
     * until the refreshed result arrives.
     */
    private fun showLoadingView(
        binding: FragmentMyStatsBinding
    ) {
        Timber.d("Showing loading view.")

        binding.loading.visibility = View.VISIBLE

        binding.viewPager.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE

        binding.errorLayout.root.visibility = View.GONE
        binding.errorMessage.visibility = View.GONE
    }

    private fun showShareToast() {
        // Posting to the main thread lets the catch block inside the share coroutine call this
        // directly.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(
                requireContext(),
                UiR.string.error_something_went_wrong,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not kept in a field. onViewCreated binds the same root again and passes
        // that binding to each helper.
        return FragmentMyStatsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentMyStatsBinding.bind(view)

        binding.toolbar.navigationIcon?.setTint(
            ResourcesCompat.getColor(
                resources,
                UiR.color.pink_50,
                requireContext().theme
            )
        )
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // A new delegate is made for each view. Its callback captures this view's binding, and it
        // uses the activity's result registry.
        val shareViewDelegate = ShareViewDelegate(
            requireContext(),
            requireActivity().activityResultRegistry
        ) {
            onShareRequested(binding)
        }
        // It is registered on the fragment's lifecycle so the delegate receives lifecycle events.
        lifecycle.addObserver(shareViewDelegate)

        binding.toolbar.apply {
            applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }

            inflateMenu(R.menu.menu_mystats)
            setTitle(UiR.string.mystats_statistics)

            // This comes after inflateMenu so that findItem can find the share item, and it keeps
            // sharing off until the first page reports loaded.
            disableShareButton(binding)

            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.shareButton -> {
                        // currentPage is kept in step by onPageSelected, so the id belongs to the
                        // card on screen.
                        val cardId = cards[viewModel.currentPage].id
                        Timber.d("Share button clicked.")
                        disableShareButton(binding)
                        analytics.trackShare(cardId)
                        shareWebView(shareViewDelegate, binding)
                        true
                    }
                    else -> false
                }
            }
        }

        binding.viewPager.apply {
            val selectedIds = viewModel.selectedIds
            // The !! throws if the session has no user name when the view is created.
            val adapter = CardsAdapter(selectedIds, userPref.userName!!, urls.getAssetBaseUrl())
            this.adapter = adapter

            // Retry shows the loading view and asks for a refresh. The new result comes back
            // through the cards observer at the end of onViewCreated.
            binding.errorLayout.root.findViewById<TextView>(UiR.id.tvRetry).setOnClickListener {
                showLoadingView(binding)
                viewModel.refresh()
            }

            // Setup an empty mediator so that the library initializes the tabs
            TabLayoutMediator(binding.tabLayout, this) { _, _ -> }.attach()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Timber.d(
                        "Page %d displayed. Checking if share button should be enabled.",
                        position
                    )
                    // Stored in the view model so the share click handler can read the page
                    // without querying the pager.
                    viewModel.currentPage = position
                    (binding.viewPager.adapter as CardsAdapter).reloadCard(position)
                    // If selectedIds has no value yet, the button is left as it is. For example,
                    // swiping to page 2 while the set is {0, 1} disables it, and once the set
                    // becomes {0, 1, 2} the observer below enables it.
                    viewModel.selectedIds.value?.let { loaded ->
                        if (loaded.contains(position)) {
                            Timber.d("View done loading. Enabling share button.")
                            enableShareButton(binding)
                        } else {
                            Timber.d("View not done loading. Disabling share button.")
                            disableShareButton(binding)
                        }
                    }
                }
            })
            // This observer only enables the button. Disabling on a page switch is handled in
            // onPageSelected.
            viewModel.selectedIds.observe(viewLifecycleOwner) {
                Timber.d("Loaded cards updated. Will check if share button should be enabled.")
                if (it.contains(binding.viewPager.currentItem)) {
                    Timber.d("Page is displaying and done loading. Enabling share button.")
                    enableShareButton(binding)
                }
            }
        }

        // Observed last, after the adapter is attached, because handleCardsResult casts the
        // pager's adapter.
        viewModel.cards
            .observe(viewLifecycleOwner) { result ->
                this.handleCardsResult(result, binding)
            }
    }
}
