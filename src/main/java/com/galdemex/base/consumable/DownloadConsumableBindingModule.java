package com.galdemex.base.consumable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DownloadConsumableBindingModule {

    /**
     * Private, so the module is never instantiated; only the abstract binding is used.
     */
    private DownloadConsumableBindingModule() {
    }

    /**
     * Requests for ViewModel resolve to the injected DownloadConsumableViewModel instance.
     */
    @Binds
    public abstract ViewModel bindDownloadConsumableViewModel(DownloadConsumableViewModel viewModel);
}
