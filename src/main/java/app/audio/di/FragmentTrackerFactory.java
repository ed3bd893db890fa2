/*
 * Builds a FragmentTracker from invite-friend sharing, a FragmentNavigator, a download manager,
 * the analytics service and a social share helper, via
 * EpubReaderModule.INSTANCE.provideShareInviteHandler. get() resolves the five providers on each
 * call and passes them on in the same order. The InviteFriendShare input is the type
 * InviteFriendShareFactory builds from a Context and the analytics service. That means the
 * analytics service type appears both directly and inside the share object's inputs.
 */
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
     * The InviteFriendShare type here has two possible sources: InviteFriendShareFactory and
     * InviteFriendShareNavFactory.
     */
    private final Provider<InviteFriendShare> inviteFriendShareProvider;
    /**
     * FragmentNavigator is the type FragmentNavigatorFactory builds from StoreSettings.
     */
    private final Provider<FragmentNavigator> fragmentNavigatorProvider;
    private final Provider<ConsumableDownloadManager> downloadManagerProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<SocialShareHelper> socialShareHelperProvider;

    public FragmentTrackerFactory(Provider<InviteFriendShare> inviteFriendShareProvider, Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<ConsumableDownloadManager> downloadManagerProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<SocialShareHelper> socialShareHelperProvider) {
        this.inviteFriendShareProvider = inviteFriendShareProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.socialShareHelperProvider = socialShareHelperProvider;
    }

    @Override
    public FragmentTracker get() {
        // Resolution order follows the parameter list: share, navigator, download manager,
        // analytics, share helper. A throw in any one stops the rest.
        return provide(inviteFriendShareProvider.get(), fragmentNavigatorProvider.get(), downloadManagerProvider.get(), analyticsServiceProvider.get(), socialShareHelperProvider.get());
    }

    /**
     * Unlike FragmentTrackerNavFactory, this path takes no ioDispatcher. It uses
     * EpubReaderModule.INSTANCE rather than an EvroRenFragmentModule argument, and both yield a
     * FragmentTracker.
     */
    public static FragmentTracker provide(InviteFriendShare inviteFriendShare, FragmentNavigator fragmentNavigator, ConsumableDownloadManager downloadManager, AnalyticsService analyticsService, SocialShareHelper socialShareHelper) {
        // A null result from the module is reported as NullPointerException instead of being
        // returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideShareInviteHandler(inviteFriendShare, fragmentNavigator, downloadManager, analyticsService, socialShareHelper));
    }
}
