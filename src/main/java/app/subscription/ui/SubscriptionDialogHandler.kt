/*
 * Reacts to purchase states for a fragment by driving the activity-scoped SubscriptionViewModel. A
 * start-purchase state launches the purchase flow as part of sign-up, using the fragment's nav
 * controller. A loading state triggers the time-to-spend check, and any other state is only
 * logged.
 */
package app.subscription.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.purchase.Loading
import app.purchase.PurchaseState
import app.purchase.PurchaseStateListener
import app.purchase.StartPurchaseScreen
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import timber.log.Timber

class SubscriptionDialogHandler(
    fragment: Fragment,
) : PurchaseStateListener {

    /**
     * Scoped to the host activity, so fragments of that activity share this view model instance.
     */
    private val viewModel by fragment.activityViewModels<SubscriptionViewModel>()
    /**
     * findNavController throws when the fragment is not inside a navigation host, so create the
     * handler only once the fragment is hosted.
     */
    private val navController = fragment.findNavController()

    override fun onState(subscriptionDialogEvent: PurchaseState) {
        when (subscriptionDialogEvent) {
            is StartPurchaseScreen -> {
                // the first and last arguments keep their defaults
                viewModel.startPurchaseFlow(isFromSignUpFlow = true, navController = navController)
            }

            is Loading -> {
                viewModel.onTimeToSpendCheck()
            }

            else -> {
                Timber.d("Unsupported")
            }
        }
    }
}
