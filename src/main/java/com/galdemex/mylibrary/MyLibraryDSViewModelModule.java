package com.galdemex.mylibrary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Injecting ViewModel from this graph yields MyLibraryDSViewModel. The private constructor allows
 * no instances.
 */
@Module
public abstract class MyLibraryDSViewModelModule {
    @Binds
    public abstract ViewModel bindViewModel(MyLibraryDSViewModel myLibraryDSViewModel);

    private MyLibraryDSViewModelModule() {
    }
}
