/*
 * Sets a PelsaTiaFragment's analytics and subscription preference fields through static helpers,
 * since injectMembers itself assigns nothing.
 */
package com.galdemex.subscriptions.storytelui.upgrade;

import dagger.MembersInjector;

import app.prefs.SubscriptionPrefs;

import subscription.analytics.SubscriptionAnalytics;

public final class PelsaTiaFragment_MembersInjector implements MembersInjector<PelsaTiaFragment> {
    /**
     * Leaves the instance untouched; the fields are set through the static setters below.
     */
    @Override
    public void injectMembers(PelsaTiaFragment instance) {
    }


    public static void injectAnalytics(PelsaTiaFragment instance, SubscriptionAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * The argument is stored in the fragment's subscriptionPrefs field exactly as passed, null
     * included.
     */
    public static void injectPreferences(PelsaTiaFragment instance, SubscriptionPrefs subscriptionPrefs) {
        instance.subscriptionPrefs = subscriptionPrefs;
    }
}
