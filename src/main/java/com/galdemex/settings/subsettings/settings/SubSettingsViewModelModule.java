package com.galdemex.settings.subsettings.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SubSettingsViewModel as ViewModel; Dagger supplies the implementation of this abstract
 * method.
 */
@Module
public abstract class SubSettingsViewModelModule {
  private SubSettingsViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(SubSettingsViewModel vm);
}
