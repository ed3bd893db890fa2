/*
 * Shows subscription product groups as tabs over a ViewPager2, with a subscribe button, and
 * connects them to MultiSubscriptionViewModel. onCreate hands the navigation arguments' product
 * groups to the view model before any view exists. onViewCreated binds the view, wires the page,
 * toolbar and button listeners, and observes the view model. Each UI model emission refreshes the
 * price-plan texts, feeds the groups into one ProductGroupsAdapter and rebuilds the tab mediator.
 * One-shot events then navigate to account creation or the confirmation page, pop back, or show an
 * error snackbar.
 */
package com.galdemex.subscriptions.storytelui.multisubscription

import subscription.analytics.SubscriptionAnalytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.galdemex.base.models.stores.product.Product
import com.galdemex.base.models.stores.product.ProductGroup
import com.galdemex.base.subscriptions.ui.multisubscription.MultiSubscriptionViewModel
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.subscriptions.storytelui.R
import com.galdemex.subscriptions.storytelui.upgrade.ConfirmationPageFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragMultiSubscriptionBinding
import javax.inject.Inject

@AndroidEntryPoint
class MultiSubscriptionFragment :
    Hilt_MultiSubscriptionFragment(R.layout.frag_multi_subscription),
    BottomNavigationAware {

  @Inject lateinit var analytics: SubscriptionAnalytics

  private val viewModel: MultiSubscriptionViewModel by viewModels()
  private var binding: FragMultiSubscriptionBinding by autoClearedValue()
  private lateinit var tabLayoutMediator: TabLayoutMediator
  /**
   * Copied from the isFromSignUp argument and passed to confirmSelectedProduct on subscribe; stays
   * false when the fragment has no arguments.
   */
  private var isUpgrade: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs only when arguments exist, so the requireArguments calls inside cannot throw.
    arguments?.let {
      val productGroups = MultiSubscriptionFragmentArgs.fromBundle(requireArguments()).products
      isUpgrade = MultiSubscriptionFragmentArgs.fromBundle(requireArguments()).isFromSignUp
      viewModel.updateProductsAndIasInfo(productGroups)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragMultiSubscriptionBinding.bind(view)
    binding.viewPager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The page position is used as the group index in the view model, so pager order must
            // match the submitted list order.
            viewModel.selectGroup(position)
          }
        })

    binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    binding.subscribeButton.setOnClickListener { onSubscribeClick(it) }
    analytics.logMultisubscriptionSelectPageShown()
    viewModel.buttonText.observe(viewLifecycleOwner) {
      binding.subscribeButton.text = it
    }
    viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
      showUiModel(uiModel)
      // Runs only when every link in the chain is non-null; otherwise the pager and tabs keep
      // their previous content.
      uiModel.productsAndIASInfo?.productsGroups?.productGroups?.also { productGroups ->
        if (binding.viewPager.adapter != null) {
          (binding.viewPager.adapter as ProductGroupsAdapter).submitList(productGroups)
        } else {
          val adapter =
              ProductGroupsAdapter(
                  object : ProductSelectListener {
                    override fun onProductSelected(product: Product) {
                      viewModel.selectProduct(product)
                      analytics.logMultisubscriptionProductSelected(product.name)
                    }
                  })
          // Must be set before the adapter is attached, because RecyclerView rejects stable-id
          // changes once observers are registered; ids come from ProductGroupsAdapter.getItemId.
          adapter.setHasStableIds(true)
          adapter.submitList(productGroups)
          binding.viewPager.adapter = adapter
        }
        // A mediator is rebuilt on every emission so that tab labels are read from the current
        // list.
        tabLayoutMediator = createTabLayoutMediator(productGroups)
        tabLayoutMediator.attach()
      }
    }

    // Navigation happens only when consume() returns non-null.
    viewModel.selectedProductLiveData.observe(viewLifecycleOwner) { event ->
      event.consume()?.also {
        val createAccountDeeplink = "galdemex://?action=showCreateAccount"
        findNavController().navigate(Uri.parse(createAccountDeeplink))
      }
    }

    viewModel.iasProductWithTrialLiveData.observe(viewLifecycleOwner) { event ->
      event?.consume()?.also {
        ConfirmationPageFragmentArgs.Builder(it, false).build().toBundle().let { args ->
          findNavController().navigate(R.id.openConfirmationPageFragment, args)
        }
      }
    }
    viewModel.freeSubscriptionResult.observe(viewLifecycleOwner) { event ->
      event.consume()?.let {
        // True means success and leaves this screen; false shows a generic error and keeps the
        // user here.
        if (it) {
          findNavController().popBackStack()
        } else {
          Snackbar.make(
                  requireView(),
                  com.galdemex.base.ui.R.string.error_something_went_wrong,
                  Snackbar.LENGTH_LONG)
              .show()
        }
      }
    }
  }

  /**
   * The false argument turns off autoRefresh, so tabs are not relabelled by adapter changes and
   * are set only when a mediator is rebuilt.
   */
  private fun createTabLayoutMediator(productGroups: List<ProductGroup>) =
      TabLayoutMediator(
          binding.tabLayout,
          binding.viewPager,
          false,
      ) { tab, position -> tab.text = productGroups.get(position).informationKeys.name }

  private fun showUiModel(uiModel: MultiSubscriptionViewModel.MultiSubscriptionUIModel) {
    // Visibility comes from the view model's ctaVisibility and not from the uiModel passed in.
    binding.priceplansBody.visibility = viewModel.ctaVisibility
    binding.priceplansTitle.visibility = viewModel.ctaVisibility
    // A null anywhere in the chain sets null text, which leaves the TextView empty.
    binding.priceplansTitle.text = uiModel.productsAndIASInfo?.productsGroups?.informationKeys?.priceplansTitle
    binding.priceplansBody.text = uiModel.productsAndIASInfo?.productsGroups?.informationKeys?.priceplansBody
  }

  private fun onNavigationClick(view: View) {
    // pop back if the fragment is part of the NavGraph back stack.
    // Otherwise fall back to the activity's onBackPressed.
    if (!findNavController().popBackStack()) {
      requireActivity().onBackPressed()
    }
  }

  private fun onSubscribeClick(view: View) {
    viewModel.confirmSelectedProduct(isUpgrade)
  }
}
