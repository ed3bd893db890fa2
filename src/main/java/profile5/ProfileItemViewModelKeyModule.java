package profile5;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds ProfileItemViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class ProfileItemViewModelKeyModule {
    private ProfileItemViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.profile.main.item.ProfileItemViewModel";
    }
}
