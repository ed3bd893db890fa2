/*
 * Binds TrailerViewModel into Hilt's view model map under its class name, the key by which Hilt's
 * view model factory finds and builds it.
 */
package com.galdemex.vellenex.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class TrailerViewModelModule {
    private TrailerViewModelModule() {}

    @IntoMap
    @StringKey("com.galdemex.vellenex.viewmodels.TrailerViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(TrailerViewModel viewModel);
}
