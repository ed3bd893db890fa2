package app.backdoor;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds BackdoorViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class BackdoorViewModelKeyModule {
    private BackdoorViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.account.ui.landing.backdoor.BackdoorViewModel";
    }
}
