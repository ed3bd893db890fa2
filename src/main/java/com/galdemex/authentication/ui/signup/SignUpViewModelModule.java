package com.galdemex.authentication.ui.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds SignUpViewModel as a ViewModel. The private constructor stops instances.
 */
@dagger.Module
public abstract class SignUpViewModelModule {
    private SignUpViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindSignUpViewModel(SignUpViewModel viewModel);
}
