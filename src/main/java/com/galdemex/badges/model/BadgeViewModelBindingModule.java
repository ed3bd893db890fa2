/*
 * Binds BadgeViewModel into Hilt's ViewModel map, so Hilt's ViewModel factory can construct it on
 * request.
 */
package com.galdemex.badges.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class BadgeViewModelBindingModule {

    private BadgeViewModelBindingModule() {
    }

    /**
     * The map key must stay identical to the string BadgeViewModelKeyModule adds to the key set.
     */
    @IntoMap
    @StringKey("com.galdemex.badges.model.BadgeViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindBadgeViewModel(BadgeViewModel viewModel);
}
