/*
 * Binds PurchaseViewModel as a ViewModel in Hilt's view-model map under its class name, which is
 * the key that PurchaseViewModelClassNameModule also adds to the key set.
 */
package com.galdemex.purchase.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PurchaseViewModelModule {
    private PurchaseViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.purchase.viewmodels.PurchaseViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindPurchaseViewModel(PurchaseViewModel viewModel);
}
