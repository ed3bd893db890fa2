/*
 * A Dagger module that puts LandingViewModel into Hilt's ViewModel map, keyed by the ViewModel's
 * fully qualified class name.
 */
package com.galdemex.account.ui.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds LandingViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class LandingModule {
    private LandingModule() {
    }

    /**
     * The key string must equal the class name that LandingViewModelKeyModule adds to the key set.
     */
    @IntoMap
    @StringKey("com.galdemex.account.ui.landing.LandingViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(LandingViewModel viewModel);
}
