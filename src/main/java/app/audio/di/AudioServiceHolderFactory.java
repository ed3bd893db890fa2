/*
 * Builds an AudioServiceHolder by passing the AppAudioService to the AudioPlayerModule's
 * providePlaybackProvider. AudioMediaSessionEventsFactory and PositionSyncListenerFactory take
 * this type under the name playbackProvider.
 */
package app.audio.di;

import app.galdemex.audioplayer.playback.AudioServiceHolder;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

public final class AudioServiceHolderFactory implements Provider<AudioServiceHolder> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public AudioServiceHolderFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public AudioServiceHolder get() {
        return provide(module, audioServiceProvider.get());
    }

    public static AudioServiceHolder provide(AudioPlayerModule module, AppAudioService audioService) {
        // A null from providePlaybackProvider becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePlaybackProvider(audioService));
    }
}
