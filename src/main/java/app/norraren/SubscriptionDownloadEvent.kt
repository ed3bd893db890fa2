/*
 * Event wrapping a PurchaseState under the name subscriptionDialogEvent.
 */
package app.norraren

import app.purchase.PurchaseState

data class SubscriptionDownloadEvent(
    val subscriptionDialogEvent: PurchaseState
) : ZalvaRexEvent()
