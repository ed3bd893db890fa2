/*
 * Registers FinishedBookViewModel in Hilt's view-model map under its full class name, to be found
 * by that key.
 */
package com.galdemex.evroren.storytelui.player.finishedbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class FinishedBookViewModelModule {
    private FinishedBookViewModelModule() {}

    /**
     * Keep this string identical to the key set entry from FinishedBookViewModelKeyModule.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindFinishedBookViewModel(FinishedBookViewModel vm);
}
