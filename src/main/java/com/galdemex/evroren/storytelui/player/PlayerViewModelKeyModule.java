/*
 * Puts the PlayerViewModel class name into Hilt's view-model key set, so Hilt's factory takes
 * charge of that view model.
 */
package com.galdemex.evroren.storytelui.player;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PlayerViewModelKeyModule {
    private PlayerViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String providePlayerViewModelKey() {
        // Must equal the map key in PlayerViewModelModule.
        return "com.galdemex.evroren.storytelui.player.PlayerViewModel";
    }
}
