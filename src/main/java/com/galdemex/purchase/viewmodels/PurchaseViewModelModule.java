package com.galdemex.purchase.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseViewModelModule {
    private PurchaseViewModelModule() {
    }

    /**
     * This binds plain ViewModel with no qualifier or map key. It cannot share a component with
     * another unqualified ViewModel binding.
     */
    @Binds
    public abstract ViewModel bindPurchaseViewModel(PurchaseViewModel viewModel);
}
