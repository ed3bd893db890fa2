/*
 * Adds the SignUpViewModel class name to Hilt's ViewModel key set, which is the value
 * SignUpViewModelKeyProvider returns.
 */
package com.galdemex.authentication.ui.signup;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class SignUpViewModelNameModule {
    private SignUpViewModelNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static java.lang.String provideSignUpViewModelName() {
        return "com.galdemex.authentication.ui.signup.SignUpViewModel";
    }
}
