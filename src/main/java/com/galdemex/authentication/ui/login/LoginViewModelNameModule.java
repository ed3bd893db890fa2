/*
 * Puts the LoginViewModel class name into Hilt's ViewModel key set, and LoginViewModelKeyProvider
 * reads it from here.
 */
package com.galdemex.authentication.ui.login;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class LoginViewModelNameModule {
    private LoginViewModelNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static java.lang.String provideLoginViewModelName() {
        return "com.galdemex.authentication.ui.login.LoginViewModel";
    }
}
