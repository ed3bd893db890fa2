package com.galdemex.miniplayer.player;

import dagger.Module;
import dagger.Provides;

@Module
public final class MiniPlayerFragmentViewModelNameModule {
    @Provides
    public static String provideName() {
        // Equals the view model's fully qualified name. Moving or renaming that class leaves this
        // string stale.
        return "com.galdemex.miniplayer.player.MiniPlayerFragmentViewModel";
    }

    private MiniPlayerFragmentViewModelNameModule() {
    }
}
