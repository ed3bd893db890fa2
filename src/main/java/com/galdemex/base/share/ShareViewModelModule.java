/*
 * Binds ShareViewModel into Hilt's ViewModel map under its class-name key, which Hilt's view-model
 * factory looks up. The key must equal the string in ShareViewModelKeyModule.
 */
package com.galdemex.base.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ShareViewModelModule {
    private ShareViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.base.share.ShareViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindShareViewModel(ShareViewModel shareViewModel);
}
