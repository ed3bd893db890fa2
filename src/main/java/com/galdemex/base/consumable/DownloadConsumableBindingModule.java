/*
 * Binds DownloadConsumableViewModel into Hilt's ViewModel map, so Hilt's ViewModel factory can
 * construct it on request.
 */
package com.galdemex.base.consumable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class DownloadConsumableBindingModule {

    private DownloadConsumableBindingModule() {
    }

    /**
     * The map key must stay identical to the string DownloadConsumableKeyModule adds to the key
     * set.
     */
    @IntoMap
    @StringKey("com.galdemex.base.consumable.DownloadConsumableViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindDownloadConsumableViewModel(DownloadConsumableViewModel viewModel);
}
