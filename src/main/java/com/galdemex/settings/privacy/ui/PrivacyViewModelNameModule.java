package com.galdemex.settings.privacy.ui;

import dagger.Module;
import dagger.Provides;

@Module
public final class PrivacyViewModelNameModule {

  private PrivacyViewModelNameModule() {}

  /**
   * Must equal PrivacyViewModel's fully qualified name; update it if the class moves.
   */
  @Provides
  public static String provideClassName() {
    return "com.galdemex.settings.privacy.ui.PrivacyViewModel";
  }
}
