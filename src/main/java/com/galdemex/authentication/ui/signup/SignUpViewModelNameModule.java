package com.galdemex.authentication.ui.signup;

import dagger.Provides;

/**
 * SignUpViewModelKeyProvider encodes this string, so it must match SignUpViewModel's full name.
 */
@dagger.Module
public final class SignUpViewModelNameModule {
    private SignUpViewModelNameModule() {
    }

    @Provides
    public static java.lang.String provideSignUpViewModelName() {
        return "com.galdemex.authentication.ui.signup.SignUpViewModel";
    }
}
