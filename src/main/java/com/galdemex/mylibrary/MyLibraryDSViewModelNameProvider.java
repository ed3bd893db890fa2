package com.galdemex.mylibrary;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyLibraryDSViewModelNameProvider implements Provider {
    public static String viewModelName() {
        // Checks the name again on every call; nothing is cached.
        return Preconditions.checkNotNullFromProvides(MyLibraryDSViewModelNameModule.provideName());
    }

    @Override
    public String get() {
        return viewModelName();
    }
}
