package com.galdemex.evroren.storytelui.player;

import dagger.Module;
import dagger.Provides;

@Module
public final class PlayerSleepTimerViewModelKeyModule {
    private PlayerSleepTimerViewModelKeyModule() {}

    /**
     * The key is the fully qualified class name, so renaming or moving the class must update it.
     */
    @Provides
    public static String providePlayerSleepTimerViewModelKey() {
        return "com.galdemex.evroren.storytelui.player.PlayerSleepTimerViewModel";
    }
}
