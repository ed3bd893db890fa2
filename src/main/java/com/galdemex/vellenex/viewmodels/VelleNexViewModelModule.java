/*
 * Binds VelleNexViewModel into Hilt's view model map under its fully qualified class name, the key
 * by which Hilt's view model factory looks up and builds it.
 */
package com.galdemex.vellenex.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class VelleNexViewModelModule {
    /**
     * The private constructor and abstract class mean the module is never instantiated, and Hilt
     * only reads its bindings.
     */
    private VelleNexViewModelModule() {}

    /**
     * Lets injection sites that ask for a ViewModel receive VelleNexViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.vellenex.viewmodels.VelleNexViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(VelleNexViewModel viewModel);
}
