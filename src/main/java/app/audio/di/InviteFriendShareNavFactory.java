/*
 * Builds InviteFriendShare by passing a Context and the analytics service to the
 * provideShareInviteFriend method of an EvroRenFragmentModule instance. The inputs match
 * InviteFriendShareFactory; only the module object called differs.
 */
package app.audio.di;

import android.content.Context;

import com.galdemex.base.analytics.AnalyticsService;

import app.share2.InviteFriendShare;

import javax.inject.Provider;

public final class InviteFriendShareNavFactory implements Provider<InviteFriendShare> {
    /**
     * Held for the life of the factory, so every get() calls the same module instance.
     */
    private final EvroRenFragmentModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;

    public InviteFriendShareNavFactory(EvroRenFragmentModule module, Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public InviteFriendShare get() {
        // The Context is resolved before the analytics service.
        return provide(module, contextProvider.get(), analyticsServiceProvider.get());
    }

    public static InviteFriendShare provide(EvroRenFragmentModule module, Context context, AnalyticsService analyticsService) {
        // A null from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShareInviteFriend(context, analyticsService));
    }
}
