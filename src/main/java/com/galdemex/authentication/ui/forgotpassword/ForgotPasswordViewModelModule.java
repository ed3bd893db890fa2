package com.galdemex.authentication.ui.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds ForgotPasswordViewModel as a ViewModel. The method has no body, so this class is never
 * instantiated.
 */
@dagger.Module
public abstract class ForgotPasswordViewModelModule {
    private ForgotPasswordViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel viewModel);
}
