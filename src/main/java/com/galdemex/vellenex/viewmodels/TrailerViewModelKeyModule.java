/*
 * Adds the trailer view model's fully qualified class name to Hilt's key set of view models that
 * it can inject.
 */
package com.galdemex.vellenex.viewmodels;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class TrailerViewModelKeyModule {
    private TrailerViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideTrailerClassName() {
        // Must equal the @StringKey in TrailerViewModelModule character for character.
        return "com.galdemex.vellenex.viewmodels.TrailerViewModel";
    }
}
