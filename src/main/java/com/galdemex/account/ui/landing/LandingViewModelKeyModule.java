package com.galdemex.account.ui.landing;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds LandingViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class LandingViewModelKeyModule {
    private LandingViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.account.ui.landing.LandingViewModel";
    }
}
