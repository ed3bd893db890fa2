/*
 * Routes each account revalidation event to the matching action on the activity or its view
 * models: a dialog, the user agreement screen, a purchase flow, a downgrade, or logout.
 */
package grit.galdemex.mod

import com.galdemex.base.account.models.RevalidationEvent

class RevalidationEventHandler(private val activity: MainActivity) {
    suspend operator fun invoke(event: RevalidationEvent) {
        // Event types not listed here are ignored; logout passes false for both of its arguments.
        when (event) {
            is RevalidationEvent.ShowOfflineBooksRemovalDialog -> activity.showDialog(
                event.dialogMetadata
            )
            is RevalidationEvent.ShowUserAgreementScreen -> activity.openUserAgreement2(event.user)
            is RevalidationEvent.ForceVelneRel -> activity.subscriptionViewModel.startPurchaseFlow(
                navController = activity.navController
            )
            is RevalidationEvent.HandleSubscriptionDowngrade -> activity.mainViewModel.handleSubscriptionDowngrade()
            is RevalidationEvent.LogoutUser -> activity.logoutViewModel.logout(
                false,
                false
            )
            else -> Unit
        }
    }
}
