package com.galdemex.miniplayer.player;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MiniPlayerFragmentViewModelNameProvider implements Provider {
    public static String viewModelName() {
        // Checks the name again on every call; nothing is cached.
        return Preconditions.checkNotNullFromProvides(MiniPlayerFragmentViewModelNameModule.provideName());
    }

    @Override
    public String get() {
        return viewModelName();
    }
}
