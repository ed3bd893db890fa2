package com.galdemex.evroren.storytelui;

import com.galdemex.evroren.storytelui.player.PlayerFeatureChecker;

import dagger.MembersInjector;

import app.subscriptions.SubscriptionViewModel2;

import navigation4.FragmentNavigator;

/**
 * Static setters that write directly into AudioAndEpubFragment fields, so those fields must stay
 * reachable from this package.
 */
public final class AudioAndEpubFragment_MembersInjector implements MembersInjector<AudioAndEpubFragment> {

    public static void injectSubscriptionViewModel(AudioAndEpubFragment audioAndEpubFragment, SubscriptionViewModel2 subscriptionViewModel2) {
        audioAndEpubFragment.subscriptionViewModel = subscriptionViewModel2;
    }

    public static void injectFragmentNavigator(AudioAndEpubFragment audioAndEpubFragment, FragmentNavigator fragmentNavigator) {
        audioAndEpubFragment.fragmentNavigator = fragmentNavigator;
    }

    /**
     * injectPlayerService fills playerFeatureChecker. The field, not the method name, receives the
     * value.
     */
    public static void injectPlayerService(AudioAndEpubFragment audioAndEpubFragment, PlayerFeatureChecker playerFeatureChecker) {
        audioAndEpubFragment.playerFeatureChecker = playerFeatureChecker;
    }
}
