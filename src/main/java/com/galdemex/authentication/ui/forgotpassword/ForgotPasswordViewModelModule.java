/*
 * Binds ForgotPasswordViewModel into Hilt's ViewModel map, keyed by its full class name, which is
 * the same string ForgotPasswordViewModelNameModule contributes to the key set.
 */
package com.galdemex.authentication.ui.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ForgotPasswordViewModelModule {
    private ForgotPasswordViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel viewModel);
}
