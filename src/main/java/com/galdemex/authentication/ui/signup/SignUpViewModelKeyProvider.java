/*
 * Supplies the SignUpViewModel key string from SignUpViewModelNameModule, both as a static call
 * and as an injectable Provider.
 */
package com.galdemex.authentication.ui.signup;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key is the null-checked SignUpViewModel name. get() delegates to provideKey().
 */
public final class SignUpViewModelKeyProvider implements Provider<java.lang.String> {
    public static java.lang.String provideKey() {
        // Throws if the module method ever returns null.
        return Preconditions.checkNotNullFromProvides(SignUpViewModelNameModule.provideSignUpViewModelName());
    }

    @java.lang.Override
    public java.lang.String get() {
        return provideKey();
    }
}
