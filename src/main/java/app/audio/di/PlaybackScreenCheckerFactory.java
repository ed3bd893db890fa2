package app.audio.di;

import app.galdemex.audioplayer.playback.PlaybackScreenChecker;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

public final class PlaybackScreenCheckerFactory implements Provider<PlaybackScreenChecker> {
    /**
     * The checker comes from provideAppInForeground on the given AppAudioService.
     */
    public static PlaybackScreenChecker provide(AudioPlayerModule module, AppAudioService audioService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppInForeground(audioService));
    }
}
