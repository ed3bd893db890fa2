package com.galdemex.authentication.ui.forgotpassword;

import javax.inject.Provider;

import util.ClassNameEncoder;

/**
 * The key is ClassNameEncoder.encode applied to the view model's name. get() and provideKey()
 * return the same value.
 */
public final class ForgotPasswordViewModelKeyProvider implements Provider<java.lang.String> {
    public static java.lang.String provideKey() {
        return ClassNameEncoder.encode(ForgotPasswordViewModelNameModule.provideForgotPasswordViewModelName());
    }

    @java.lang.Override
    public java.lang.String get() {
        return provideKey();
    }
}
