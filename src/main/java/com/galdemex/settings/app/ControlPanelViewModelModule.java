package com.galdemex.settings.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ControlPanelViewModelModule {
  private ControlPanelViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindControlPanelViewModel(ControlPanelViewModel viewModel);
}
