/*
 * Fills the three injected fields of AudioAndEpubFragment. injectMembers takes one value from each
 * Provider in a fixed order and hands it to a static setter, which writes the field directly. The
 * setters can also be called on their own to set one field without the others.
 */
package com.galdemex.evroren.storytelui;

import com.galdemex.evroren.storytelui.player.PlayerFeatureChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.subscriptions.SubscriptionViewModel2;

import navigation4.FragmentNavigator;

public final class AudioAndEpubFragment_MembersInjector implements MembersInjector<AudioAndEpubFragment> {

    private final Provider<SubscriptionViewModel2> subscriptionViewModelProvider;
    private final Provider<FragmentNavigator> fragmentNavigatorProvider;
    private final Provider<PlayerFeatureChecker> playerFeatureCheckerProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public AudioAndEpubFragment_MembersInjector(Provider<SubscriptionViewModel2> subscriptionViewModelProvider, Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<PlayerFeatureChecker> playerFeatureCheckerProvider) {
        this.subscriptionViewModelProvider = subscriptionViewModelProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.playerFeatureCheckerProvider = playerFeatureCheckerProvider;
    }

    public static MembersInjector<AudioAndEpubFragment> create(Provider<SubscriptionViewModel2> subscriptionViewModelProvider, Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<PlayerFeatureChecker> playerFeatureCheckerProvider) {
        return new AudioAndEpubFragment_MembersInjector(subscriptionViewModelProvider, fragmentNavigatorProvider, playerFeatureCheckerProvider);
    }

    @Override
    public void injectMembers(AudioAndEpubFragment instance) {
        // get() runs once per provider on each call. If one throws, fields assigned before it keep
        // their values and later ones stay unassigned.
        injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
        injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
        injectPlayerService(instance, playerFeatureCheckerProvider.get());
    }

    /**
     * A repeated call overwrites the field; no null check is made on the value.
     */
    public static void injectSubscriptionViewModel(AudioAndEpubFragment audioAndEpubFragment, SubscriptionViewModel2 subscriptionViewModel2) {
        audioAndEpubFragment.subscriptionViewModel = subscriptionViewModel2;
    }

    public static void injectFragmentNavigator(AudioAndEpubFragment audioAndEpubFragment, FragmentNavigator fragmentNavigator) {
        audioAndEpubFragment.fragmentNavigator = fragmentNavigator;
    }

    public static void injectPlayerService(AudioAndEpubFragment audioAndEpubFragment, PlayerFeatureChecker playerFeatureChecker) {
        audioAndEpubFragment.playerFeatureChecker = playerFeatureChecker;
    }
}
