/*
 * Binds LoginAnalyticsViewModel into Hilt's ViewModel map, so Hilt's ViewModel factory can
 * construct it on request.
 */
package com.galdemex.base.analytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class LoginAnalyticsBindingModule {

    private LoginAnalyticsBindingModule() {
    }

    /**
     * The map key must stay identical to the string LoginAnalyticsKeyModule adds to the key set.
     */
    @IntoMap
    @StringKey("com.galdemex.base.analytics.LoginAnalyticsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindLoginAnalyticsViewModel(LoginAnalyticsViewModel viewModel);
}
