package com.galdemex.settings.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AppSettingsViewModelModule {
  private AppSettingsViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindAppSettingsViewModel(AppSettingsViewModel viewModel);
}
