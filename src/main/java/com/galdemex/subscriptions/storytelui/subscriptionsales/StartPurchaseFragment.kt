/*
 * Routes a user from a loading screen into the right purchase flow. onCreateView observes the
 * product fetch from the activity-scoped SubscriptionViewModel and returns a Compose view that
 * shows only a spinner. On success, decidePurchaseFlow picks the IAS flow or the
 * create-account-or-purchase flow from the navigation arguments, subscription prefs and the
 * fetched ProductsAndIASInfo, and the observer navigates on. An error falls back to the view
 * model's create-account-or-purchase start, and any other status leaves the spinner showing.
 */
package com.galdemex.subscriptions.storytelui.subscriptionsales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.navigateIfDestinationAllows as navigateSafe
import com.galdemex.base.util.user.isLoggedIn
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.base.ui.R
import com.galdemex.subscriptions.storytelui.R as SubscriptionsR
import dagger.hilt.android.AndroidEntryPoint
import featureflags.Flags
import app.preferences2.getDefaultPreferences
import app.prefs.SubscriptionPrefs
import store.viewmodel.StoreSettings
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class StartPurchaseFragment : Hilt_StartPurchaseFragment(), BottomNavigationAware {

    @Inject
    lateinit var subscriptionsPref: SubscriptionPrefs
    @Inject
    lateinit var purchaseHelper: Flags

    @Inject lateinit var remoteConfigRepository: StoreSettings

    /**
     * The view model is scoped to the activity, so it outlives this fragment, which matters after
     * the fragment pops itself off the back stack before handing navigation to it.
     */
    val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    val args: StartPurchaseFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        subscriptionViewModel.fetchAvailableProductsForStartPurchase().observe(
            viewLifecycleOwner
        ) {
            it.data?.let { data ->
                Timber.d(
                    "productsAndIASInfo=%s, storeProducts=%s",
                    data.first,
                    data.second
                )
            } ?: run {
                Timber.d("data was null")
            }
            val navController = findNavController()

            when (it.status) {
                Status.SUCCESS -> {
                    // A success without data returns early and leaves the spinner on screen.
                    val data = it.data ?: return@observe
                    when (decidePurchaseFlow(args, data.first)) {
                        PurchaseFlow.IAS_FLOW -> {
                            // A user without an account (logged out or trying the app) on the way
                            // to sign-up picks a plan first; the plan picker leads on to account
                            // creation.
                            val hasAccount = requireContext().getDefaultPreferences().isLoggedIn()
                            // This branch also needs non-empty store settings; returning here
                            // stops the navigation below from running as well.
                            if (args.isFromSignUp && !hasAccount && !remoteConfigRepository.isEmpty()) {
                                navController.navigate(
                                    SubscriptionsR.id.openMultiSubscription,
                                    bundleOf("products" to data.first, "isFromSignUp" to args.isFromSignUp),
                                )
                                return@observe
                            }
                            // Empty store settings send the user to openVelneRelPage with the
                            // second fetched value and the customisation flag; otherwise
                            // openIasFlow gets the ProductsAndIASInfo.
                            val direction = if (remoteConfigRepository.isEmpty()) {
                                StartPurchaseFragmentDirections.openVelneRelPage(
                                    data.second,
                                    args.isChangingSubCustomisation
                                )
                            } else {
                                StartPurchaseFragmentDirections.openIasFlow(data.first)
                            }
                            navController.navigateSafe(direction)
                        }
                        PurchaseFlow.CREATE_ACCOUNT_OR_PURCHASE_FLOW ->{
                            // Popping this fragment, itself included, keeps back navigation from
                            // returning to the spinner before the view model starts the flow.
                            navController.popBackStack(SubscriptionsR.id.startPurchaseFragment, true)
                            subscriptionViewModel.startPurchaseOrCreateAccount(navController)
                        }
                    }
                }
                // A failed fetch also starts the create-account-or-purchase path, but without
                // popping this fragment.
                Status.ERROR -> {
                    subscriptionViewModel.startPurchaseOrCreateAccount(navController)
                }
                else -> { }
            }
        }

        // The view is returned at once; all navigation happens later from the observer.
        return ComposeView(requireContext()).apply {
            setThemedContent {
                LoadingLayer()
            }
        }
    }

    enum class PurchaseFlow {
        CREATE_ACCOUNT_OR_PURCHASE_FLOW,
        IAS_FLOW
    }

    /**
     * createAccountOrStartPurchaseFlow always wins and gives CREATE_ACCOUNT_OR_PURCHASE_FLOW. Otherwise, direct
     * payments or multi-sub give IAS_FLOW. With neither, showIasFlow decides. For example, with
     * createAccountOrStartPurchaseFlow false, direct payments off, isMultiSub false and showIasFlow false, the result
     * is CREATE_ACCOUNT_OR_PURCHASE_FLOW.
     */
    private fun decidePurchaseFlow(
        args: StartPurchaseFragmentArgs,
        iasInfo: ProductsAndIASInfo
    ): PurchaseFlow {
        return if (args.createAccountOrStartPurchaseFlow) {
            PurchaseFlow.CREATE_ACCOUNT_OR_PURCHASE_FLOW
        } else {
            // For example, with createAccountOrStartPurchaseFlow false and direct payments on, the
            // result is IAS_FLOW whatever showIasFlow says; the same holds when isMultiSub is
            // true.
            if (!subscriptionsPref.isDirectPaymentsEnabled() && !iasInfo.isMultiSub) {
                if (iasInfo.showIasFlow && !args.createAccountOrStartPurchaseFlow) {
                    PurchaseFlow.IAS_FLOW
                } else {
                    PurchaseFlow.CREATE_ACCOUNT_OR_PURCHASE_FLOW
                }
            } else {
                PurchaseFlow.IAS_FLOW
            }
        }
    }



    /**
     * Fills the screen with the window background colour and centres a spinner whose size is the
     * medium plus small spacing and whose stroke is the xSmall spacing.
     */
    @Composable
    fun LoadingLayer(
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.windowBackground)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(AppTheme.spacing.medium + AppTheme.spacing.small),
                color = colorResource(id = R.color.colorSecondary),
                strokeWidth = AppTheme.spacing.xSmall,
            )
        }
    }
}
