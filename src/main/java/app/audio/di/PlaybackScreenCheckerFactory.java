/*
 * Builds a PlaybackScreenChecker by passing AppAudioService to the AudioPlayerModule's
 * provideAppInForeground. AudioMediaSessionEventsFactory and PositionSyncListenerFactory take this
 * type among their inputs.
 */
package app.audio.di;

import app.galdemex.audioplayer.playback.PlaybackScreenChecker;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

public final class PlaybackScreenCheckerFactory implements Provider<PlaybackScreenChecker> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public PlaybackScreenCheckerFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public PlaybackScreenChecker get() {
        return provide(module, audioServiceProvider.get());
    }

    public static PlaybackScreenChecker provide(AudioPlayerModule module, AppAudioService audioService) {
        // The module method's name differs from the returned type. A null raises
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppInForeground(audioService));
    }
}
