/*
 * Builds FeatureToggles from a SubscriptionRepository and SubscriptionPrefs through
 * AppProvidesModule.INSTANCE.provideSubscriptionProvider. Both inputs are resolved on every get()
 * and passed, repository first, to the static provide.
 */
package app.audio.di;

import javax.inject.Provider;

import app.subscriptions2.SubscriptionRepository;

import app.prefs.SubscriptionPrefs;

import feature.flags.FeatureToggles;

public final class FeatureTogglesFactory implements Provider<FeatureToggles> {
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<SubscriptionPrefs> subscriptionPrefsProvider;

    public FeatureTogglesFactory(Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<SubscriptionPrefs> subscriptionPrefsProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.subscriptionPrefsProvider = subscriptionPrefsProvider;
    }

    @Override
    public FeatureToggles get() {
        return provide(subscriptionRepositoryProvider.get(), subscriptionPrefsProvider.get());
    }

    public static FeatureToggles provide(SubscriptionRepository subscriptionRepository, SubscriptionPrefs subscriptionPrefs) {
        // The result is returned as FeatureToggles even though the module method is named
        // provideSubscriptionProvider. A null result raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideSubscriptionProvider(subscriptionRepository, subscriptionPrefs));
    }
}
