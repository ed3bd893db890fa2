/*
 * Puts AudioPlayerViewModel into Hilt's view-model map under its fully qualified class name. That
 * string must exactly match the one AudioPlayerViewModelNameModule adds to the key set.
 */
package com.galdemex.evroren.storytelui;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class AudioPlayerViewModelModule {

    private AudioPlayerViewModelModule() {}

    /**
     * Requests for ViewModel are served by the AudioPlayerViewModel that Dagger constructs.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.AudioPlayerViewModel")
    @HiltViewModelMap
    @Binds
    public abstract androidx.lifecycle.ViewModel bindAudioPlayerViewModel(AudioPlayerViewModel viewModel);
}
