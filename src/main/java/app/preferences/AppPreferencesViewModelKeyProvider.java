package app.preferences;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class AppPreferencesViewModelKeyProvider implements Provider<String> {

    /**
     * The static form and get() both return this same key after passing it through checkProvided.
     */
    public static String getAppPreferencesViewModelKey() {
        return ClassNameEncoder.checkProvided(AppPreferencesViewModelKeyModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return getAppPreferencesViewModelKey();
    }
}
