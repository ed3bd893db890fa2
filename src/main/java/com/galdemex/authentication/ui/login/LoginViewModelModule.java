package com.galdemex.authentication.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds LoginViewModel as a ViewModel. The private constructor stops instances.
 */
@dagger.Module
public abstract class LoginViewModelModule {
    private LoginViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);
}
