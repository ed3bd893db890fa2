package com.galdemex.subscriptions.referfriend;

import subscription.analytics.SubscriptionAnalytics;
import dagger.MembersInjector;

public final class WelcomeInviteeFragment_MembersInjector implements MembersInjector<WelcomeInviteeFragment> {
    /**
     * Leaves the instance untouched; the fields are set through the static setters below.
     */
    @Override
    public void injectMembers(WelcomeInviteeFragment instance) {
    }

    /**
     * Assigns the analytics field directly, so that field cannot be private.
     */
    public static void injectAnalytics(WelcomeInviteeFragment welcomeInviteeFragment, SubscriptionAnalytics subscriptionAnalytics) {
        welcomeInviteeFragment.analytics = subscriptionAnalytics;
    }
}
