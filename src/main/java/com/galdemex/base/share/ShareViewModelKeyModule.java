/*
 * Dagger module that adds the ShareViewModel class name to Hilt's view-model key set; the string
 * must match the StringKey in ShareViewModelModule.
 */
package com.galdemex.base.share;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ShareViewModelKeyModule {
    private ShareViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelKey() {
        return "com.galdemex.base.share.ShareViewModel";
    }
}
