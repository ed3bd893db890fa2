package com.galdemex.evroren.storytelui.player.finishedbook;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinishedBookViewModelKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return buildFinishedBookViewModelKey();
    }

    /**
     * Checks the plain class-name key for null. get() and this static method always return the same value.
     */
    public static String buildFinishedBookViewModelKey() {
        return Preconditions.checkNotNullFromProvides(FinishedBookViewModelKeyModule.provideFinishedBookViewModelKey());
    }
}
