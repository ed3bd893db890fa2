/*
 * Builds the dialog descriptions shown for subscription outcomes, such as a cancelled purchase, a
 * network error or an expired free period. Every public method passes a fixed response key, a
 * message and a title to createMetadata. That helper adds a single positive button labelled with
 * R.string.ok, so each of these dialogs offers only that one button.
 */
package app.subscriptions2

import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogMetadata
import dialog.DialogButtonFactory
import javax.inject.Inject

class SubscriptionDialogs @Inject constructor(
    private val galdemexDialogButtonsFactory: DialogButtonFactory
) {

    /**
     * Argument order matters: DialogMetadata takes the key, then the message, then the title.
     * Callers therefore pass the message before the title, and swapping them would show the title
     * text as the body.
     */
    private fun createMetadata(dialogResponseKey: String, message: StringSource, title: StringSource): DialogMetadata {
        return DialogMetadata(
            dialogResponseKey,
            message,
            title,
            galdemexDialogButtonsFactory.createPositiveButtons(StringSource(R.string.ok))
        )
    }

    /**
     * The key string is the only thing that tells this dialog's response apart from the others, so
     * it must stay unique among these six keys.
     */
    fun purchaseCancelledDialog(): DialogMetadata {
        return createMetadata(
            "PURCHASE_CANCELLED",
            StringSource(R.string.subscription_canceled_during_transaction_description),
            StringSource(R.string.subscription_canceled_during_transaction_title)
        )
    }
    /**
     * Shares the generic error title with alreadyPurchasedDialog; only the message and key differ.
     */
    fun backendUnsyncDialog(): DialogMetadata {
        return createMetadata(
            "BACKEND_UNSYNC",
            StringSource(R.string.subscription_unregistered_on_backend_description),
            StringSource(R.string.error_something_went_wrong)
        )
    }

    fun networkErrorDialog(): DialogMetadata {
        return createMetadata(
            "NETWORK_ERROR",
            StringSource(R.string.no_internet_description),
            StringSource(R.string.no_internet_title)
        )
    }

    fun alreadyPurchasedDialog(): DialogMetadata {
        return createMetadata(
            "ALREADY_PURCHASED_PRODUCT",
            StringSource(R.string.subscription_already_on_playstore_description),
            StringSource(R.string.error_something_went_wrong)
        )
    }

    fun freeTimeExpiredDialog(): DialogMetadata {
        return createMetadata(
            "FREE_TIME_EXPIRED",
            StringSource(R.string.free_time_expired_description),
            StringSource(R.string.free_time_expired_title)
        )
    }

    fun upgradeWebInstructionsDialog(): DialogMetadata {
        return createMetadata(
            "UPGRADE_UNLIMITED_WEB_INSTRUCTIONS",
            StringSource(R.string.subscription_alternate_flow_description),
            StringSource(R.string.subscription_alternate_flow_title)
        )
    }
}
