/*
 * Writes three dependencies, an analytics object, a share navigator and subscription preferences,
 * into fields of a HowDoesItWorkFragment, each through its own static method.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork;

import subscription.analytics.SubscriptionAnalytics;
import dagger.MembersInjector;
import app.prefs.SubscriptionPrefs;
import app.share.ShareNavigator;

public final class HowDoesItWorkFragment_MembersInjector implements MembersInjector<HowDoesItWorkFragment> {
    /**
     * Leaves the instance untouched; the fields are set through the static setters below.
     */
    @Override
    public void injectMembers(HowDoesItWorkFragment instance) {
    }

    /**
     * The method assigns the field directly, so the target fields must be visible from this
     * package and not final.
     */
    public static void injectAnalytics(HowDoesItWorkFragment howDoesItWorkFragment, SubscriptionAnalytics subscriptionAnalytics) {
        howDoesItWorkFragment.analytics = subscriptionAnalytics;
    }

    public static void injectShareDelegate(HowDoesItWorkFragment howDoesItWorkFragment, ShareNavigator shareNavigator) {
        howDoesItWorkFragment.shareDelegate = shareNavigator;
    }

    /**
     * There is no null check: whatever is passed, including null, is stored as is.
     */
    public static void injectSubscriptionsPref(HowDoesItWorkFragment howDoesItWorkFragment, SubscriptionPrefs subscriptionPrefs) {
        howDoesItWorkFragment.subscriptionsPref = subscriptionPrefs;
    }
}
