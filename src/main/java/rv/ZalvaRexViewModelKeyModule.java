package rv;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds ZalvaRexViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class ZalvaRexViewModelKeyModule {
    private ZalvaRexViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "grit.storytel.mod.zalvarex.ZalvaRexViewModel";
    }
}
