package app.audio.di;

import android.content.SharedPreferences;

import app.session.LoginSession;
import app.session.UserCredentialListener;

import grit.galdemex.mod.preference.AppAccountInfo;

import javax.inject.Provider;

public final class AccountPrefsLoginSessionFactory implements Provider<LoginSession> {
    /**
     * All three inputs go to provideAudioUserCredentials in the same order, on the module instance
     * passed in.
     */
    public static LoginSession provide(AudioPlayerModule module, AppAccountInfo accountInfo, SharedPreferences sharedPreferences, UserCredentialListener userCredentialListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioUserCredentials(accountInfo, sharedPreferences, userCredentialListener));
    }
}
