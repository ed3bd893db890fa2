package com.galdemex.authentication.ui.login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key is the null-checked LoginViewModel name. get() delegates to provideKey().
 */
public final class LoginViewModelKeyProvider implements Provider<java.lang.String> {
    public static java.lang.String provideKey() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelNameModule.provideLoginViewModelName());
    }

    @java.lang.Override
    public java.lang.String get() {
        return provideKey();
    }
}
