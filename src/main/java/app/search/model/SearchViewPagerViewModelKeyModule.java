package app.search.model;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds SearchViewPagerViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class SearchViewPagerViewModelKeyModule {
    private SearchViewPagerViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.search.viewmodels.SearchViewPagerViewModel";
    }
}
