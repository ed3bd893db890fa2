package com.galdemex.evroren.storytelui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds PlayerSleepTimerViewModel as a ViewModel. The private constructor means the module is
 * never instantiated.
 */
@Module
public abstract class PlayerSleepTimerViewModelModule {
    private PlayerSleepTimerViewModelModule() {}

    @Binds
    public abstract ViewModel bindPlayerSleepTimerViewModel(PlayerSleepTimerViewModel vm);
}
