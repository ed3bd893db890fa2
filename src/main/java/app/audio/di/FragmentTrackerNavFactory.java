/*
 * Builds a FragmentTracker by calling provideShareInviteHandler on an EvroRenFragmentModule
 * instance. Its inputs are invite-friend sharing, a FragmentNavigator, a download manager, an I/O
 * dispatcher, the analytics service and a social share helper. It mirrors FragmentTrackerFactory
 * but adds the module field and the dispatcher, which sits fourth in the argument list between the
 * download manager and the analytics service.
 */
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
     * Fixed at construction, so every get() calls provideShareInviteHandler on this same instance.
     */
    private final EvroRenFragmentModule module;
    private final Provider<InviteFriendShare> inviteFriendShareProvider;
    private final Provider<FragmentNavigator> fragmentNavigatorProvider;
    private final Provider<ConsumableDownloadManager> downloadManagerProvider;
    /**
     * The dispatcher is the one input FragmentTrackerFactory lacks. The module method here takes
     * six arguments rather than five.
     */
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<SocialShareHelper> socialShareHelperProvider;

    public FragmentTrackerNavFactory(EvroRenFragmentModule module, Provider<InviteFriendShare> inviteFriendShareProvider, Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<ConsumableDownloadManager> downloadManagerProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<SocialShareHelper> socialShareHelperProvider) {
        this.module = module;
        this.inviteFriendShareProvider = inviteFriendShareProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.socialShareHelperProvider = socialShareHelperProvider;
    }

    @Override
    public FragmentTracker get() {
        // Seven values are passed in parameter order: the module field, then six provider results.
        // If any provider throws, no tracker is built.
        return provide(module, inviteFriendShareProvider.get(), fragmentNavigatorProvider.get(), downloadManagerProvider.get(), ioDispatcherProvider.get(), analyticsServiceProvider.get(), socialShareHelperProvider.get());
    }

    public static FragmentTracker provide(EvroRenFragmentModule module, InviteFriendShare inviteFriendShare, FragmentNavigator fragmentNavigator, ConsumableDownloadManager downloadManager, kotlinx.coroutines.CoroutineDispatcher ioDispatcher, AnalyticsService analyticsService, SocialShareHelper socialShareHelper) {
        // A null from provideShareInviteHandler throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShareInviteHandler(inviteFriendShare, fragmentNavigator, downloadManager, ioDispatcher, analyticsService, socialShareHelper));
    }
}
