package com.galdemex.evroren.storytelui.player.finishedbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds FinishedBookViewModel as a ViewModel. The private constructor means the module is never
 * instantiated.
 */
@Module
public abstract class FinishedBookViewModelModule {
    private FinishedBookViewModelModule() {}

    @Binds
    public abstract ViewModel bindFinishedBookViewModel(FinishedBookViewModel vm);
}
