package com.galdemex.badges.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BadgeTokenBindingModule {

    /**
     * Private, so the module is never instantiated; only the abstract binding is used.
     */
    private BadgeTokenBindingModule() {
    }

    /**
     * Requests for ViewModel resolve to the injected BadgeTokenViewModel instance.
     */
    @Binds
    public abstract ViewModel bindBadgeTokenViewModel(BadgeTokenViewModel viewModel);
}
