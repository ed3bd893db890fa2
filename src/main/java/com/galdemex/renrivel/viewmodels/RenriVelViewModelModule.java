/*
 * Binds RenriVelViewModel into Hilt's ViewModel map under its fully qualified class name. This is
 * the same string that RenriVelViewModelClassNameModule adds to the key set.
 */
package com.galdemex.renrivel.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class RenriVelViewModelModule {

    @IntoMap
    @StringKey("com.galdemex.renrivel.viewmodels.RenriVelViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindRenriVelViewModel(RenriVelViewModel viewModel);

    private RenriVelViewModelModule() {}
}
