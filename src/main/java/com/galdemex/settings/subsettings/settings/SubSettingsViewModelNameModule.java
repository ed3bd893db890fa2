package com.galdemex.settings.subsettings.settings;

import dagger.Module;
import dagger.Provides;

@Module
public final class SubSettingsViewModelNameModule {

  private SubSettingsViewModelNameModule() {}

  /**
   * Must equal SubSettingsViewModel's fully qualified name; update it if the class moves.
   */
  @Provides
  public static String provideClassName() {
    return "com.galdemex.settings.subsettings.settings.SubSettingsViewModel";
  }
}
