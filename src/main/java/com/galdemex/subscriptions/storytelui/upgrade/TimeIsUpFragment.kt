/*
 * Screen that lists the featured product group's selling points and description and starts an
 * upgrade when its button is tapped. onViewCreated logs that the screen was shown, wires observers
 * on the screen's own view model and asks the activity-scoped subscription view model for
 * available products. Successful product data is handed to the screen view model, whose
 * productGroup emissions then rebuild the selling-point rows and description texts. The upgrade
 * click reads the screen view model's current products state and either opens the confirmation
 * page with the featured product or falls back to a deep link.
 */
package com.galdemex.subscriptions.storytelui.upgrade

import subscription.analytics.SubscriptionAnalytics
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.stores.product.ProductGroup
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.subscriptions.ui.upgrade.TimeIsUpViewModel
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.ui.R as UiR
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.subscriptions.storytelui.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTimeIsUpBinding
import subscriptions.ui.ProductGroupUspBinding
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TimeIsUpFragment : Hilt_TimeIsUpFragment(R.layout.frag_time_is_up), BottomNavigationAware {

    @Inject lateinit var analytics: SubscriptionAnalytics
    /**
     * Activity-scoped, so its state is shared with other fragments of the same activity, unlike
     * the fragment-scoped view model below.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val timeIsUpViewModel: TimeIsUpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragTimeIsUpBinding.bind(view)

        analytics.logSubscriptionTimeIsUpShown()
        // The loading view is hidden only once a group is emitted, so it stays visible while no
        // product group has been published.
        timeIsUpViewModel.productGroup.observe(viewLifecycleOwner) { productGroup ->
            bindCalvoRia(productGroup, binding)
            bindInformation(productGroup, binding)
            binding.loadingView.visibility = View.GONE
        }
        timeIsUpViewModel.buttonTextSource.observe(viewLifecycleOwner) {
            binding.upgradeButton.text = it
        }

        // Only SUCCESS with non-null data is forwarded; other statuses are ignored here, leaving
        // the loading view in place.
        subscriptionViewModel.fetchAvailableProductsInfo().observe(viewLifecycleOwner) result@{ resource ->
            if (resource.status == Status.SUCCESS) {
                val data = resource.data ?: return@result
                timeIsUpViewModel.publishFeaturedGroup(data)
            }
        }

        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), UiR.color.pink_50))
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.upgradeButton.setOnClickListener {
            onUpgradeClick(it)
        }
    }

    private fun bindInformation(
        productGroup: ProductGroup,
        binding: FragTimeIsUpBinding
    ) {
        // Empty strings hide the view, so no blank title or body takes up space.
        if (productGroup.informationKeys.descriptionTitle.isEmpty()) {
            binding.descriptionTitle.visibility = View.GONE
        } else {
            binding.descriptionTitle.visibility = View.VISIBLE
            binding.descriptionTitle.text =
                productGroup.informationKeys.descriptionTitle
        }

        if (productGroup.informationKeys.descriptionBody.isEmpty()) {
            binding.descriptionBody.visibility = View.GONE
        } else {
            binding.descriptionBody.visibility = View.VISIBLE
            binding.descriptionBody.text =
                productGroup.informationKeys.descriptionBody
        }
        // Copies the current button text, which is null if buttonTextSource has not emitted yet;
        // the observer set up in onViewCreated updates it on later emissions.
        binding.upgradeButton.text = timeIsUpViewModel.buttonTextSource.value
    }

    private fun bindCalvoRia(
        productGroup: ProductGroup,
        binding: FragTimeIsUpBinding
    ) {
        // Clearing first keeps rows from being duplicated when the product group emits again.
        binding.calvoRiaContainer.removeAllViews()
        productGroup.apply {
            getSellingPointList().forEach { sellingPoint ->
                if (!sellingPoint.isNullOrEmpty()) {
                    val uspBinding = ProductGroupUspBinding.inflate(LayoutInflater.from(context))
                    uspBinding.usp.text = sellingPoint

                    binding.calvoRiaContainer.addView(uspBinding.root)
                }
            }
        }
    }

    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onUpgradeClick(view: View) {
        openUpgradeFlow()
    }

    private fun openUpgradeFlow() {
        // Null until the view model has products, in which case the else branch runs.
        val productsState = timeIsUpViewModel.products.value
        if (productsState?.showIasFlow == true) {
            // With no featured product this branch does nothing: no analytics event and no
            // navigation.
            productsState.productsGroups.getFeaturedProduct()?.let { product ->
                analytics.logTimeIsUpUpgradeClicked(product.name)
                // Missing SKU details default to zero trial days and no trial eligibility.
                val trialDays = productsState.featureProductSkuDetails?.trialDays ?: 0
                val eligibleForTrial =
                    productsState.featureProductSkuDetails?.eligibleForTrial ?: false
                val featuredProduct = ProductWithTrial(product, trialDays, eligibleForTrial)
                findNavController().navigate(
                    R.id.openConfirmationPageFragment,
                    ConfirmationPageFragmentArgs.Builder(
                        featuredProduct,
                        false
                    ).build().toBundle()
                )
            }
        } else {
            // Without the in-app subscription flow, fall back to the subscription sales popup
            findNavController().navigate(Uri.parse("galdemex://?action=openSubscriptionSales"))
            // Logged whenever the fallback link is used, including when products state is still
            // null.
            Timber.i("Product not set")
        }
    }
}
