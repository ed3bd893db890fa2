package app.audio.di;

import javax.inject.Provider;

import app.subscriptions2.SubscriptionRepository;

import app.prefs.SubscriptionPrefs;

import feature.flags.FeatureToggles;

public final class FeatureTogglesFactory implements Provider<FeatureToggles> {
    /**
     * Toggles are built by provideSubscriptionProvider from the subscription repository and its
     * stored preferences.
     */
    public static FeatureToggles provide(SubscriptionRepository subscriptionRepository, SubscriptionPrefs subscriptionPrefs) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideSubscriptionProvider(subscriptionRepository, subscriptionPrefs));
    }
}
