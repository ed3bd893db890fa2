/*
 * Adds ZalvaRexMenuViewModel's class name to Hilt's ViewModel key set; the string must equal the
 * map key in ZalvaRexMenuViewModelModule.
 */
package com.galdemex.zalvarex.viewmodels;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ZalvaRexMenuViewModelKeyModule {
    private ZalvaRexMenuViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.zalvarex.viewmodels.ZalvaRexMenuViewModel";
    }
}
