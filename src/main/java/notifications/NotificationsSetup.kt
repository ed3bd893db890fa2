package notifications

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.navigation.NavController
import com.braze.Braze

/**
 * Wires the toolbar bell to the notifications inbox (Braze content cards). In preview mode there is
 * no inbox: the bell leads to account creation and no count is read.
 */
class NotificationsSetup(
    private val context: Context,
    private val navController: NavController,
    private val isPreviewMode: Boolean,
    private val createAccountDeepLink: String,
    private val notificationCenterDeepLink: String,
) {
    /**
     * Hands [onCount] the inbox's unread count now and again whenever the cards change, and returns
     * the count known now.
     */
    fun createCountCallback(onCount: (Int) -> Unit): Int {
        if (isPreviewMode) return 0
        val braze = Braze.getInstance(context)
        braze.subscribeToContentCardsUpdates { event -> onCount(event.unviewedCardCount) }
        return braze.getContentCardUnviewedCount().also(onCount)
    }

    fun createClickCallback(isPreview: Boolean): View.OnClickListener = View.OnClickListener {
        navController.navigate(Uri.parse(if (isPreview) createAccountDeepLink else notificationCenterDeepLink))
    }
}
