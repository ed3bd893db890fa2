/*
 * Dagger module binding SubSettingsViewModel into Hilt's ViewModel map. Its string key must equal
 * the class name SubSettingsViewModelNameModule adds to the key set.
 */
package com.galdemex.settings.subsettings.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class SubSettingsViewModelModule {
  private SubSettingsViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.settings.subsettings.settings.SubSettingsViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(SubSettingsViewModel vm);
}
