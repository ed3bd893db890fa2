package com.galdemex.base.analytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginAnalyticsBindingModule {

    /**
     * Private, so the module is never instantiated; only the abstract binding is used.
     */
    private LoginAnalyticsBindingModule() {
    }

    /**
     * Requests for ViewModel resolve to the injected LoginAnalyticsViewModel instance.
     */
    @Binds
    public abstract ViewModel bindLoginAnalyticsViewModel(LoginAnalyticsViewModel viewModel);
}
