/*
 * Adds the SubSettingsViewModel class name to Hilt's ViewModel key set. It must match the map key
 * bound in SubSettingsViewModelModule.
 */
package com.galdemex.settings.subsettings.settings;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class SubSettingsViewModelNameModule {

  private SubSettingsViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideClassName() {
    return "com.galdemex.settings.subsettings.settings.SubSettingsViewModel";
  }
}
