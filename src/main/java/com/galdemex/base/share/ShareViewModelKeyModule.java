package com.galdemex.base.share;

import dagger.Module;
import dagger.Provides;

@Module
public final class ShareViewModelKeyModule {
    private ShareViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        // Equals ShareViewModel's qualified name; must follow renames or moves.
        return "com.galdemex.base.share.ShareViewModel";
    }
}
