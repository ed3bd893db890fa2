/*
 * Exposes the AppPreferencesViewModel key string as a Provider. get() delegates to the static
 * getter, which throws NullPointerException if the key module returns null.
 */
package app.preferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppPreferencesViewModelKeyProvider implements Provider<String> {

    public static String getAppPreferencesViewModelKey() {
        return Preconditions.checkNotNullFromProvides(AppPreferencesViewModelKeyModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return getAppPreferencesViewModelKey();
    }
}
