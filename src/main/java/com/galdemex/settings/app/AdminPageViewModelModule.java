/*
 * Binds AdminPageViewModel into Hilt's ViewModel map under its class name. This string must stay
 * identical to the one AdminPageViewModelKeyModule adds to the key set.
 */
package com.galdemex.settings.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class AdminPageViewModelModule {
  private AdminPageViewModelModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.settings.app.AdminPageViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindAdminPageViewModel(AdminPageViewModel viewModel);
}
