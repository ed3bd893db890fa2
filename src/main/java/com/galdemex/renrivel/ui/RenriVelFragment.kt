/*
 * Shows a yearly review as a row of web pages in a ViewPager2 with a linked TabLayout, fed by the
 * fragment's view model and shared through a ShareViewDelegate. onViewCreated wires the toolbar,
 * share menu, retry button, tab mediator and page-change callback, then observes the page list. A
 * non-empty list fills the adapter and shows the pages, while an empty one shows the error view.
 * Retry switches to the loading view and asks the view model to reload, so the next observer
 * callback picks the final state. The three show methods set the same four views so that one of
 * progress, error or pages is visible.
 */
package com.galdemex.renrivel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galdemex.base.share.ShareViewDelegate
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.user.UserSession
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.renrivel.R
import com.galdemex.renrivel.repository.dtos.PageDto
import com.galdemex.renrivel.viewmodels.RenriVelViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.YearlyReviewBinding
import dev.chrisbanes.insetter.applyInsetter
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.UrlProvider
import timber.log.Timber
import renrivel.RenriVelPagesAdapter as WebViewAdapter

@AndroidEntryPoint(Fragment::class)
class RenriVelFragment : Hilt_RenriVelFragment(), BottomNavigationAware, PaddingProvider {

    @Inject
    lateinit var urls: UrlProvider

    @Inject
    lateinit var userPref: UserSession

    /**
     * Scoped to this fragment, so the page list survives view recreation while the fragment lives.
     */
    private val viewModel: RenriVelViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = YearlyReviewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is not stored in a field; it is passed to each helper so nothing keeps the
        // view alive past onDestroyView.
        val binding = YearlyReviewBinding.bind(view)

        val shareViewDelegate = ShareViewDelegate(
            requireContext(),
            requireActivity().activityResultRegistry
        ) {
            Timber.d("Share done.")
        }
        // Observing the fragment lifecycle lets the delegate follow this fragment's lifecycle
        // states.
        lifecycle.addObserver(shareViewDelegate)
        binding.toolbar.navigationIcon?.setTint(
            ResourcesCompat.getColor(
                resources,
                com.galdemex.base.ui.R.color.pink_50,
                requireContext().theme
            )
        )
        binding.toolbar.setNavigationOnClickListener { onBackClicked() }
        // apply the top window inset to the toolbar
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        binding.toolbar.title = binding.toolbar.resources.getString(com.galdemex.base.ui.R.string.yearly_review)
        binding.toolbar.inflateMenu(R.menu.menu_yearly_review)
        binding.toolbar.menu
            .findItem(R.id.shareButton)
            .setOnMenuItemClickListener { onShareMenuClicked(shareViewDelegate, binding) }

        binding.renriVelViewPager.apply {
            // The non-null assertion throws if the session has no user name, so this screen
            // expects a signed-in user.
            adapter = WebViewAdapter(urls.getStreamBaseUrl(), userPref.userName!!)
        }
        binding.errorView.root.findViewById<TextView>(com.galdemex.base.ui.R.id.tvRetry).setOnClickListener {
            onRetryClicked(binding)
        }

        // The mediator keeps the tab count and selection in step with the pager; configureTab sets
        // nothing, so tabs carry no text or icon.
        TabLayoutMediator(binding.renriVelTabLayout, binding.renriVelViewPager) { tab, position -> configureTab(tab, position) }.attach()

        // Page content is loaded only when a page is selected, not when the adapter binds it.
        binding.renriVelViewPager.registerOnPageChangeCallback(PageChangeCallback(binding))

        viewModel.pages().observe(viewLifecycleOwner) {
            handlePageList(it, binding)
        }
    }

    private fun onBackClicked() = findNavController().navigateUp()

    /**
     * Returns true to mark the menu click as handled, whether or not the share succeeds.
     */
    private fun onShareMenuClicked(shareViewDelegate: ShareViewDelegate, binding: YearlyReviewBinding): Boolean =
        shareWebView(shareViewDelegate, binding).let { true }

    private fun onRetryClicked(binding: YearlyReviewBinding) {
        showLoadingView(binding)
        viewModel.reloadPages()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // do nothing at the moment
    }

    private fun handlePageList(pages: List<PageDto>, binding: YearlyReviewBinding) {
        Timber.d("Page list observer got a callback.")
        // An empty list is the only failure signal here, so a load that returns no pages also
        // shows the error view.
        if (pages.isNotEmpty()) {
            Timber.d("List of Pages received, updating adapter.")
            Timber.d(pages.toString())
            (binding.renriVelViewPager.adapter as WebViewAdapter)
                .setPages(pages)
            showPagesView(binding)
        } else {
            Timber.d("Error when loading Page list. Will show error view.")
            showErrorView(binding)
        }
    }

    private fun shareWebView(shareViewDelegate: ShareViewDelegate, binding: YearlyReviewBinding) {
        // Looks up the visible page by a tag equal to its position, so this relies on each page
        // view being tagged with its index.
        val wv: WebView = binding.renriVelViewPager.findViewWithTag(binding.renriVelViewPager.currentItem)
        // A page not yet laid out has zero width or height; sharing it is skipped and the error
        // toast shown instead.
        if (wv.height > 0 && wv.width > 0) {
            // Sharing runs off the main thread, and any exception is logged and turned into the
            // error toast.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    shareViewDelegate.share(wv)
                } catch (e: Exception) {
                    Timber.d(e)
                    showShareToast()
                }
            }
        } else {
            showShareToast()
        }
    }

    private fun showErrorView(binding: YearlyReviewBinding) {
        Timber.d("Showing error view.")
        binding.progressLayout.visibility = View.GONE
        binding.renriVelViewPager.visibility = View.GONE
        binding.renriVelTabLayout.visibility = View.GONE
        binding.errorView.root.visibility = View.VISIBLE
    }

    private fun showLoadingView(binding: YearlyReviewBinding) {
        Timber.d("Showing loading view.")
        binding.progressLayout.visibility = View.VISIBLE
        binding.renriVelViewPager.visibility = View.GONE
        binding.renriVelTabLayout.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
    }

    private fun showPagesView(binding: YearlyReviewBinding) {
        Timber.d("Showing pages view.")
        binding.progressLayout.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
        binding.renriVelViewPager.visibility = View.VISIBLE
        binding.renriVelTabLayout.visibility = View.VISIBLE
    }

    private fun showShareToast() {
        // Dispatched to Main because this is also called from the IO coroutine above, and a Toast
        // must be shown on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            Toast
                .makeText(
                    requireContext(),
                    com.galdemex.base.ui.R.string.error_something_went_wrong,
                    Toast.LENGTH_LONG
                )
                .show()
        }
    }

    private class PageChangeCallback(private val binding: YearlyReviewBinding) : ViewPager2.OnPageChangeCallback() {
        /**
         * Tells the adapter to start loading the selected page; for example, swiping to the third
         * page calls showPage(2).
         */
        override fun onPageSelected(position: Int) {
            Timber.d("Page %d displayed, starting to load content.", position)
            (binding.renriVelViewPager.adapter as WebViewAdapter)
                .showPage(position)
        }
    }
}
