package com.galdemex.authentication.ui.forgotpassword;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The key is Preconditions.checkNotNullFromProvides applied to the view model's name. get() and
 * provideKey() return the same value.
 */
public final class ForgotPasswordViewModelKeyProvider implements Provider<java.lang.String> {
    public static java.lang.String provideKey() {
        return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModelNameModule.provideForgotPasswordViewModelName());
    }

    @java.lang.Override
    public java.lang.String get() {
        return provideKey();
    }
}
