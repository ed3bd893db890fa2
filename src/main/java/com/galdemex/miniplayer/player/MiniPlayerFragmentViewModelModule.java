/*
 * Dagger module that binds MiniPlayerFragmentViewModel into Hilt's ViewModel map, keyed by the
 * ViewModel's fully qualified class name.
 */
package com.galdemex.miniplayer.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class MiniPlayerFragmentViewModelModule {
    /**
     * This key string equals the one MiniPlayerFragmentViewModelNameModule adds to the key set.
     */
    @IntoMap
    @StringKey("com.galdemex.miniplayer.player.MiniPlayerFragmentViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(MiniPlayerFragmentViewModel miniPlayerFragmentViewModel);

    private MiniPlayerFragmentViewModelModule() {
    }
}
