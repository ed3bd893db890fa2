/*
 * Adds the DownloadConsumableViewModel class name to Hilt's ViewModel key set, which marks that
 * ViewModel as one Hilt supplies.
 */
package com.galdemex.base.consumable;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class DownloadConsumableKeyModule {

    private DownloadConsumableKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideDownloadConsumableViewModelName() {
        // Must equal the @StringKey used in DownloadConsumableBindingModule.
        return "com.galdemex.base.consumable.DownloadConsumableViewModel";
    }
}
