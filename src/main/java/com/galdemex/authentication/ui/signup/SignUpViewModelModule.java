/*
 * Maps the SignUpViewModel class name to the SignUpViewModel binding in Hilt's ViewModel map. The
 * key string is the one SignUpViewModelNameModule also provides.
 */
package com.galdemex.authentication.ui.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SignUpViewModelModule {
    private SignUpViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.authentication.ui.signup.SignUpViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindSignUpViewModel(SignUpViewModel viewModel);
}
