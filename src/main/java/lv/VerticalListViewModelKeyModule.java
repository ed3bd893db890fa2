package lv;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds VerticalListViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class VerticalListViewModelKeyModule {
    private VerticalListViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.vertical_lists.viewmodels.VerticalListViewModel";
    }
}
