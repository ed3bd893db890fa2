package audio;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds IxbeLiaViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class IxbeLiaViewModelKeyModule {
    private IxbeLiaViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.evroren.chapters.IxbeLiaViewModel";
    }
}
