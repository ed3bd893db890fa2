/*
 * Dagger module for Hilt's ViewModel factory. The map key must equal the string that
 * BookDetailsCacheViewModelKeyModule provides, or the factory cannot match the two.
 */
package bookcache;

import androidx.lifecycle.ViewModel;
import grit.galdemex.mod.features.details.BookDetailsCacheViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds BookDetailsCacheViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class BookCacheModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private BookCacheModule() {
    }

    /**
     * No body: Dagger hands over the injected instance typed as ViewModel.
     */
    @IntoMap
    @StringKey("grit.galdemex.mod.features.details.BookDetailsCacheViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(BookDetailsCacheViewModel viewModel);
}
