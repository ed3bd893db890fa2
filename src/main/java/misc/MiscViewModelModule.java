/*
 * VerticalListViewModel is resolved from the map by this key, and VerticalListViewModelKeyModule
 * must provide the identical string to the key set.
 */
package misc;

import androidx.lifecycle.ViewModel;
import com.galdemex.vertical_lists.viewmodels.VerticalListViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds VerticalListViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class MiscViewModelModule {
    private MiscViewModelModule() {
    }

    /**
     * The map value is the injected VerticalListViewModel, typed as ViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.vertical_lists.viewmodels.VerticalListViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(VerticalListViewModel viewModel);
}
