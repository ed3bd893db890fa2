/*
 * Binds ControlPanelViewModel into Hilt's ViewModel map under its class name. This key must stay
 * identical to the string ControlPanelViewModelKeyModule adds to the key set.
 */
package com.galdemex.settings.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ControlPanelViewModelModule {
  private ControlPanelViewModelModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.settings.app.ControlPanelViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindControlPanelViewModel(ControlPanelViewModel viewModel);
}
