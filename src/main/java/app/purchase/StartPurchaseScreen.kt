/*
 * Purchase state holding three flags; by default only createAccountOrStartPurchaseFlow is true.
 */
package app.purchase

data class StartPurchaseScreen(
    val createAccountOrStartPurchaseFlow: Boolean = true,
    val isFromSignUpFlow: Boolean = false,
    val isChangingSubscriptionCustomisation: Boolean = false,
) : PurchaseState()
