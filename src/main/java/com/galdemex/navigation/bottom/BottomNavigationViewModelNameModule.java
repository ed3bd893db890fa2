/*
 * Adds BottomNavigationViewModel's fully qualified name to the view model key set; it must equal
 * the map key in BottomNavigationModule.
 */
package com.galdemex.navigation.bottom;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class BottomNavigationViewModelNameModule {
  private BottomNavigationViewModelNameModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.navigation.bottom.BottomNavigationViewModel";
  }
}
