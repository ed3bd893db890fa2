/*
 * Adds the ViewModel's class name to Hilt's ViewModel key set; the private constructor keeps the
 * module static-only.
 */
package com.galdemex.miniplayer.player;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class MiniPlayerFragmentViewModelNameModule {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideName() {
        return "com.galdemex.miniplayer.player.MiniPlayerFragmentViewModel";
    }

    private MiniPlayerFragmentViewModelNameModule() {
    }
}
