package com.galdemex.vellenex.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VelleNexViewModelModule {
    private VelleNexViewModelModule() {}

    /**
     * Lets injection sites that ask for a ViewModel receive VelleNexViewModel.
     */
    @Binds
    public abstract ViewModel binds(VelleNexViewModel viewModel);
}
