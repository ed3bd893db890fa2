/*
 * Shows an upgrade screen that loads promo pages and upsell text from PelsaTiaViewModel and sends
 * the user on to a confirmation page with the featured product. onViewCreated binds the layout,
 * sets up the toolbar and two linked ViewPager2 carousels, starts the content fetch and then
 * observes the view model. Each LiveData emission fills the views, rebuilds the dot indicators and
 * cross-fades the content in over its progress bar. The photo and text pagers keep each other on
 * the same position, and pageCount, set by the promo observer, is what updateIndicators uses to
 * map positions onto dots.
 */
package com.galdemex.subscriptions.storytelui.upgrade

import subscription.analytics.SubscriptionAnalytics
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.subscriptions.R as BaseSubscriptionsR
import com.galdemex.base.subscriptions.ui.upgrade.PelsaTiaViewModel
import com.galdemex.base.subscriptions.ui.upgrade.entities.UpgradeUpsellInfo
import com.galdemex.base.ui.R as UiR
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.subscriptions.storytelui.R
import com.galdemex.subscriptions.storytelui.databinding.FragPelsaTiaBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.prefs.SubscriptionPrefs
import timber.log.Timber
import galmerio.ScreenAwarePromoAdapter
import galmerio.StackPageTransformer
import galmerio.GalmeRioAdapter

