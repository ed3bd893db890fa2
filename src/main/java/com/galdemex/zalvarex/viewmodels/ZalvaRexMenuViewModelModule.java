/*
 * Binds ZalvaRexMenuViewModel into Hilt's string-keyed ViewModel map; the key repeats the class
 * name that ZalvaRexMenuViewModelKeyModule puts into the key set, so both must change together.
 */
package com.galdemex.zalvarex.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ZalvaRexMenuViewModelModule {
    private ZalvaRexMenuViewModelModule() {}

    /**
     * Lets injection sites that ask for a ViewModel receive ZalvaRexMenuViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.zalvarex.viewmodels.ZalvaRexMenuViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(ZalvaRexMenuViewModel viewModel);
}
