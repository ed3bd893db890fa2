/*
 * Provides the Dagger bindings shared by fragments of the audio player screen, all built from the
 * injected Fragment. The playback controller comes from the fragment's parent, so these fragments
 * must be hosted inside a parent that implements it. Share handling is built in two steps:
 * InviteFriendShare is made first and then passed into the share delegate.
 */
package app.audio.di

import android.content.Context
import androidx.fragment.app.Fragment
import playback2.PlaybackController
import com.galdemex.evroren.storytelui.AudioPlayerPositionSource
import com.galdemex.evroren.storytelui.BrareToNavigation
import com.galdemex.evroren.storytelui.PositionSnackBar
import com.galdemex.base.analytics.AnalyticsService
import dagger.Module
import dagger.Provides
import app.consumable4.ConsumableDownloadManager
import app.wiring.AppShareBookDelegate
import navigation4.FragmentNavigator
import fragmentevents.FragmentTracker
import app.share.SocialShareHelper
import app.share2.InviteFriendShare
import app.purchase.PurchaseStateListener
import app.subscription.ui.SubscriptionDialogHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Because this is a class and not an object, Dagger needs an instance of it; with no constructor
 * arguments, Dagger can create that instance itself.
 */
@Module
class EvroRenFragmentModule {
    @Provides
    fun provideMixtureMode(fragment: Fragment): PlaybackController {
        // The cast fails if the fragment has no parent or the parent does not implement
        // PlaybackController.
        return fragment.parentFragment as PlaybackController
    }

    /**
     * The navigation helper wraps the fragment together with the FragmentNavigator.
     */
    @Provides
    fun provideBrareToNavigation(fragment: Fragment, evroRenNavigation: FragmentNavigator) =
        BrareToNavigation(fragment, evroRenNavigation)

    @Provides
    fun provideConstantOne() = 1

    /**
     * Unlike the EPUB version, this snack bar is given no consumable id.
     */
    @Provides
    fun providePositionSnackBar(
        fragment: Fragment,
        callback: AudioPlayerPositionSource
    ): PositionSnackBar {
        return PositionSnackBar(fragment, callback)
    }

    @Provides
    fun provideSubscriptionUi(fragment: Fragment): PurchaseStateListener = SubscriptionDialogHandler(fragment)

    @Provides
    fun provideShareInviteFriend(context: Context, analyticsService: AnalyticsService): InviteFriendShare {
        return InviteFriendShare(analyticsService, context)
    }
    /**
     * The graph must still be able to supply ioDispatcher, even though AppShareBookDelegate is
     * built without it.
     */
    @Provides
    fun provideShareInviteHandler(
        shareInviteFriend: InviteFriendShare,
        audioAndEpubNavigation: FragmentNavigator,
        consumableRepository: ConsumableDownloadManager,
        ioDispatcher: CoroutineDispatcher,
        analyticsService: AnalyticsService,
        availableTargetApps: SocialShareHelper
    ): FragmentTracker {
        return AppShareBookDelegate(
            shareInviteFriend,
            audioAndEpubNavigation,
            consumableRepository,
            analyticsService,
            availableTargetApps
        )
    }
}
