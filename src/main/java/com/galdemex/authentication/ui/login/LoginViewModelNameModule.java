package com.galdemex.authentication.ui.login;

import dagger.Provides;

/**
 * LoginViewModelKeyProvider encodes this string, so it must match LoginViewModel's full name.
 */
@dagger.Module
public final class LoginViewModelNameModule {
    private LoginViewModelNameModule() {
    }

    @Provides
    public static java.lang.String provideLoginViewModelName() {
        return "com.galdemex.authentication.ui.login.LoginViewModel";
    }
}
