package app.logout;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds LogoutViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class LogoutViewModelKeyModule {
    private LogoutViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.profile.settings.LogoutViewModel";
    }
}
