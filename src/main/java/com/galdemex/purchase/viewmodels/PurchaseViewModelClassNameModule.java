/*
 * Pairs with PurchaseViewModelModule, whose map key is this same class-name string. If the two
 * strings differ, this set entry names no view model bound in the map.
 */
package com.galdemex.purchase.viewmodels;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Supplies the class name of PurchaseViewModel into the HiltViewModelMap.KeySet set.
 */
@Module
public final class PurchaseViewModelClassNameModule {
    private PurchaseViewModelClassNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.purchase.viewmodels.PurchaseViewModel";
    }
}
