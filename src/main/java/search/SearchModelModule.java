/*
 * Contributes SearchViewModel to Hilt's ViewModel multibinding map, with its fully qualified class
 * name as the map key.
 */
package search;

import androidx.lifecycle.ViewModel;
import com.galdemex.search.viewmodels.SearchViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds SearchViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class SearchModelModule {
    /**
     * The private constructor means the module is never instantiated; only its abstract binding is
     * used.
     */
    private SearchModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.search.viewmodels.SearchViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(SearchViewModel viewModel);
}
