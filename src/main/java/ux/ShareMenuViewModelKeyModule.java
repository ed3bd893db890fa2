package ux;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds ShareMenuViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class ShareMenuViewModelKeyModule {
    private ShareMenuViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "grit.storytel.mod.zalvarex.ShareMenuViewModel";
    }
}
