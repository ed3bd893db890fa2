package app.audio.di;

import com.galdemex.base.analytics.AnalyticsService;

import app.consumable4.ConsumableDownloadManager;

import app.share2.InviteFriendShare;

import javax.inject.Provider;

import navigation4.FragmentNavigator;

import app.share.SocialShareHelper;

import fragmentevents.FragmentTracker;

public final class FragmentTrackerFactory implements Provider<FragmentTracker> {
    /**
     * Unlike FragmentTrackerNavFactory, this path takes no ioDispatcher. It uses
     * EpubReaderModule.INSTANCE rather than an EvroRenFragmentModule argument, and both yield a
     * FragmentTracker.
     */
    public static FragmentTracker provide(InviteFriendShare inviteFriendShare, FragmentNavigator fragmentNavigator, ConsumableDownloadManager downloadManager, AnalyticsService analyticsService, SocialShareHelper socialShareHelper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideShareInviteHandler(inviteFriendShare, fragmentNavigator, downloadManager, analyticsService, socialShareHelper));
    }
}
