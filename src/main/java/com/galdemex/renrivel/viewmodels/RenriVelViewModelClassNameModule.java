/*
 * Adds RenriVelViewModel's fully qualified class name to Hilt's ViewModel key set. The string must
 * equal the map key bound in RenriVelViewModelModule.
 */
package com.galdemex.renrivel.viewmodels;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class RenriVelViewModelClassNameModule {

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideRenriVelViewModelClassName() {
        return "com.galdemex.renrivel.viewmodels.RenriVelViewModel";
    }

    private RenriVelViewModelClassNameModule() {}
}
