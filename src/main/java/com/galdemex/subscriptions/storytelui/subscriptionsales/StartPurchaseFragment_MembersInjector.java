/*
 * Sets the three injected fields of a StartPurchaseFragment. injectMembers takes one value from
 * each provider held since construction and passes it to the matching static setter. Each setter
 * assigns its field directly and can be called alone with a value already in hand. Values are set
 * in a fixed order: SubscriptionPrefs, then Flags, then StoreSettings; no setter reads another
 * field, so no later step depends on an earlier one.
 */
package com.galdemex.subscriptions.storytelui.subscriptionsales;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.SubscriptionPrefs;

import featureflags.Flags;

import store.viewmodel.StoreSettings;

public final class StartPurchaseFragment_MembersInjector implements MembersInjector<StartPurchaseFragment> {
    @Override
    public void injectMembers(StartPurchaseFragment instance) {
        // Each provider is asked once per injectMembers call, so a second call fetches new values
        // from all three.
        StartPurchaseFragment_MembersInjector.injectSubscriptionsPref(instance, this.subscriptionsPrefProvider.get());
        StartPurchaseFragment_MembersInjector.injectPurchaseHelper(instance, this.purchaseHelperProvider.get());
        StartPurchaseFragment_MembersInjector.injectRemoteConfigRepository(instance, this.remoteConfigRepositoryProvider.get());
    }

    /**
     * Only the providers are stored here; nothing is resolved until injectMembers runs.
     */
    public StartPurchaseFragment_MembersInjector(
            Provider<SubscriptionPrefs> subscriptionsPrefProvider,
            Provider<Flags> purchaseHelperProvider, Provider<StoreSettings> remoteConfigRepositoryProvider) {
        this.subscriptionsPrefProvider = subscriptionsPrefProvider;
        this.purchaseHelperProvider = purchaseHelperProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    public static void injectSubscriptionsPref(StartPurchaseFragment instance,
                                               SubscriptionPrefs subscriptionsPref) {
        instance.subscriptionsPref = subscriptionsPref;
    }

    public static void injectPurchaseHelper(StartPurchaseFragment instance,
                                            Flags purchaseHelper) {
        // The field purchaseHelper takes the Flags value from purchaseHelperProvider.
        instance.purchaseHelper = purchaseHelper;
    }

    public static void injectRemoteConfigRepository(StartPurchaseFragment instance,
                                                    StoreSettings remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

    /**
     * One provider per injected field, matched to its setter by name.
     */
    private final Provider<SubscriptionPrefs> subscriptionsPrefProvider;

    private final Provider<Flags> purchaseHelperProvider;

    private final Provider<StoreSettings> remoteConfigRepositoryProvider;
}
