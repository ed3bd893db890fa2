package com.galdemex.evroren.storytelui;

import dagger.Provides;

@dagger.Module
public final class AudioPlayerViewModelNameModule {

    private AudioPlayerViewModelNameModule() {}

    /**
     * Must match AudioPlayerViewModel's fully qualified name exactly, including after any rename
     * or move.
     */
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.evroren.storytelui.AudioPlayerViewModel";
    }
}
