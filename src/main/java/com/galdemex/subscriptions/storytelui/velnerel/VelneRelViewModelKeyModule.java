package com.galdemex.subscriptions.storytelui.velnerel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds VelneRelViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class VelneRelViewModelKeyModule {
    private VelneRelViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.subscriptions.storytelui.velnerel.VelneRelViewModel";
    }
}
