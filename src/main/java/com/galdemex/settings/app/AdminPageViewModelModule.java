package com.galdemex.settings.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AdminPageViewModelModule {
  private AdminPageViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindAdminPageViewModel(AdminPageViewModel viewModel);
}
