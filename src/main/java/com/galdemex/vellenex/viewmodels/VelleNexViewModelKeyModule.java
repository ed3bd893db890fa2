package com.galdemex.vellenex.viewmodels;

import dagger.Module;
import dagger.Provides;

@Module
public final class VelleNexViewModelKeyModule {
    private VelleNexViewModelKeyModule() {}

    @Provides
    public static String provideClassName() {
        return "com.galdemex.vellenex.viewmodels.VelleNexViewModel";
    }
}
