/*
 * Adds the FinishedBookViewModel class name to Hilt's view-model key set, so Hilt's factory builds
 * that view model.
 */
package com.galdemex.evroren.storytelui.player.finishedbook;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class FinishedBookViewModelKeyModule {
    private FinishedBookViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideFinishedBookViewModelKey() {
        // Has to equal the StringKey in FinishedBookViewModelModule.
        return "com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewModel";
    }
}
