/*
 * Builds a MediaSessionSender by passing AppAudioService to the AudioPlayerModule's
 * provideMediaSessionProvider. AudioMediaSessionEventsFactory takes this type as one of its
 * inputs.
 */
package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

import t3.MediaSessionSender;

public final class MediaSessionSenderFactory implements Provider<MediaSessionSender> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public MediaSessionSenderFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public MediaSessionSender get() {
        return provide(module, audioServiceProvider.get());
    }

    public static MediaSessionSender provide(AudioPlayerModule module, AppAudioService audioService) {
        // A null sender from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMediaSessionProvider(audioService));
    }
}
