package com.galdemex.evroren.storytelui.player;

import dagger.Module;
import dagger.Provides;

@Module
public final class PlayerViewModelKeyModule {
    private PlayerViewModelKeyModule() {}

    /**
     * The key is the fully qualified class name, so renaming or moving the class must update it.
     */
    @Provides
    public static String providePlayerViewModelKey() {
        return "com.galdemex.evroren.storytelui.player.PlayerViewModel";
    }
}
