package com.galdemex.mylibrary;

import dagger.Module;
import dagger.Provides;

@Module
public final class MyLibraryDSViewModelNameModule {
    @Provides
    public static String provideName() {
        // Equals MyLibraryDSViewModel's fully qualified name. It goes stale if that class moves or
        // is renamed.
        return "com.galdemex.mylibrary.MyLibraryDSViewModel";
    }

    private MyLibraryDSViewModelNameModule() {
    }
}
