/*
 * Starts a book share from a fragment and reports share analytics along the way. logFragmentEvent
 * tags the flow with the source "reader". shareBook fetches the consumable in the fragment view's
 * lifecycle scope and logs that the share menu opened. It then either opens the in-app share
 * dialog, or logs a more-options selection and shares directly through the social share helper.
 * logEvent skips all of this and hands its arguments to the invite-a-friend sharer.
 */
package app.wiring

import app.analytics2.toConsumableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import app.consumable4.ConsumableDownloadManager
import app.share2.InviteFriendShare
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation4.FragmentNavigator
import fragmentevents.FragmentTracker
import app.share.ShareTarget
import app.share.SocialShareHelper

class AppShareBookDelegate @Inject constructor(
        private val shareInviteFriend: InviteFriendShare,
        private val audioAndEpubNavigation: FragmentNavigator,
        private val consumableRepository: ConsumableDownloadManager,
        private val analyticsService: AnalyticsService,
        private val availableTargetApps: SocialShareHelper,
) : FragmentTracker {
    override fun logEvent(consumableId: String, consumableTitle: String, userId: String) {
        shareInviteFriend.shareInviteFriend(consumableId, consumableTitle, userId)
    }

    override fun logFragmentEvent(fragment: Fragment, consumableId: String, consumableTitle: String) {
        shareBook(fragment, consumableId, "reader", consumableTitle)
    }

    /**
     * The position argument carries the installed social app count from shareBook, reported as
     * numberOfAppsInList; the event always records that no target-selection menu was shown.
     */
    private fun sendMoreOptionsEvent(position: Int, consumable: Consumable, source : String) {
        analyticsService.trackShareTargetSelected(
                screen = source,
                shareTargetName = ShareTarget.MORE_OPTIONS.eventName,
                commonBookProperties = toConsumableMap(consumable).toMutableMap(),
                targetSelectionMenuShown = false,
                numberOfAppsInList = position
        )
    }

    private fun sendShareSourceEvent(source : String, consumable: Consumable) {
        analyticsService.trackShareMenuOpened(source, toConsumableMap(consumable).toMutableMap())
    }

    private fun shareBook(
            fragment: Fragment,
            consumableId: String,
            source: String,
            consumableTitle: String,
    ) {
        // Reading viewLifecycleOwner requires the fragment to have a view. The launched coroutine
        // is cancelled when that view is destroyed, so a share started during teardown may stop
        // partway.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val consumable = consumableRepository.fetchConsumable(ConsumableIds(id = consumableId))
            // A consumable that cannot be fetched ends the flow silently: no event, no dialog, no
            // share.
            if (consumable != null) {
                // The menu-opened event and the later events use the caller's source.
                sendShareSourceEvent(source, consumable)

                val position = availableTargetApps.countInstalledSocialApps()

                // The installed app count alone decides between the share menu dialog and the
                // direct share; a missing shareUrl is sent as an empty string on both paths.
                if (availableTargetApps.shouldShowNativeMenu(position)) {
                    audioAndEpubNavigation.openShareMenuDialog(
                            fragment,
                            consumableId,
                            consumable.shareUrl ?: "",
                            consumableTitle,
                            source,
                            false
                    )
                } else {
                    sendMoreOptionsEvent(position, consumable, source)
                    availableTargetApps.shareBook(consumable.shareUrl ?: "", consumable.title, fragment)
                }
            }
        }
    }
}
