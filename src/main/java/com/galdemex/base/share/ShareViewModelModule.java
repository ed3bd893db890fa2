package com.galdemex.base.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareViewModelModule {
    private ShareViewModelModule() {
    }

    /**
     * Binds ShareViewModel as ViewModel; abstract, so Dagger supplies the implementation.
     */
    @Binds
    public abstract ViewModel bindShareViewModel(ShareViewModel shareViewModel);
}
