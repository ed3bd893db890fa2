/*
 * Adds the ThemeSelectionViewModel class name to Hilt's ViewModel key set. The string must match
 * the map key bound in ThemeSelectionViewModelModule.
 */
package com.galdemex.settings.app.themeselection;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ThemeSelectionViewModelNameModule {

  private ThemeSelectionViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideClassName() {
    return "com.galdemex.settings.app.themeselection.ThemeSelectionViewModel";
  }
}
