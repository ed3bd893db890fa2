/*
 * Dagger module that binds MyLibraryDSViewModel into Hilt's ViewModel map under its fully
 * qualified class name.
 */
package com.galdemex.mylibrary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class MyLibraryDSViewModelModule {
    /**
     * The map key matches the string MyLibraryDSViewModelNameModule contributes to the key set.
     */
    @IntoMap
    @StringKey("com.galdemex.mylibrary.MyLibraryDSViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(MyLibraryDSViewModel myLibraryDSViewModel);

    private MyLibraryDSViewModelModule() {
    }
}
