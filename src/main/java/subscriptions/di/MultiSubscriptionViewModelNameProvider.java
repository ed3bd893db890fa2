/*
 * Returns the MultiSubscriptionViewModel name from MultiSubscriptionViewModelNameModule through
 * Provider.get, rejecting null via checkNotNullFromProvides.
 */
package subscriptions.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MultiSubscriptionViewModelNameProvider implements Provider<String> {
    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(MultiSubscriptionViewModelNameModule.provideName());
    }

    @Override
    public String get() {
        return provideName();
    }
}
