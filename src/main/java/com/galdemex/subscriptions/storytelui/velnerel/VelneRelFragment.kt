/*
 * Hosts a Compose subscription-selection screen and drives a purchase from it. onCreateView
 * registers observers for purchase results and billing-flow parameters on the activity-scoped
 * SubscriptionViewModel, starts the result dialog controller, and returns a ComposeView. A
 * confirmation click turns loading on in the screen's own view model, then either opens a passcode
 * screen or starts the purchase directly. On the passcode route, startPurchase runs only when an
 * EmptyHolder event arrives on EventBus. Billing parameters emitted later are handed to the
 * billing client, and the purchase result decides whether to pop back or reset loading.
 */
package com.galdemex.subscriptions.storytelui.velnerel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.stores.product.Product
import com.galdemex.base.models.stores.product.StoreProductModel
import com.galdemex.base.models.stores.product.getCurrentProduct
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel.PurchaseResult.Companion.isFailure
import com.galdemex.base.ui.R
import com.galdemex.base.util.EmptyHolder
import com.galdemex.base.util.EventBus
import com.galdemex.base.util.PaddingProvider
import com.galdemex.kids.passcode.PasscodeAction
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.subscriptions.storytelui.velnerel.navigation.VelneRelNavigation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import profile.navigation.ProfileDestinations as PasscodeDirections
import app.purchase.PurchaseOrigin
import app.subscriptions.SubscriptionResultDialogController
import timber.log.Timber

@AndroidEntryPoint
class VelneRelFragment : Hilt_VelneRelFragment(),
    PaddingProvider, BottomNavigationAware {

    private val navArgs : VelneRelFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so this instance outlives this fragment's view; its observers
     * are tied to viewLifecycleOwner.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val selectionViewModel: VelneRelViewModel by viewModels()
    /**
     * Holds the EventBus subscriptions made on each subscribe click; they are disposed only in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()
    private var confirmationFlow: SubscriptionResultDialogController? = null

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        subscriptionViewModel.getPurchaseResultEvent().observe(viewLifecycleOwner) { event ->
            Timber.d("iasPurchaseResultAction: %s", event.peekContent())
            // Only a non-null value from consume is acted on; the peeked content above is logged
            // either way.
            event.consume()?.let { result ->
                Timber.d("Got purchase result: $result")
                // Branches are checked in order: ACKNOWLEDGED shows a message and pops, failures
                // reset loading, and any other result except OK pops. OK matches nothing, so the
                // screen stays as it is.
                when {
                    result == SubscriptionViewModel.PurchaseResult.ACKNOWLEDGED -> {
                        Snackbar.make(
                            requireView(),
                            R.string.purchase_confirmed_message,
                            Snackbar.LENGTH_LONG
                        ).show()
                        findNavController().popBackStack()
                    }
                    result.isFailure() -> {
                        // Loading was toggled on in onSubscribeClicked, so toggling here turns it
                        // back off and lets the user retry.
                        selectionViewModel.toggleLoading()
                    }
                    result != SubscriptionViewModel.PurchaseResult.OK -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }

        subscriptionViewModel.getBillingFlowParamsEvent().observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                // If no billing client is available, the consumed parameters are dropped without
                // launching anything.
                subscriptionViewModel.getBillingClient()?.launchBillingFlow(
                    requireActivity(),
                    it
                )
            }
        }
        startConfirmationFlow()
        val view = ComposeView(requireContext())
        view.setThemedContent {
            VelneRelNavigation(
                navController = rememberAnimatedNavController(),
                viewModel = selectionViewModel,
                onConfirmationClicked = this::onSubscribeClicked,
                onBackPressed = { findNavController().navigateUp() }
            )
        }
        return view
    }

    private fun onSubscribeClicked(model: StoreProductModel) {
        selectionViewModel.toggleLoading()
        val products = navArgs.products
        // May be null; it becomes the second, nullable product name passed to
        // fetchInAppSubscriptionStatus.
        val product = products.getCurrentProduct()?.storeProduct
        // The subscription is made before navigating, so the EmptyHolder event sent after the
        // passcode step is not missed.
        val disposable = EventBus.eventsOfType(EmptyHolder::class.java)
            .subscribe({
                startPurchase(model, product)
            }, {
                Timber.d(it)
            })
        disposables.add(disposable)
        // When canSubscribe is true, the purchase waits for the passcode screen; otherwise it
        // starts at once.
        if (selectionViewModel.canSubscribe) {
            findNavController().navigate(
                PasscodeDirections.openPasscode(PasscodeAction.ENTER_PASSCODE_PURCHASE_SUBSCRIPTION)
            )
        } else {
            startPurchase(model, product)
        }
    }

    private fun startConfirmationFlow() {
        confirmationFlow = SubscriptionResultDialogController(
            findNavController(),
            subscriptionViewModel,
            viewLifecycleOwner,
            PurchaseOrigin.select_subscription_confirmation
        )
        confirmationFlow?.observeMetadata()
    }

    /**
     * Sends the selected product's name, the current product's name (null if there is none), and
     * the selected product's transition type.
     */
    private fun startPurchase(model: StoreProductModel, product: Product?) {
        subscriptionViewModel.fetchInAppSubscriptionStatus(
            model.storeProduct.iasProductName,
            product?.iasProductName,
            model.storeProduct.transitionType
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed here rather than in onDestroyView, so subscriptions survive view recreation
        // until the fragment itself is destroyed.
        disposables.dispose()
    }
}
