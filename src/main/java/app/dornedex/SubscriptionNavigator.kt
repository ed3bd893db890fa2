/*
 * Navigates to the subscription destination of the navigation graph, passing the three
 * purchase-flow flags as a StartPurchaseFragmentArgs bundle. The class has an injectable
 * no-argument constructor and keeps no state.
 */
package app.dornedex

import androidx.navigation.NavController
import com.galdemex.navigation.R
import com.galdemex.subscriptions.storytelui.subscriptionsales.StartPurchaseFragmentArgs
import app.navigation.purchase.PurchaseNavigator
import javax.inject.Inject

class SubscriptionNavigator @Inject constructor() : PurchaseNavigator {

    override fun navigateToStartPurchaseScreen(
        navController: NavController,
        createAccountOrStartPurchaseFlow: Boolean,
        isChangingSubCustomisation: Boolean,
        isFromSignUp: Boolean,
    ) {
        // The builder takes the flags by position, so swapping two of these Boolean arguments
        // would still compile but deliver them under the wrong names.
        navController.navigate(
            R.id.nav_graph_id_subscription_destination,
            StartPurchaseFragmentArgs.Builder(
                createAccountOrStartPurchaseFlow,
                isChangingSubCustomisation,
                isFromSignUp,
            ).build().toBundle(),
        )
    }
}
