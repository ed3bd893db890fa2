/*
 * Fills the analytics field of a MultiSubscriptionFragment. injectMembers asks the provider for a
 * value on each call and passes it to the static injectFragment, which can also be called directly
 * with an instance and a value already in hand.
 */
package com.galdemex.subscriptions.storytelui.multisubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import subscription.analytics.SubscriptionAnalytics;

public final class MultiSubscriptionFragment_MembersInjector implements MembersInjector<MultiSubscriptionFragment> {
    @Override
    public void injectMembers(MultiSubscriptionFragment instance) {
        MultiSubscriptionFragment_MembersInjector.injectFragment(instance, this.analyticsProvider.get());
    }

    public MultiSubscriptionFragment_MembersInjector(Provider<SubscriptionAnalytics> analyticsProvider) {
        // The provider is kept, not resolved, so no value is fetched until injectMembers runs.
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectFragment(MultiSubscriptionFragment instance,
                                      SubscriptionAnalytics analytics) {
        instance.analytics = analytics;
    }

    private final Provider<SubscriptionAnalytics> analyticsProvider;
}
