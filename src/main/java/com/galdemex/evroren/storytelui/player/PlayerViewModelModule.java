/*
 * Maps PlayerViewModel into Hilt's view-model map, keyed by its class name. @Binds lets Dagger use
 * the injected instance as the ViewModel.
 */
package com.galdemex.evroren.storytelui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PlayerViewModelModule {
    private PlayerViewModelModule() {}

    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.player.PlayerViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindPlayerViewModel(PlayerViewModel vm);
}
