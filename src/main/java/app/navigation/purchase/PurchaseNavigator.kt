/*
 * Declares how a caller starts the purchase flow through a NavController; all three flags default
 * to false, so callers pass only the ones that apply.
 */
package app.navigation.purchase

import androidx.navigation.NavController

interface PurchaseNavigator {
    fun navigateToStartPurchaseScreen(
        navController: NavController,
        isFreeTrial: Boolean = false,
        isFromDeepLink: Boolean = false,
        isFromSearch: Boolean = false
    )
}
