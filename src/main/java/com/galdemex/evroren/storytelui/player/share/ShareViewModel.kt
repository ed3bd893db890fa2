/*
 * Starts sharing the active consumable. shareConsumable looks it up and logs a share-menu-opened
 * analytics event. It then asks the social share helper how many target apps are installed and
 * publishes a ShareUiModel naming the share menu the UI should open. When the helper answers
 * false, the other menu is chosen and a more-options target selection is also tracked. The UI
 * learns the choice only by collecting getShareState.
 */
package com.galdemex.evroren.storytelui.player.share

import app.analytics2.toConsumableMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.share.ShareMenuDestination
import app.share.ShareTarget
import app.share.SocialShareHelper
import audio.share.ShareUiModel
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.consumable.Consumable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ShareViewModel @Inject constructor(
    private val activeConsumable: ObserveActiveConsumableUseCase,
    private val analyticsService: AnalyticsService,
    private val availableTargetApps: SocialShareHelper
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until the current collectors take the value, and a
     * value emitted while nothing collects is dropped.
     */
    private val mutableShareState: MutableSharedFlow<ShareUiModel> = MutableSharedFlow(0)

    val getShareState : SharedFlow<ShareUiModel> = mutableShareState

    private fun navigateToCorrectShareMenu(consumable: Consumable, origin: String) {
        Timber.d("navigateToCorrectShareMenu $consumable")
        viewModelScope.launch {
            // Runs in its own viewModelScope coroutine, separate from the one that called it, so
            // it is cancelled together with the view model.
            val numberOfInstalledTargetApps = availableTargetApps.countInstalledSocialApps()

            // Only the branch taken when the helper answers false also records a target selection
            // event.
            if (availableTargetApps.shouldShowNativeMenu(numberOfInstalledTargetApps)) {
                mutableShareState.let {
                    it.emit(
                        ShareUiModel(
                            displayAction = true,
                            menuType = ShareMenuDestination.NavToGaldemexShareMenu,
                            consumable = consumable,
                        )
                    )
                }
            } else {
                mutableShareState.let {
                    it.emit(
                        ShareUiModel(
                            displayAction = true,
                            menuType = ShareMenuDestination.NavToNativeShareMenu,
                            consumable = consumable,
                        )
                    )
                }

                // Sent after the emit, so it waits until collectors have received the model; it
                // reports the app count with targetSelectionMenuShown set to false.
                trackMoreOptionsClick(origin, numberOfInstalledTargetApps, consumable)
            }
        }
    }

    private fun trackMoreOptionsClick(origin: String, availableTargetApps: Int, consumable: Consumable) {
        analyticsService.trackShareTargetSelected(
            origin,
            ShareTarget.MORE_OPTIONS.eventName,
            commonBookProperties = toConsumableMap(consumable).toMutableMap(),
            targetSelectionMenuShown = false,
            numberOfAppsInList = availableTargetApps,
        )
    }

    private fun sendShareButtonEvent(consumable: Consumable, origin: String) {
        Timber.d("sendEventForShareButtonClicked $consumable")
        analyticsService.trackShareMenuOpened(
            origin,
            commonBookProperties = toConsumableMap(consumable).toMutableMap(),
        )
    }

    /**
     * Get the currently playing book to be shared, for the origin view.
     * Publish event to analytics, with the origin view.
     * Navigate to the correct share menu, depending on available apps.
     *
     * KEEP IN MIND "origin" is the tab/view, used to track the view
     * in which the share menu was opened.
     */
    fun shareConsumable(origin: String) {
        viewModelScope.launch {

            // Does nothing when no consumable is active; otherwise the analytics event is sent
            // before navigation starts.
            activeConsumable.fetchActiveConsumable()?.let {
                val consumable = it.consumable
                sendShareButtonEvent(consumable, origin)
                navigateToCorrectShareMenu(consumable, origin)
            }
        }
    }
}
