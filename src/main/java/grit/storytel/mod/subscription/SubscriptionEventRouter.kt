/*
 * Turns each PurchaseState into one navigation step. A Loading state goes through
 * timeLimitedBottomSheetNavigator and a StartPurchaseScreen state goes through the purchase
 * navigator, both with the passed NavController. The other states call the FragmentActivity
 * extensions in this package. A Success only opens the sales page when the prefs report preview or
 * unsubscribed.
 */
package grit.storytel.mod.subscription

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import javax.inject.Inject
import app.prefs.SubscriptionPrefs
import app.purchase.Cancelled
import app.purchase.ConfirmationPage
import app.purchase.Dismissed
import app.purchase.Error
import app.purchase.Idle
import app.purchase.Loading
import app.purchase.PurchaseState
import app.purchase.StartPurchaseScreen
import app.purchase.Success
import app.navigation.purchase.PurchaseNavigator
import navigation3.NavigationCallback

class SubscriptionEventRouter
@Inject
constructor(
    private val subscriptionsPref: SubscriptionPrefs,
    private val timeLimitedBottomSheetNavigator: NavigationCallback,
    private val subscriptionNavigator: PurchaseNavigator,
) {
    // The activity's layout must host nav_host_fragment, because every branch that calls an
    // activity extension looks up its own NavController there. The navController argument is used
    // only by the Loading and StartPurchaseScreen branches.
    fun handleEvent(
        activity: FragmentActivity,
        event: PurchaseState,
        navController: NavController,
    ) {
        when (event) {
            is Loading -> timeLimitedBottomSheetNavigator.navigate(navController)
            is Success -> {
                // A Success for any other subscription status leads to no navigation at all.
                if (subscriptionsPref.isPreviewOrUnsubscribed()) {
                    activity.showSubscriptionSales()
                }
            }
            is Error -> activity.showPaymentIssue()
            is Idle -> activity.showTimeIsUp()
            is ConfirmationPage ->
                activity.showConfirmationPage(
                    event.product,
                    event.isFromSignUpFlow,
                )
            is StartPurchaseScreen ->
                subscriptionNavigator.navigateToStartPurchaseScreen(
                    navController,
                    event.createAccountOrStartPurchaseFlow,
                    event.isFromSignUpFlow,
                    event.isChangingSubscriptionCustomisation,
                )
            is Dismissed -> activity.showTimeToSpend()
            is Cancelled -> activity.showHowDoesItWork()
        }
    }
}
