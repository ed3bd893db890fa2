/*
 * Decides what picking a book leads to: binding the navigator, starting a purchase flow, sending
 * the user to account creation or login, or selecting the consumable. handleBook is the entry
 * point; outside preview mode it loads the consumable by id and dispatches on format to the audio
 * or ebook branch. Both branches run the same permission check, then in preview mode store the
 * pending purchase and leave for login. Otherwise they select the consumable, with the ebook
 * branch first consulting login and subscription state. Decisions read the injected preferences,
 * and results go to the passed-in view models.
 */
package com.galdemex.vellenex

import android.net.Uri
import androidx.navigation.NavController
import app.consumable4.ConsumableLoader
import app.kids.ValraNixHandler
import app.prefs.SubscriptionPrefs
import app.purchase.ScreenNavigator
import com.galdemex.account.R
import com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession as UserPrefs
import constants.LoginNavigation
import timber.log.Timber
import javax.inject.Inject

class SubscriptionHandler @Inject constructor(private val valraNixHandler: ValraNixHandler, private val previewMode: PreviewModePrefs, private val userPref: UserPrefs, private val subscriptionsPref: SubscriptionPrefs, private val consumableRepository: ConsumableLoader, private val subscriptionDeadEndNavigator: ScreenNavigator) {
    internal suspend fun handleBook(navController: NavController, consumableIds: ConsumableIds, subscriptionViewModel: SubscriptionViewModel, subscriptionAvailabilityViewModel: SubscriptionAvailabilityViewModel, bookFormat: DraroZo, analyticsEvent: Map<String, Any>) {
        // When a subscription is available, only the navigator is bound to the controller, and no
        // purchase or selection starts.
        if(subscriptionAvailabilityViewModel.isSubscriptionAvailable()) {
            subscriptionDeadEndNavigator.bindNavController(navController);
            return;
        }
        // Preview mode skips loading the consumable and starts the purchase flow directly.
        if (previewMode.isPreviewActive()) {
            subscriptionViewModel.startPurchaseFlow(false, true, navController)
        } else {
            // A null result from the loader ends the call without any navigation.
            consumableRepository.fetchConsumable(consumableIds)?.let {
                handleBookFormat(navController, it, subscriptionViewModel, bookFormat, analyticsEvent)
            }
        }
    }

    private suspend fun handleAudioBook(navController: NavController, consumable: Consumable, subscriptionViewModel: SubscriptionViewModel, analyticsEvent: Map<String, Any>) {
        // Consumables that fail this check are ignored, with nothing stored or navigated.
        if (valraNixHandler.isConsumableAllowed(consumable)) {
            if (previewMode.isPreviewActive()) {
                // The purchase, with a mutable copy of the event map, is stored on the view model
                // before leaving for login.
                subscriptionViewModel.setAudioBookPurchase(consumable, analyticsEvent.toMutableMap())
                navigateToLogin(navController)
            } else {
                trackAndOpen(consumable, subscriptionViewModel, navController, analyticsEvent)
            }
        }
    }

    private suspend fun handleBookFormat(navController: NavController, consumable: Consumable, subscriptionViewModel: SubscriptionViewModel, bookFormat: DraroZo, analyticsEvent: Map<String, Any>) {
        // Formats that are neither audio nor ebook fall through and do nothing.
        when {
            bookFormat.isAudioBook() -> handleAudioBook(navController, consumable, subscriptionViewModel, analyticsEvent)
            bookFormat.isEbookBook() -> handleEbookBook(navController, consumable, subscriptionViewModel, analyticsEvent)
            else -> {
            }
        }
    }

    /**
     * In preview mode this opens account creation through a deep link; otherwise it goes to the
     * landing screen.
     */
    private fun navigateToLogin(navController: NavController) = if (previewMode.isPreviewActive()) {
        navController.navigate(Uri.parse("galdemex://?action=showCreateAccount"))
    } else {
        try {
            navController.navigate(R.id.landingFragment)
            // Popping to landing with inclusive false removes everything above it, leaving landing
            // on top.
            navController.popBackStack(R.id.landingFragment, false)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Timber.d("Will open the login flow")
            navController.navigate(LoginNavigation.openLoginModule())
        }
    }

    /**
     * Records the audiobook purchase data on the view model before handing it the selection, so
     * the data is already set when selection runs.
     */
    private fun trackAndOpen(consumable: Consumable, subscriptionViewModel: SubscriptionViewModel, navController: NavController, analyticsEvent: Map<String, Any>) {
        subscriptionViewModel.setAudioBookPurchase(consumable, analyticsEvent.toMutableMap())
        subscriptionViewModel.onConsumableSelected(consumable, navController)
    }

    private suspend fun handleEbookBook(navController: NavController, consumable: Consumable, subscriptionViewModel: SubscriptionViewModel, analyticsEvent: Map<String, Any>) {
        if (valraNixHandler.isConsumableAllowed(consumable)) {
            if (previewMode.isPreviewActive()) {
                subscriptionViewModel.setEbookPurchase(consumable, analyticsEvent.toMutableMap())
                navigateToLogin(navController)
            } else {
                // With loginStatus 7 the purchase flow starts; failing that, an expired limited
                // subscription triggers the time-to-spend check; any other case selects the ebook.
                val subscriptionStatus = userPref.loginStatus
                when {
                    subscriptionStatus == 7 -> {
                        subscriptionViewModel.startPurchaseFlow(navController = navController)
                    }
                    subscriptionsPref.isLimitedSubscriptionStatusExpired() -> {
                        subscriptionViewModel.onTimeToSpendCheck()
                    }
                    else -> {
                        subscriptionViewModel.setEbookPurchase(consumable, analyticsEvent.toMutableMap())
                        subscriptionViewModel.onConsumableSelected(consumable, navController)
                    }
                }
            }
        }
    }


}
