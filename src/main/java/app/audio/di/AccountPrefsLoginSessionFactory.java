/*
 * Builds a LoginSession by passing account info, SharedPreferences and a UserCredentialListener to
 * the AudioPlayerModule's provideAudioUserCredentials. get() takes one value from each of the
 * three providers and hands them, with the module, to the static provide. A caller that already
 * holds the values can call provide directly.
 */
package app.audio.di;

import android.content.SharedPreferences;

import app.session.LoginSession;
import app.session.UserCredentialListener;

import grit.galdemex.mod.preference.AppAccountInfo;

import javax.inject.Provider;

public final class AccountPrefsLoginSessionFactory implements Provider<LoginSession> {
    /**
     * The module instance is fixed at construction, so every get() calls
     * provideAudioUserCredentials on the same object.
     */
    private final AudioPlayerModule module;
    private final Provider<AppAccountInfo> accountInfoProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<UserCredentialListener> userCredentialListenerProvider;

    public AccountPrefsLoginSessionFactory(AudioPlayerModule module, Provider<AppAccountInfo> accountInfoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserCredentialListener> userCredentialListenerProvider) {
        this.module = module;
        this.accountInfoProvider = accountInfoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userCredentialListenerProvider = userCredentialListenerProvider;
    }

    @Override
    public LoginSession get() {
        // Java evaluates arguments left to right, so account info is fetched before preferences
        // and the listener. If one provider throws, the providers after it are not asked.
        return provide(module, accountInfoProvider.get(), sharedPreferencesProvider.get(), userCredentialListenerProvider.get());
    }

    public static LoginSession provide(AudioPlayerModule module, AppAccountInfo accountInfo, SharedPreferences sharedPreferences, UserCredentialListener userCredentialListener) {
        // checkNotNullFromProvides returns the value unchanged but throws NullPointerException if
        // the module method returned null, so callers never receive a null session.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioUserCredentials(accountInfo, sharedPreferences, userCredentialListener));
    }
}
