package com.galdemex.evroren.storytelui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds PlayerViewModel as a ViewModel. The private constructor means the module is never
 * instantiated.
 */
@Module
public abstract class PlayerViewModelModule {
    private PlayerViewModelModule() {}

    @Binds
    public abstract ViewModel bindPlayerViewModel(PlayerViewModel vm);
}
