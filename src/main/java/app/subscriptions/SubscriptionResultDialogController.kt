/*
 * Turns dialog events from the DialogNavigator into navigation for the lifetime of the view
 * lifecycle owner, starting only once observeMetadata is called. Each event's consume() result is
 * shown only when non-null. Metadata with a response key also gets a response observer that hands
 * that key, the NavController and the purchase origin back to the DialogNavigator.
 */
package app.subscriptions

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.purchase.DialogNavigator
import app.purchase.PurchaseOrigin
import com.galdemex.base.util.dialog.DialogMetadata
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog as navigateToDialog

class SubscriptionResultDialogController(
    private val navController: NavController,
    private val subscriptionsUiDialogDelegate: DialogNavigator,
    private val viewLifecycleOwner: LifecycleOwner,
    private val subscriptionResultDialogOrigin: PurchaseOrigin,
) {

    private fun showMetadataDialog(metadata: DialogMetadata) {
        // The response observer is registered before navigating, so it exists by the time the
        // dialog can answer.
        metadata.dialogResponseKey?.let { showActionDialog(it) }
        navController.navigateToDialog(metadata)
    }

    private fun showActionDialog(action: String) {
        DialogResponseObserver(navController, viewLifecycleOwner, action).observeResponse(true) {
            subscriptionsUiDialogDelegate.showDialog(action, navController, subscriptionResultDialogOrigin)
        }
    }

    fun observeMetadata() {
        // requireNotNull throws IllegalArgumentException when the navigator exposes no event
        // stream.
        requireNotNull(subscriptionsUiDialogDelegate.getDialogEvents()).observe(viewLifecycleOwner) { dialogMetadata ->
            dialogMetadata?.consume()?.let {
                showMetadataDialog(it)
            }
        }
    }
}
