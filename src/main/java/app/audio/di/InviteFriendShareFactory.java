/*
 * Builds InviteFriendShare from a Context and the analytics service through
 * EpubReaderModule.INSTANCE.provideShareInviteFriend. InviteFriendShareNavFactory builds the same
 * type from the same inputs through an EvroRenFragmentModule instance. FragmentTrackerFactory and
 * FragmentTrackerNavFactory both take this type as input.
 */
package app.audio.di;

import android.content.Context;

import com.galdemex.base.analytics.AnalyticsService;

import app.share2.InviteFriendShare;

import javax.inject.Provider;

public final class InviteFriendShareFactory implements Provider<InviteFriendShare> {
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;

    public InviteFriendShareFactory(Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider) {
        this.contextProvider = contextProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public InviteFriendShare get() {
        // The Context is resolved before the analytics service.
        return provide(contextProvider.get(), analyticsServiceProvider.get());
    }

    public static InviteFriendShare provide(Context context, AnalyticsService analyticsService) {
        // A null from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideShareInviteFriend(context, analyticsService));
    }
}
