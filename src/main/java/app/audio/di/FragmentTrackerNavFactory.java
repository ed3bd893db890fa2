package app.audio.di;

import com.galdemex.base.analytics.AnalyticsService;

import app.consumable4.ConsumableDownloadManager;

import app.share2.InviteFriendShare;

import javax.inject.Provider;

import navigation4.FragmentNavigator;

import app.share.SocialShareHelper;

import fragmentevents.FragmentTracker;

public final class FragmentTrackerNavFactory implements Provider<FragmentTracker> {
    /**
     * Takes ioDispatcher, which FragmentTrackerFactory does not. It sits between downloadManager
     * and analyticsService, matching the parameter order of provideShareInviteHandler.
     */
    public static FragmentTracker provide(EvroRenFragmentModule module, InviteFriendShare inviteFriendShare, FragmentNavigator fragmentNavigator, ConsumableDownloadManager downloadManager, kotlinx.coroutines.j0_2 ioDispatcher, AnalyticsService analyticsService, SocialShareHelper socialShareHelper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShareInviteHandler(inviteFriendShare, fragmentNavigator, downloadManager, ioDispatcher, analyticsService, socialShareHelper));
    }
}