@AndroidEntryPoint
class PelsaTiaFragment :
    Hilt_PelsaTiaFragment(R.layout.frag_subscription_upgrade),
    BottomNavigationAware {

    @Inject
    lateinit var analytics: SubscriptionAnalytics

    @Inject
    lateinit var subscriptionsPref: SubscriptionPrefs

    private lateinit var slidePhotosAdapter: GalmeRioAdapter
    private lateinit var slideTextsAdapter: ScreenAwarePromoAdapter
    /**
     * Set from the latest promo list size; updateIndicators uses it to turn a pager position into
     * a dot index.
     */
    private var pageCount = 0
    /**
     * Holds the latest fade-out animation so onDestroyView can detach its listener and cancel it.
     */
    private var fadeOutAnimator: ViewPropertyAnimator? = null

    /**
     * Used as offscreenPageLimit for both pagers, so up to four pages on each side of the current
     * one stay laid out.
     */
    private val pagesToKeepOffscreen: Int = 4
    // Duration of the cross-fade transitions, in ms
    private val transitionDuration: Int = 700
    private val viewModel by viewModels<PelsaTiaViewModel>()
    private val args by navArgs<PelsaTiaFragmentArgs>()

    /**
     * Tied to the view lifecycle, so binding is only usable between onViewCreated and
     * onDestroyView.
     */
    private var binding: FragPelsaTiaBinding by autoClearedValue()

    /**
     * The listener is removed before cancelling, so ending the animation cannot set visibility on
     * a view that is being torn down.
     */
    override fun onDestroyView() {
        fadeOutAnimator?.setListener(null)
        fadeOutAnimator?.cancel()
        super.onDestroyView()
        Timber.d("OnDestroyView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding is set first because every setup call below reads views through it.
        binding = FragPelsaTiaBinding.bind(view)
        analytics.logPelsaTiaShown()
        setupToolbar()
        setupCarousel()
        loadContent()
        // The retry label sits inside the included error layout, so it is looked up by id; a tap
        // re-runs the same fetch as the first load.
        binding.errorLayout.root.findViewById<TextView>(R.id.tvRetry)
            .setOnClickListener(::onRetryClicked)

        // Observing comes after setupCarousel because the promo observer submits items to both
        // carousel adapters.
        observeViewModel(args)
    }

    /**
     * Fades showView in from fully transparent and fades hideView out over transitionDuration ms.
     * When the fade-out ends, hideView is set to GONE so it no longer takes up space.
     * setListener(null) on the fade-in clears any listener left on that view's animator.
     */
    private fun crossFade(showView: View, hideView: View) {
        showView.alpha = 0f
        showView.visibility = View.VISIBLE

        showView.animate()
            .alpha(1f)
            .setDuration(transitionDuration.toLong())
            .setListener(null)

        fadeOutAnimator = hideView.animate()
            .alpha(0f)
            .setDuration(transitionDuration.toLong())
        fadeOutAnimator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hideView.visibility = View.GONE
            }
        })
    }

    /**
     * Shows the carousel spinner; the promo observer fades it out once items arrive.
     */
    private fun showProgressAndFetchContent() {
        binding.progressBarForCarousel.visibility = View.VISIBLE
        viewModel.fetchSubscriptionUspContent()
    }

    private fun loadContent() {
        showProgressAndFetchContent()
    }

    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        loadContent()
    }

    /**
     * Fills the bottom description and button text; the button gets its click handler only when
     * upsell info arrives.
     */
    private fun bindUpsellInfo(info: UpgradeUpsellInfo) {
        binding.textDescriptionTitle.text = info.descriptionTitle
        binding.textDescriptionBody.text = info.descriptionBody
        binding.buttonUpgrade.text = info.buttonText
        binding.buttonUpgrade.setOnClickListener(::onSubscribeClicked)
    }

    /**
     * Uses the view model's featured product with trial data from the navigation args; if there is
     * no product it only logs and stays on this screen. Trial days default to 0 and eligibility to
     * false when the args have no featured SKU details. The selection is saved to prefs before
     * navigating, and the same values are passed to the confirmation page with false as the
     * builder's second argument.
     */
    private fun onSubscribeClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val product = viewModel.featuredProduct
        if (product != null) {
            val trialDays: Int =
                args.products.featureProductSkuDetails?.trialDays ?: 0

            val eligibleForTrial: Boolean =
                args.products.featureProductSkuDetails?.eligibleForTrial ?: false

            subscriptionsPref.setSelectedStoreProductInfo(
                ProductWithTrial(
                    product,
                    trialDays,
                    eligibleForTrial
                )
            )

            analytics.logSubscriptionButtonPressed()

            val trialProductInfo = ProductWithTrial(
                product,
                trialDays,
                eligibleForTrial
            )
            findNavController().navigate(
                R.id.openConfirmationPageFragment,
                ConfirmationPageFragmentArgs.Builder(trialProductInfo, false).build()
                    .toBundle()
            )
        } else {
            Timber.i("Unable to get product")
        }
    }

    private fun setupCarousel() {

        /* Setting up the Carousel, I'm setting it up in here because it doesn't depend on the ViewModel */
        val heightPixels = context?.resources?.displayMetrics?.heightPixels ?: 1920
        // The text adapter receives the screen height, which falls back to 1920 px when there is
        // no context.
        slideTextsAdapter = ScreenAwarePromoAdapter(heightPixels, requireContext())
        slidePhotosAdapter = GalmeRioAdapter()

        analytics.logSubscriptionImagesCarouselShown()

        // On screens 800 px tall or less, the photo pager is hidden and gets no adapter or
        // callback; a 720 px display, for example, shows only the text pager.
        if (heightPixels <= 800) {
            binding.viewPagerPhotos.visibility = View.GONE
        } else {
            binding.viewPagerPhotos.adapter = slidePhotosAdapter
            binding.viewPagerPhotos.offscreenPageLimit = pagesToKeepOffscreen
            // Stack Page Transformer
            binding.viewPagerPhotos.setPageTransformer(StackPageTransformer())
            // Selecting a photo page moves the text pager to the same index, logs the view and
            // highlights the matching dot.
            binding.viewPagerPhotos.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.viewPagerTexts.setCurrentItem(position)
                    analytics.logSubscriptionPointViewedFirstTime(position)
                    updateIndicators(position)
                    super.onPageSelected(position)
                }
            })
        }

        binding.viewPagerTexts.adapter = slideTextsAdapter
        binding.viewPagerTexts.offscreenPageLimit = pagesToKeepOffscreen

        binding.viewPagerTexts.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // When the photo pager is hidden its callback never runs, so the text pager logs
                // the view instead, giving one log per selection.
                if (heightPixels <= 800) {
                    analytics.logSubscriptionPointViewedFirstTime(position)
                }
                // Keeps the photo pager in step; setting the position it already shows fires no
                // new selection, so the two callbacks do not loop.
                binding.viewPagerPhotos.setCurrentItem(position)
                updateIndicators(position)
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Gives the dot at currentPosition modulo pageCount the active drawable and every other child
     * the inactive one; with 3 pages, position 4 lights dot 1.
     */
    private fun updateIndicators(currentPosition: Int) {
        for (i in 0 until binding.indicatorsHolder.childCount) {
            val imageView = binding.indicatorsHolder.getChildAt(i) as ImageView
            if (currentPosition % pageCount == i) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        BaseSubscriptionsR.drawable.dot_active
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        BaseSubscriptionsR.drawable.dot_inactive
                    )
                )
            }
        }
    }

    /**
     * Replaces all dots with itemCount inactive image views that share one layout params object
     * with 8 px margins, and logs the count.
     */
    private fun createIndicators(itemCount: Int) {
        binding.indicatorsHolder.removeAllViews()
        val indicators = arrayOfNulls<ImageView>(itemCount)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        analytics.logSubscriptionPointsShown(itemCount)
        layoutParams.setMargins(8, 8, 8, 8)
        for (i in indicators.indices) {
            indicators[i] = ImageView(requireContext())
            indicators[i]?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        BaseSubscriptionsR.drawable.dot_inactive
                    )
                )
                it.layoutParams = layoutParams
                binding.indicatorsHolder.addView(it)
            }
        }
    }

    /**
     * Passes the navigation products to the view model before observing, then binds upsell and
     * promo data as each arrives.
     */
    private fun observeViewModel(args: PelsaTiaFragmentArgs) {
        viewModel.onProductsLoaded(args.products)
        viewModel.upsellInfo.observe(viewLifecycleOwner) { info ->
            bindUpsellInfo(info)
            crossFade(binding.bottomContainerToBeAnimated, binding.progressBarForUpsell)
        }
        // Each emission resets pageCount, refills both adapters, rebuilds the dots with the first
        // one active, and fades the pagers and indicators in over the carousel spinner.
        viewModel.promoItems.observe(viewLifecycleOwner) { items ->
            pageCount = items.size
            slidePhotosAdapter.submitItems(items)
            slideTextsAdapter.submitItems(items)
            createIndicators(items.size)
            updateIndicators(0)
            crossFade(binding.viewpagersContainer, binding.progressBarForCarousel)
            crossFade(binding.indicatorsHolder, binding.progressBarForCarousel)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(requireContext(), UiR.color.purple_50)
        )
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    /**
     * Leaves the screen and clears the stored product selection, so a product saved by an earlier
     * subscribe tap does not carry over.
     */
    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().popBackStack()
        subscriptionsPref.setSelectedStoreProductInfo(null)
    }
}
