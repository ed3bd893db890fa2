package purchase;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds SubscriptionViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class SubscriptionViewModelKeyModule {
    private SubscriptionViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel";
    }
}
