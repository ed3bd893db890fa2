package subscriptions.di;

import dagger.Provides;

@dagger.Module
public final class MultiSubscriptionViewModelNameModule {
    private MultiSubscriptionViewModelNameModule() {
    }

    @Provides
    public static String provideName() {
        // Fully qualified name of MultiSubscriptionViewModel; moving or renaming that class leaves
        // this string unchanged.
        return "com.galdemex.base.subscriptions.ui.multisubscription.MultiSubscriptionViewModel";
    }
}
