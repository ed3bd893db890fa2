/*
 * Contributes the PrivacyViewModel class name to Hilt's ViewModel key set, matching the map key
 * from PrivacyViewModelModule.
 */
package com.galdemex.settings.privacy.ui;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PrivacyViewModelNameModule {

  private PrivacyViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideClassName() {
    return "com.galdemex.settings.privacy.ui.PrivacyViewModel";
  }
}
