/*
 * Builds a UserCredentialListener by passing AppAudioService to the AudioPlayerModule's
 * provideUserCredentialListener. AccountPrefsLoginSessionFactory takes this type as input when
 * building a LoginSession.
 */
package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import app.session.UserCredentialListener;

import javax.inject.Provider;

public final class UserCredentialListenerFactory implements Provider<UserCredentialListener> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public UserCredentialListenerFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public UserCredentialListener get() {
        return provide(module, audioServiceProvider.get());
    }

    public static UserCredentialListener provide(AudioPlayerModule module, AppAudioService audioService) {
        // A null listener from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserCredentialListener(audioService));
    }
}
