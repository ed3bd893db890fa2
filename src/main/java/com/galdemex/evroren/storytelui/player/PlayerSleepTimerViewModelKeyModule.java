/*
 * Adds the PlayerSleepTimerViewModel class name to Hilt's view-model key set, which lets Hilt's
 * factory claim that view model.
 */
package com.galdemex.evroren.storytelui.player;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PlayerSleepTimerViewModelKeyModule {
    private PlayerSleepTimerViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String providePlayerSleepTimerViewModelKey() {
        // Must equal the map key in PlayerSleepTimerViewModelModule.
        return "com.galdemex.evroren.storytelui.player.PlayerSleepTimerViewModel";
    }
}
