package com.galdemex.evroren.storytelui.player;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerSleepTimerViewModelKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return buildSleepTimerViewModelKey();
    }

    /**
     * Checks the plain class-name key for null. get() and this static method always return the same value.
     */
    public static String buildSleepTimerViewModelKey() {
        return Preconditions.checkNotNullFromProvides(PlayerSleepTimerViewModelKeyModule.providePlayerSleepTimerViewModelKey());
    }
}
