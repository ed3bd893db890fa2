/*
 * Makes ZalvaRexViewModel creatable by Hilt's ViewModel factory. It pairs with the identical
 * class-name string that ZalvaRexViewModelKeyModule adds to the key set.
 */
package ratings;

import androidx.lifecycle.ViewModel;
import grit.storytel.mod.zalvarex.ZalvaRexViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds ZalvaRexViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class RatingsViewModelModule {
    private RatingsViewModelModule() {
    }

    @IntoMap
    @StringKey("grit.storytel.mod.zalvarex.ZalvaRexViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(ZalvaRexViewModel viewModel);
}
