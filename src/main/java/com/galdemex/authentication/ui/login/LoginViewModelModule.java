/*
 * Adds LoginViewModel to Hilt's ViewModel map through a Binds method, under the class-name key
 * that LoginViewModelNameModule also places in the key set.
 */
package com.galdemex.authentication.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class LoginViewModelModule {
    private LoginViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.authentication.ui.login.LoginViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);
}
