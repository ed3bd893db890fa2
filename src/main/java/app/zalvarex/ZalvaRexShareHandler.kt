/*
 * Turns each ZalvaRexEvent into deep-link navigation, a share action, a result handed back to the
 * previous screen or caller, or a purchase-state update. handleEvent is the single entry point,
 * and it takes the NavController, context and string resources from the fragment passed in. The
 * share, notify-caller and dismiss-with-handle branches close that fragment afterwards when it is
 * a bottom sheet. Contributor events go through showContributorsSheet and then
 * openContributorsSheet, which chooses between a deep link and the sheet by count.
 */
package app.zalvarex

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.navigation.NavTransitions
import com.galdemex.navigation.contributorssheet.ContributorsSheetNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import com.galdemex.zalvarex.navigation.navigateToDeepLink
import app.purchase.PurchaseStateListener
import app.share.ShareMenuDestination
import app.share.ShareNavigator
import app.share.SocialShareHelper
import app.norraren.ContributorsEvent
import app.norraren.DeepLinkEvent
import app.norraren.DismissWithHandle
import app.norraren.NotifyCallerEvent
import app.norraren.ResourceDeepLinkEvent
import app.norraren.ShareBookEvent
import app.norraren.ShareFreeSubscriptionEvent
import app.norraren.ShareLinkEvent
import app.norraren.SubscriptionDownloadEvent
import app.norraren.ZalvaRexEvent
import dialog2.GenericDialogResponseObserver
import javax.inject.Inject

/**
 * Dispatches [ZalvaRexEvent]s to the appropriate navigation actions.
 */
class ZalvaRexShareHandler @Inject constructor(
    private val shareDelegate: ShareNavigator,
    private val availableTargetApps: SocialShareHelper,
) {
    /**
     * Only SubscriptionDownloadEvent uses subscriptionUi. Every branch needs the fragment to be
     * attached, because each one reads its NavController, context or resources.
     */
    fun handleEvent(
        event: ZalvaRexEvent,
        fragment: Fragment,
        subscriptionUi: PurchaseStateListener,
    ) {
        when (event) {
            is DeepLinkEvent -> {
                // The event's navigationId is passed as dismissDeepLinkPrefix; the resource-based
                // branch below passes none.
                fragment.navigateToDeepLink(
                    deepLink = event.deepLink,
                    navOptions = NavTransitions.navOptions(),
                    dismissDeepLinkPrefix = event.navigationId,
                )
            }

            is ResourceDeepLinkEvent -> {
                // The deep link is stored as a string resource, so it is resolved through the
                // fragment, which must be attached to a context for getString to succeed.
                val deepLink = fragment.getString(event.deepLinkResource)
                fragment.navigateToDeepLink(
                    deepLink = deepLink,
                    navOptions = NavTransitions.navOptions(),
                )
            }

            is ShareBookEvent -> {
                // Two share destinations are handled. Any other value shares nothing, but the
                // sheet is still dismissed below.
                when (event.navigationOptions) {
                    // This destination opens the share menu through ShareNavigator and the
                    // fragment's NavController.
                    ShareMenuDestination.NavToGaldemexShareMenu -> {
                        shareDelegate.openShareMenu(
                            navController = fragment.findNavController(),
                            title = event.consumableId,
                            description = event.origin,
                            url = event.shareUrl,
                            imageUrl = event.bookTitle,
                        )
                    }

                    ShareMenuDestination.NavToNativeShareMenu -> {
                        // This destination hands the URL and title to SocialShareHelper, which
                        // also receives the fragment itself.
                        availableTargetApps.shareBook(
                            bookURL = event.shareUrl,
                            chooserTitle = event.bookTitle,
                            fragment = fragment,
                        )
                    }

                    else -> Unit
                }
                // Dismissal comes after the share call, so the fragment is still attached when its
                // NavController and context are looked up.
                if (fragment is BottomSheetDialogFragment) fragment.dismiss()
            }

            is ShareLinkEvent -> {
                // requireContext throws if the fragment is no longer attached.
                val context = fragment.requireContext()
                shareDelegate.shareLink(
                    context = context,
                    title = event.bookTitle,
                    description = event.consumableId,
                    link = event.shareUrl,
                )
                if (fragment is BottomSheetDialogFragment) fragment.dismiss()
            }

            is ShareFreeSubscriptionEvent -> {
                val context = fragment.requireContext()
                shareDelegate.shareFreeSubscription(
                    navController = fragment.findNavController(),
                    context = context,
                    title = event.consumableId,
                    description = event.bookTitle,
                    link = event.referralCode,
                )
                if (fragment is BottomSheetDialogFragment) fragment.dismiss()
            }

            is ContributorsEvent -> {
                showContributorsSheet(
                    contributors = event.contributors,
                    bookId = event.bookId,
                    origin = event.origin,
                    naviConfirmationid = event.navigationId,
                    navController = fragment.findNavController(),
                )
            }

            is NotifyCallerEvent -> {
                // Calls setResponse with a bundle that maps bundleResponseKey to callbackId,
                // addressed by resultRequestKey. The fragment acts as the lifecycle owner for the
                // observer.
                GenericDialogResponseObserver<Bundle>(
                    navController = fragment.findNavController(),
                    viewLifecycleOwner = fragment,
                    responseKey = event.resultRequestKey,
                ).setResponse(
                    bundleOf(event.bundleResponseKey to event.callbackId),
                )
                if (fragment is BottomSheetDialogFragment) fragment.dismiss()
            }

            is DismissWithHandle<*> -> {
                // The value goes into the SavedStateHandle of the previous back-stack entry, where
                // the screen underneath can read it. If there is no previous entry, nothing is
                // stored, but the sheet is still dismissed.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set(event.key, event.value)
                if (fragment is BottomSheetDialogFragment) fragment.dismiss()
            }

            is SubscriptionDownloadEvent -> {
                // This branch neither navigates nor dismisses the fragment.
                subscriptionUi.onState(event.subscriptionDialogEvent)
            }
        }
    }

    /**
     * An empty contributors list opens no sheet. The sheet's contributor type comes from the
     * first entry.
     */
    private fun showContributorsSheet(
        contributors: List<ContributorEntity>,
        bookId: Int,
        origin: ZalvaRexOrigin,
        naviConfirmationid: String?,
        navController: NavController,
    ) {
        // Returning early here means the zero-contributor warning in openContributorsSheet is
        // never reached from this path.
        val firstContributor = contributors.firstOrNull() ?: return
        // With exactly one contributor, openContributorsSheet follows that contributor's deep link
        // instead, so entryPoint and the other args only take effect with two or more
        // contributors.
        navController.openContributorsSheet(
            navArgs = ContributorsSheetNavArgs(
                bookId = bookId,
                origin = origin,
                entryPoint = firstContributor.contributorType,
                contributors = contributors,
                navigationId = naviConfirmationid,
            )
        )
    }
}
