package com.galdemex.miniplayer.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Injecting ViewModel from this graph yields MiniPlayerFragmentViewModel. The private constructor
 * leaves the class as bindings only.
 */
@Module
public abstract class MiniPlayerFragmentViewModelModule {
    @Binds
    public abstract ViewModel bindViewModel(MiniPlayerFragmentViewModel miniPlayerFragmentViewModel);

    private MiniPlayerFragmentViewModelModule() {
    }
}
