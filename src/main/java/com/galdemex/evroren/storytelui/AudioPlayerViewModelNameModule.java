/*
 * Adds the AudioPlayerViewModel class name to Hilt's view-model key set. It must equal the map key
 * in AudioPlayerViewModelModule.
 */
package com.galdemex.evroren.storytelui;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class AudioPlayerViewModelNameModule {

    private AudioPlayerViewModelNameModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.evroren.storytelui.AudioPlayerViewModel";
    }
}
