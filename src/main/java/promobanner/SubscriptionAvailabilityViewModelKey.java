/*
 * Adds the fully qualified class name of the subscription availability view model to Hilt's
 * view-model key set; the string must equal the StringKey used by the matching binding module.
 */
package promobanner;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class SubscriptionAvailabilityViewModelKey {
    private SubscriptionAvailabilityViewModelKey() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        String className = "com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel";
        return className;
    }
}
