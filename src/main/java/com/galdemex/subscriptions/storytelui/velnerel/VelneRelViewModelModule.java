/*
 * Registers VelneRelViewModel in Hilt's ViewModel map; the string key must equal the class name
 * that VelneRelViewModelKeyModule adds to the key set, so the two entries line up.
 */
package com.galdemex.subscriptions.storytelui.velnerel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds VelneRelViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class VelneRelViewModelModule {
    private VelneRelViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.subscriptions.storytelui.velnerel.VelneRelViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(VelneRelViewModel viewModel);
}
