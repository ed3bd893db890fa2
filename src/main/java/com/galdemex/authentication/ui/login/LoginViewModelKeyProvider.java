package com.galdemex.authentication.ui.login;

import javax.inject.Provider;

import util.ClassNameEncoder;

/**
 * Key is the encoded LoginViewModel name. get() delegates to provideKey().
 */
public final class LoginViewModelKeyProvider implements Provider<java.lang.String> {
    public static java.lang.String provideKey() {
        return ClassNameEncoder.encode(LoginViewModelNameModule.provideLoginViewModelName());
    }

    @java.lang.Override
    public java.lang.String get() {
        return provideKey();
    }
}
