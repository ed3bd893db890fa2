/*
 * Contributes MyLibraryDSViewModel's class name to Hilt's ViewModel key set; the module holds only
 * a static provider.
 */
package com.galdemex.mylibrary;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class MyLibraryDSViewModelNameModule {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideName() {
        return "com.galdemex.mylibrary.MyLibraryDSViewModel";
    }

    private MyLibraryDSViewModelNameModule() {
    }
}
