/*
 * Contributes the MultiSubscriptionViewModel class name to Hilt's view model key set. The string
 * has to match the map key bound in MultiSubscriptionViewModelModule.
 */
package subscriptions.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class MultiSubscriptionViewModelNameModule {
    private MultiSubscriptionViewModelNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideName() {
        return "com.galdemex.base.subscriptions.ui.multisubscription.MultiSubscriptionViewModel";
    }
}
