package promobanner;

import dagger.Module;
import dagger.Provides;

@Module
public final class SubscriptionAvailabilityViewModelKey {
    private SubscriptionAvailabilityViewModelKey() {
    }

    @Provides
    public static String provideClassName() {
        // Must stay equal to SubscriptionAvailabilityViewModel's qualified name if that class is
        // moved.
        String className = "com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel";
        return className;
    }
}
