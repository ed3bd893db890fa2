package com.galdemex.evroren.storytelui.player;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerViewModelKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return buildPlayerViewModelKey();
    }

    /**
     * Checks the plain class-name key for null. get() returns exactly this value.
     */
    public static String buildPlayerViewModelKey() {
        return Preconditions.checkNotNullFromProvides(PlayerViewModelKeyModule.providePlayerViewModelKey());
    }
}
