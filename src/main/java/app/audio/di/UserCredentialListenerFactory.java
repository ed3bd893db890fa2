package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import app.session.UserCredentialListener;

import javax.inject.Provider;

public final class UserCredentialListenerFactory implements Provider<UserCredentialListener> {
    /**
     * The listener is built from AppAudioService. AccountPrefsLoginSessionFactory takes it as its
     * last input.
     */
    public static UserCredentialListener provide(AudioPlayerModule module, AppAudioService audioService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserCredentialListener(audioService));
    }
}
