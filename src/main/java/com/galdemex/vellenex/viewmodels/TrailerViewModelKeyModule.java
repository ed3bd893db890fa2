package com.galdemex.vellenex.viewmodels;

import dagger.Module;
import dagger.Provides;

@Module
public final class TrailerViewModelKeyModule {
    private TrailerViewModelKeyModule() {}

    @Provides
    public static String provideTrailerClassName() {
        return "com.galdemex.vellenex.viewmodels.TrailerViewModel";
    }
}
