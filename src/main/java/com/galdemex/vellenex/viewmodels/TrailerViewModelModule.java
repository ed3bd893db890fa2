package com.galdemex.vellenex.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TrailerViewModelModule {
    private TrailerViewModelModule() {}

    /**
     * Lets injection sites that ask for a ViewModel receive TrailerViewModel.
     */
    @Binds
    public abstract ViewModel binds(TrailerViewModel viewModel);
}
