/*
 * Dagger module that puts ProfileSettingsViewModelNew into Hilt's multibound ViewModel map, where
 * the ViewModel factory looks it up.
 */
package com.galdemex.profile.main;

import androidx.lifecycle.ViewModel;
import com.galdemex.profile.settings.ProfileSettingsViewModelNew;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds ProfileSettingsViewModelNew into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class LogoutRevalidationModule {
    /**
     * Private constructor: the module declares only an abstract binding and is not meant to be
     * instantiated.
     */
    private LogoutRevalidationModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.profile.settings.ProfileSettingsViewModelNew")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(ProfileSettingsViewModelNew viewModel);
}
