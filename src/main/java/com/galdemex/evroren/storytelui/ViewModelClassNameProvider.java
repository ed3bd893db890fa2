package com.galdemex.evroren.storytelui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelClassNameProvider implements Provider<String> {

    public static String getViewModelClassName() {
        // Each get() re-reads the module constant through Preconditions.checkNotNullFromProvides, and nothing is cached.
        return Preconditions.checkNotNullFromProvides(AudioPlayerViewModelNameModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelClassName();
    }
}
