package com.galdemex.badges.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BadgeViewModelBindingModule {

    /**
     * Private, so the module is never instantiated; only the abstract binding is used.
     */
    private BadgeViewModelBindingModule() {
    }

    /**
     * Requests for ViewModel resolve to the injected BadgeViewModel instance.
     */
    @Binds
    public abstract ViewModel bindBadgeViewModel(BadgeViewModel viewModel);
}
