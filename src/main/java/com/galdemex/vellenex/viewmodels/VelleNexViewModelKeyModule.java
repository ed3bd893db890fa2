/*
 * Adds VelleNexViewModel's fully qualified class name to Hilt's key set of view models that it can
 * inject.
 */
package com.galdemex.vellenex.viewmodels;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class VelleNexViewModelKeyModule {
    private VelleNexViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        // Must match the @StringKey in VelleNexViewModelModule exactly, or the key and map entry
        // will not line up.
        return "com.galdemex.vellenex.viewmodels.VelleNexViewModel";
    }
}
