package com.galdemex.evroren.storytelui;

import dagger.Binds;

@dagger.Module
public abstract class AudioPlayerViewModelModule {

    private AudioPlayerViewModelModule() {}

    /**
     * Requests for d1_2 are served by the AudioPlayerViewModel that Dagger constructs.
     */
    @Binds
    public abstract androidx.lifecycle.d1_2 bindAudioPlayerViewModel(AudioPlayerViewModel viewModel);
}
