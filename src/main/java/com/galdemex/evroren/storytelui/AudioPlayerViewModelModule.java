package com.galdemex.evroren.storytelui;

import dagger.Binds;

@dagger.Module
public abstract class AudioPlayerViewModelModule {

    private AudioPlayerViewModelModule() {}

    /**
     * Requests for ViewModel are served by the AudioPlayerViewModel that Dagger constructs.
     */
    @Binds
    public abstract androidx.lifecycle.ViewModel bindAudioPlayerViewModel(AudioPlayerViewModel viewModel);
}
