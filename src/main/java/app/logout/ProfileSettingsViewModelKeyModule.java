package app.logout;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds ProfileSettingsViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class ProfileSettingsViewModelKeyModule {
    private ProfileSettingsViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.profile.settings.ProfileSettingsViewModel";
    }
}
